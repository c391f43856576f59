package services

/**
 * The app's sessions.
 * SplashVM is given one; nothing in the tree calls a member of it, so it has none.
 */
class SessionManager
