package preload

/**
 * Loads native ads ahead of the screens that show them.
 * SplashVM is given one; nothing in the tree calls a member of it, so it has none.
 */
class NativeAdPreloader
