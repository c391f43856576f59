package unnamed

/** The scope a NoOpComposable is invoked in. */
interface ContentScope

/** The padding a NoOpComposable is handed. */
interface PaddingInfo
