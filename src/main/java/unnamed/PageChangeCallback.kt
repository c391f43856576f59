package unnamed

/** A pager's page changes. */
interface PageChangeCallback {
    fun onPageSelected(position: Int)

    fun onPageScrollStateChanged(state: Int)

    fun onPageScrolled(position: Int, offset: Float)
}
