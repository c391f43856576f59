package unnamed

/** What InputSessionService's calls hand back, each the pending result of its call. */
interface Capabilities

interface Channel

interface DataFeed

interface ListenerHandle

interface PairVerifier

interface PermissionRequest

interface StatusInfo

interface Subscription

interface TransferSession

/** The target a transfer is started, resumed, stopped or cancelled for. */
interface TransferTarget
