/*
 * Delivers a callback result to one of two targets, depending on which constructor built it. Kind
 * 0 completes a ResultSink with a FailureResult, and kind 1 forwards the converted result to a
 * RemoteCallback.
 */
package unnamed;

import java.util.Objects;

public final class CallbackHandler extends AbstractCallback {
  public final byte kind;

  public final Object target;

  public CallbackHandler(final CallbackResultSink target) {
    super();

    this.kind = 0;

    this.target = target;
  }

  @Override
  public final void handle(final CallbackResult request) {
    final byte kind = this.kind;
    final Object target = this.target;
    switch (kind) {
      case 0:
        // Kind 0 always reports failure; a null error gives an Exception with a null message.
        ErrorInfo info = (ErrorInfo) request.error;

        ((CallbackResultSink) target).complete(new FailureResult(new Exception(info != null ? (String) info.message : null)));
        break;
      default:
        ((CallbackDeliveryTarget) target).deliver(CallbackDeliveryTarget.fromResult(request));
        break;
    }
  }

  public CallbackHandler(final CallbackDeliveryTarget target) {
    super();

    this.kind = 1;

    // Only this constructor rejects a null target up front.
    this.target = Objects.requireNonNull(target);
  }
}
