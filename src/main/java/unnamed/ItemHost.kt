package unnamed

/** A view that shows the items of an ItemAdapter. */
interface ItemHost {
    val adapter: Any?
}
