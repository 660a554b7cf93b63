/*
 * Computes tab rectangles for a TabLayout indicator and moves the indicator linearly between two
 * tabs. SineTabIndicator reuses tabRect and overrides updateIndicator with eased edges.
 */
package app.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.tabs.TabLayout;

public class TabIndicatorHelper {

  // Bounds of the tab's content, at least 24dp wide, unless the indicator spans the whole tab.
  public static RectF tabRect(TabLayout tab, View from) {
    // A null view yields an empty rect at 0,0, so the indicator interpolates from or toward the
    // origin.
    if (from == null) return new RectF();
    if (!tab.tabIndicatorFullWidth && from instanceof TabLayout.TabView) {
      TabLayout.TabView item = (TabLayout.TabView) from;
      int width = item.getContentWidth();
      int height = item.getContentHeight();
      int minWidth = (int) ViewUtils.dpToPx(item.getContext(), 24);
      if (width < minWidth) width = minWidth;
      // The rect is centred on the tab's midpoint, and integer halving drops odd pixels. For
      // example, a content width of 25 at cx 100 gives 88..112, which is 24 wide.
      int cx = (item.getLeft() + item.getRight()) / 2;
      int cy = (item.getTop() + item.getBottom()) / 2;
      int left = cx - width / 2;
      int right = cx + width / 2;
      int top = cy - height / 2;
      int bot = cy + height / 2;
      return new RectF(left, top, right, bot);
    }
    // Full-width mode, or a view that is not a TabView, uses the view's own layout bounds.
    return new RectF(from.getLeft(), from.getTop(), from.getRight(), from.getBottom());
  }

  public void updateIndicator(
      TabLayout l, View from, View to, float fraction, Drawable indicator) {
    RectF fromRect = tabRect(l, from);
    RectF toRect = tabRect(l, to);
    // Only left and right are interpolated; top and bottom keep the drawable's current bounds.
    // Fraction 0 gives the from edges and 1 gives the to edges.
    indicator.setBounds(
        AnimationUtils.lerp((int)fromRect.left, (int)toRect.left, fraction),
        indicator.getBounds().top,
        AnimationUtils.lerp((int)fromRect.right, (int)toRect.right, fraction),
        indicator.getBounds().bottom);
  }
}
