/*
 * Runs the producer block through the inherited channel-flow collection, then requires that the
 * block left the channel closed for sending; if it did not, collection fails with the awaitClose
 * error. collectTo is a hand-written suspend state machine: label 0 starts the base collection,
 * and label 1 resumes after it suspended. The scope is kept in the continuation frame across that
 * suspension.
 */
package unnamed

class CallbackFlowBuilder(
  val producer: BinaryFunction,
  context: ExecutionContext,
  capacity: Int,
  onBufferOverflow: kotlinx.coroutines.channels.BufferOverflow,
) : ProducerFlowBase(producer, context, capacity, onBufferOverflow, 0) {

  override fun collectTo(scope: ProducerHandle, continuation: CoroutineContinuation): Any? {
    var producerScope = scope
    val frame: CallbackFlowCollectContinuation
    // A frame of this type with the sign bit set is being re-entered after a resume, and clearing
    // the bit restores the real label. Any other continuation gets a fresh frame wrapped around
    // it.
    if (continuation is CallbackFlowCollectContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
      frame = continuation
      frame.label = frame.label - Int.MIN_VALUE
    } else {
      frame = CallbackFlowCollectContinuation(this, continuation as ContinuationImplBase)
    }
    val outcome = frame.result
    val state = frame.label
    if (state != 0) {
      if (state != 1) {
        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
        return null
      }
      producerScope = frame.scope
      ResultChecks.throwOnFailure(outcome)
    } else {
      ResultChecks.throwOnFailure(outcome)
      frame.scope = producerScope
      frame.label = 1
      val collected = super.collectTo(producerScope, frame)
      val suspended = SuspendMarker.COROUTINE_SUSPENDED
      if (collected === suspended) {
        return suspended
      }
    }
    // Reached both when the base collection returns at once and after a resume. An open channel
    // here means the block returned without waiting for close.
    if (producerScope.channel.isClosedForSend()) {
      return UnitValue.INSTANCE
    }
    Failures.illegalState("'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\nOtherwise, a callback/listener may leak in case of external cancellation.\nSee callbackFlow API documentation for the details.")
    return null
  }

  /**
   * Copies keep the same producer, so they keep the closed-channel check in collectTo.
   */
  override fun create(context: ExecutionContext, capacity: Int, onBufferOverflow: kotlinx.coroutines.channels.BufferOverflow): ChannelFlowBase =
    CallbackFlowBuilder(producer, context, capacity, onBufferOverflow)
}
