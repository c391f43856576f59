package unnamed

/** The metadata message an ItemListMessage holds (its fields are not in the tree). */
interface ListMetadata
