/*
 * Completes the owner's pending result from remote callbacks. Each received descriptor is wrapped
 * in an auto-closing stream and paired with a response callback, and an error sets an exception
 * carrying the error's message and code.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import com.google.android.gms.ads.internal.util.zzaz;

/**
 * Callback stub that delivers received file descriptors to a pending result.
 */
public final class FileDescriptorCallbackStub extends DescriptorCallbackStub {
    public final StreamRequest owner;

    public FileDescriptorCallbackStub(StreamRequest owner) {
        this.owner = owner;
    }

    @Override
    public final void onStreamOpened(ParcelFileDescriptor parcelFileDescriptor) {
        // AutoCloseInputStream closes the descriptor when the stream is closed, so the response's
        // consumer owns that descriptor.
        ParcelFileDescriptor.AutoCloseInputStream autoCloseInputStream = new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor);
        StreamRequest request = this.owner;
        // Uses the request's own callback, whereas onFileReceived uses the callback delivered with
        // the file.
        StreamResponse response = new StreamResponse(autoCloseInputStream, request.callback);
        request.result.set(response);
    }

    @Override
    public final void onFileReceived(ParcelFileDescriptor parcelFileDescriptor, ResponseCallback callback) {
        ParcelFileDescriptor.AutoCloseInputStream autoCloseInputStream = new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor);
        StreamResponse response = new StreamResponse(autoCloseInputStream, callback);
        this.owner.result.set(response);
    }

    @Override
    public final void onError(ErrorInfo error) {
        PendingResult result = this.owner.result;
        // Fails with a NullPointerException on a null error, leaving the result unset.
        error.getClass();
        result.setException(new zzaz(error.message, error.code));
    }
}
