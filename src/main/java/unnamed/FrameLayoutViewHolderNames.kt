package unnamed

/** The callback FrameLayoutViewHolder keeps for its item. */
interface ItemCallback
