package unnamed;

import androidx.viewpager2.widget.ViewPager2;

/**
 * ViewPager2's page change callback. Every callback is an empty default, so a subclass overrides only the ones it needs.
 */
public abstract class PageChangeListener extends ViewPager2.OnPageChangeCallback {

    public void onPageScrolled(int i, float f, int i2) {
    }

    public void onPageScrollStateChanged(int i) {
    }

    public void onPageSelected(int i) {
    }
}
