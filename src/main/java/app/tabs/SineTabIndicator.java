/*
 * Animates a tab indicator between two tabs with a different sine curve for each horizontal edge,
 * so the indicator widens mid-move and narrows again. Tab rectangles come from the inherited
 * tabRect.
 */
package app.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.tabs.TabLayout;

public class SineTabIndicator extends TabIndicatorHelper {

  /**
   * Maps 0 to 0 and 1 to 1 with a slow start; at 0.5 it gives about 0.293.
   */
  public static float easeInSine(float ratio) {
    return (float) (1f - Math.cos(ratio * Math.PI / 2f));
  }

  // The edge in the direction of travel eases in, the trailing edge eases out.
  @Override
  public void updateIndicator(
      TabLayout l, View from, View to, float fraction, Drawable indicator) {
    RectF fromRect = tabRect(l, from);
    RectF toRect = tabRect(l, to);
    boolean left = fromRect.left < toRect.left;
    // Example moving right from 0..100 to 200..300 at fraction 0.5: the left edge uses 0.293 and
    // becomes 0+round(58.6)=59, while the right edge uses sin(π/4)≈0.707 and becomes 100+141=241.
    // The indicator is then 182 wide, and both edges meet the target at fraction 1.
    float fractionLeft = left ? easeInSine(fraction) : (float)Math.sin(fraction * Math.PI / 2f);
    float fractionRight = left ? (float)Math.sin(fraction * Math.PI / 2f) : easeInSine(fraction);
    indicator.setBounds(
            AnimationUtils.lerp((int)fromRect.left, (int)toRect.left, fractionLeft),
            indicator.getBounds().top,
            AnimationUtils.lerp((int)fromRect.right, (int)toRect.right, fractionRight),
            indicator.getBounds().bottom);
  }
}
