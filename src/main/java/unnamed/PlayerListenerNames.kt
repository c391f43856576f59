package unnamed

// The listener and player PlayerListener names; their bodies are in no file.

interface fv9 {
    fun l()

    fun y()
}

interface at9 {
    fun v3(event: UpdateServiceContext?)
}
