package repository

/**
 * The app's own data for the splash.
 * SplashVM is given one; nothing in the tree calls a member of it, so it has none.
 */
class AppRepository
