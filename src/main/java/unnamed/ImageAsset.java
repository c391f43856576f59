/*
 * Copies an image's drawable, URI, scale, rotation and height out of a media-info object once, at
 * construction, into final fields.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.RemoteException;

public final class ImageAsset {

    public final double scale;

    public final Drawable icon;

    public final int rotation;

    public final Uri imageUri;

    public final int height;

    public final IMediaInfo info;

    public ImageAsset(IMediaInfo iMediaInfo) {
        this.info = iMediaInfo;
        Drawable drawableV1 = null;
        // Every remote read is guarded separately, and a RemoteException is logged while only that
        // field falls back: to null for the drawable and URI, 1.0 for scale and -1 for rotation
        // and height. Only RemoteException is caught, so an unwrapped object that is not a
        // Drawable still throws.
        try {
            WrappedObject wrapper = iMediaInfo.getBundle();
            if (wrapper != null) {
                drawableV1 = (Drawable) ObjectUnwrapper.unwrap(wrapper);
            }
        } catch (RemoteException e) {
            AdLogger.error("", e);
        }
        icon = drawableV1;
        Uri uri = null;
        try {
            uri = iMediaInfo.getUri();
        } catch (RemoteException e2) {
            AdLogger.error("", e2);
        }
        imageUri = uri;
        double dInnerGetScale = 1.0d;
        try {
            dInnerGetScale = iMediaInfo.getRatio();
        } catch (RemoteException e3) {
            AdLogger.error("", e3);
        }
        scale = dInnerGetScale;
        int iInnerGetRotation = -1;
        try {
            iInnerGetRotation = iMediaInfo.getCode();
        } catch (RemoteException e4) {
            AdLogger.error("", e4);
        }
        rotation = iInnerGetRotation;
        int iInnerGetHeight = -1;
        try {
            iInnerGetHeight = iMediaInfo.getStatus();
        } catch (RemoteException e5) {
            AdLogger.error("", e5);
        }
        height = iInnerGetHeight;
    }
}
