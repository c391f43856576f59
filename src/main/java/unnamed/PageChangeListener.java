package unnamed;

/**
 * Every callback is an empty default, so a subclass overrides only the ones it needs.
 */
public abstract class PageChangeListener {

    public void onPageScrolled(int i, float f, int i2) {
    }

    public void onPageScrollStateChanged(int i) {
    }

    public void onPageSelected(int i) {
    }
}
