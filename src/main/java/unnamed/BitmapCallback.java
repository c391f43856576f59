/*
 * Listener that receives onStart and onImageReady, the second with a request and its bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onImageReady(ImageRequest request, Bitmap bitmap);

    void onStart();
}
