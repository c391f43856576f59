/*
 * Extends Pipeline with an emit method that takes a sink, a context getter and a process method
 * that takes a ResultMapper; both emit and process also take a ContinuationBase.
 */
package unnamed;

public interface SuspendingPipeline extends Pipeline {
    Object emit(PipelineSink sink, ContinuationBase continuationBase);

    PipelineContext getContext();

    Object process(ResultMapper resultMapper, ContinuationBase continuationBase);
}
