/*
 * Layout-change listener that recomputes a tab's badge bounds each time the watched view is laid
 * out, but only while that view is visible.
 */
package app.tabs;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

public class TabVisibilityListener implements View.OnLayoutChangeListener {
  public final TabLayout.TabView tab;
  public final View tabView;

  public TabVisibilityListener(TabLayout.TabView tab, View tabView) {
    this.tab = tab;
    this.tabView = tabView;
  }

  @Override
  public void onLayoutChange(
      View view,
      int left,
      int top,
      int right,
      int bottom,
      int oldLeft,
      int oldTop,
      int oldRight,
      int oldBottom) {
    // Invisible or gone views are skipped, so their badge bounds stay as last computed until a
    // later layout while visible.
    if (tabView.getVisibility() == View.VISIBLE) {
      tab.tryUpdateBadgeDrawableBounds(tabView);
    }
  }
}
