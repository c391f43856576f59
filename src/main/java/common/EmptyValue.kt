package common

/** An empty argument the tree passes where a value is not used (HomeActivity's graph ids). */
object EmptyValue {
    val INSTANCE: EmptyValue get() = this
}
