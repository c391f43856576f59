package result

/** A load that has not finished yet (the first value of a loaded state). */
class Loading
