package unnamed

/** Takes chunks one at a time (SharedPool hands each on to its ChunkHandler). */
interface ChunkConsumer {
    fun accept(chunk: Chunk?)
}
