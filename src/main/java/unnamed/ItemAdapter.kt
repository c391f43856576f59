package unnamed

/** The items an ItemHost shows: how many there are and how many it may show at most. */
interface ItemAdapter {
    fun getItemCount(): Int

    fun getMaxCount(): Int
}
