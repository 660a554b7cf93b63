/*
 * Checks tab indicator geometry: the rectangle taken for one tab, linear and sine movement between
 * two tabs, and a badge that tracks its anchor view. JUnit builds a new instance per test, so
 * layout and indicator start fresh each time.
 */
package app.tabs;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TabIndicatorHelperTest {
    final Context context = RuntimeEnvironment.getApplication();
    final TabLayout layout = new TabLayout(context);
    final ColorDrawable indicator = new ColorDrawable();

    /**
     * Places a tab from left to right, 50 pixels tall, with a 10-pixel-high label of the given
     * width at its top-left.
     */
    TabLayout.TabView tab(int left, int right, int labelWidth) {
        TabLayout.TabView tab = new TabLayout.TabView(context);
        tab.layout(left, 0, right, 50);
        tab.label.layout(0, 0, labelWidth, 10);
        return tab;
    }

    @Test
    public void tabRectOfNullViewIsEmpty() {
        assertEquals(new RectF(), TabIndicatorHelper.tabRect(layout, null));
    }

    @Test
    public void tabRectWidensNarrowContentTo24dpAroundCentre() {
        layout.tabIndicatorFullWidth = false;
        // The 16-pixel label is centred at 150 in the 100-wide tab and widened to 24, giving 138
        // to 162. Its height of 10 is centred in 50, giving 20 to 30.
        assertEquals(new RectF(138, 20, 162, 30), TabIndicatorHelper.tabRect(layout, tab(100, 200, 16)));
    }

    @Test
    public void tabRectFullWidthIsWholeTab() {
        assertEquals(new RectF(100, 0, 200, 50), TabIndicatorHelper.tabRect(layout, tab(100, 200, 16)));
    }

    @Test
    public void updateIndicatorMovesOnlySidesLinearly() {
        indicator.setBounds(0, 40, 10, 50);
        new TabIndicatorHelper().updateIndicator(layout, tab(0, 100, 0), tab(100, 300, 0), 0.25f, indicator);
        // At fraction 0.25 each side moves a quarter of the way: left is 0 + 100 × 0.25 = 25 and
        // right is 100 + 200 × 0.25 = 150. Top and bottom keep 40 and 50.
        assertEquals(new Rect(25, 40, 150, 50), indicator.getBounds());
    }

    @Test
    public void sineLeadingEdgeRunsAheadBothWays() {
        SineTabIndicator sine = new SineTabIndicator();
        sine.updateIndicator(layout, tab(0, 100, 0), tab(100, 200, 0), 0.5f, indicator);
        // At 0.5 the leading side has covered about 71 of the 100 pixels and the trailing side
        // about 29, in either direction. Top and bottom stay 0 from the fresh drawable.
        assertEquals(new Rect(29, 0, 171, 0), indicator.getBounds());
        indicator.setBounds(0, 0, 0, 0);
        sine.updateIndicator(layout, tab(100, 200, 0), tab(0, 100, 0), 0.5f, indicator);
        assertEquals(new Rect(29, 0, 171, 0), indicator.getBounds());
    }

    @Test
    public void badgeFollowsTabViewOnlyWhileVisible() {
        TabLayout.TabView tab = new TabLayout.TabView(context);
        GradientDrawable badge = new GradientDrawable();
        badge.setSize(10, 10);
        tab.badge = badge;
        View icon = new View(context);
        icon.addOnLayoutChangeListener(new TabVisibilityListener(tab, icon));
        icon.setVisibility(View.INVISIBLE);
        icon.layout(10, 20, 50, 40);
        assertEquals(new Rect(), badge.getBounds());
        icon.setVisibility(View.VISIBLE);
        icon.layout(10, 20, 60, 40);
        // The 10 by 10 badge is centred on the visible icon's top-right corner (60, 20), giving 55
        // to 65 and 15 to 25.
        assertEquals(new Rect(55, 15, 65, 25), badge.getBounds());
    }
}
