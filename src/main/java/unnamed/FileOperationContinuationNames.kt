package unnamed

/**
 * The owner of FileOperationContinuation: the sticker store whose suspending pack extraction it
 * resumes (`TaggedHolder.kt` names its own `extractSticker` otherwise).
 */
interface StickerPackExtractor {
    suspend fun extractStickerPack(pack: Any?): Any?
}
