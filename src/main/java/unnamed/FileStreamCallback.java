/*
 * Turns file-transfer callbacks into results for a FutureCallback: a received or opened file
 * descriptor becomes a StreamResponse over an auto-closing input stream, and an error becomes a
 * ResponseError passed to onFailure.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import com.google.android.gms.ads.internal.util.ResponseError;
import com.google.common.util.concurrent.FutureCallback;

public final class FileStreamCallback extends NonagonResponseListenerStub {
    public final FutureCallback listener;
    public final Request fileHandler;

    public FileStreamCallback(FutureCallback listener, Request request) {
        this.listener = listener;
        this.fileHandler = request;
    }

    /**
     * Pairs the stream with the request given to this call, while onStreamOpened pairs it with the
     * request stored at construction.
     */
    @Override
    public final void onFileReceived(ParcelFileDescriptor parcelFileDescriptor, Request request) {
        this.listener.onSuccess(new StreamResponse(new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor), request));
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        ResponseError error = new ResponseError(errorInfo.code, errorInfo.message);
        this.listener.onFailure(error);
    }

    @Override
    public final void onStreamOpened(ParcelFileDescriptor parcelFileDescriptor) {
        // Closing this stream also closes the descriptor.
        ParcelFileDescriptor.AutoCloseInputStream readStream = new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor);
        Request request = this.fileHandler;
        this.listener.onSuccess(new StreamResponse(readStream, request));
    }
}
