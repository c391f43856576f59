package unnamed

// The member-less types DataSource names that the tree does not hold.

/** A source that a read takes bytes from. */
interface TransferSource

/** What a data source is asked to open. */
class DataSpec
