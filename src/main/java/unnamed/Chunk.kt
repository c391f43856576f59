package unnamed

/** A piece of data that a ChunkConsumer takes. */
interface Chunk
