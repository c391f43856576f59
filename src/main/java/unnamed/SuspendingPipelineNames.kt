package unnamed

/** What SuspendingPipeline extends (no member is called). */
interface Pipeline

/** What a SuspendingPipeline emits into (no member is called). */
interface PipelineSink

/** A SuspendingPipeline's context (no member is called). */
interface PipelineContext
