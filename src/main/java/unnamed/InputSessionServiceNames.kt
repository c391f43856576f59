package unnamed

// The member-less types InputSessionService's calls hand back that the tree does not hold.

interface StatusInfo
interface Capabilities
interface TransferSession
interface TransferTarget
interface Channel
interface Subscription
interface PermissionRequest
interface PairVerifier
interface ListenerHandle
interface DataFeed
