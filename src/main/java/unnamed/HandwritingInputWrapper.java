/*
 * Input connection proxy that forwards handwriting gesture calls to its delegate when one exists.
 * With no delegate, performing a gesture does nothing and previewing reports false.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class HandwritingInputWrapper extends InputConnectionProxy {

    public HandwritingInputWrapper(HandwritingInputConnection connection, ConnectionHost host) {
        super(connection, host);
    }

    @Override
    public void performHandwritingGesture(HandwritingGesture handwritingGesture, Executor executor, IntConsumer intConsumer) {
        HandwritingInputConnection connection = this.delegate;
        // Without a delegate the callback is never invoked, so the caller receives no result code.
        if (connection != null) {
            connection.performHandwritingGesture(handwritingGesture, executor, intConsumer);
        }
    }

    @Override
    public boolean previewHandwritingGesture(PreviewableHandwritingGesture previewableHandwritingGesture, CancellationSignal cancellationSignal) {
        HandwritingInputConnection connection = this.delegate;
        // Short-circuits to false when there is no delegate; otherwise it returns the delegate's
        // answer.
        return connection != null && connection.previewHandwritingGesture(previewableHandwritingGesture, cancellationSignal);
    }
}
