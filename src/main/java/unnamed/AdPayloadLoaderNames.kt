package unnamed

/** The renderer an ad payload loader hands back (the tree holds no body of it). */
interface AdRenderer

/** The parameters an ad payload is loaded with (the tree reads none of them). */
interface AdLoadParams
