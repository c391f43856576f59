package unnamed

/** The loading side a MediaPeriodSource extends. */
interface SequenceableSource

/** A media period's track groups. */
interface TrackGroupList

/** Told when a media period has prepared. */
interface PrepareCallback

/** How a seek may be adjusted. */
interface SeekSettings

/** One selected track of a period's track selection. */
interface TrackSelectionItem

/** A stream of samples a period's selected tracks read from. */
interface SampleSource
