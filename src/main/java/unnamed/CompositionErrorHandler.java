/*
 * Lottie failure listener that takes a Throwable and either logs it as a warning or rethrows it
 * through ThrowHelper. The listed socket, channel, interrupted, protocol, SSL, host and service
 * exceptions count as load failures. Any other type is reported as a parse failure.
 */
package unnamed;

import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.utils.Logger;

import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

public final class CompositionErrorHandler
implements LottieListener {
    @Override
    public final void onResult(Object object) {
        // The cast requires every result passed to this listener to be a Throwable; any other
        // object raises ClassCastException.
        Throwable refThrowable = (Throwable)object;
        // Network failures are only logged; anything else is a parse error
        if (refThrowable instanceof SocketException || refThrowable instanceof ClosedChannelException || refThrowable instanceof InterruptedIOException || refThrowable instanceof ProtocolException || refThrowable instanceof SSLException || refThrowable instanceof UnknownHostException || refThrowable instanceof UnknownServiceException) {
            Logger.warning("Unable to load composition.", refThrowable);
            return;
        }
        ThrowHelper.throwIllegalStateCause("Unable to parse composition", refThrowable);
    }
}
