package managers

/**
 * The user's ad consent.
 * SplashVM is given one; nothing in the tree calls a member of it, so it has none.
 */
class ConsentRepository
