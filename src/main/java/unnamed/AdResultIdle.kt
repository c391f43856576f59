/*
 * The one outcome that stands for no load having finished yet.
 */
package unnamed

/**
 * AdRepository2's loadState starts here, before any load has reported.
 */
object AdResultIdle : AdLoadResult()
