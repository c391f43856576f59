/*
 * Adapts two kinds of image source to a BitmapSampler. The variant is fixed at construction: 0
 * means the source is a ByteBuffer, and any other value means it is a ParcelFileDescriptor.
 * handles() decides whether this decoder accepts a source. decode() wraps the source, together
 * with the sampler's parsers list and byte pool, in a ByteBufferSource or a ParcelFileSource. It
 * passes that wrapper to downsampler.decode with DEFAULT_CALLBACKS and returns the result
 * unchanged.
 */
package unnamed;

import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class ByteOrFdDecoder implements SourceDecoder {
    public final byte variant;
    public final BitmapSampler downsampler;

    public ByteOrFdDecoder(BitmapSampler downsampler, byte variant) {
        this.variant = variant;
        this.downsampler = downsampler;
    }

    @Override
    public final boolean handles(Object source, DecodeOptions options) {
        // The cast in either branch throws ClassCastException if the source does not match the
        // variant.
        switch (this.variant) {
            case 0:
                ByteBuffer byteBuffer = (ByteBuffer) source;
                return true;
            default:
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) source;
                String str = Build.MANUFACTURER;
                // Descriptors are refused when the manufacturer matches either listed name
                // (ignoring case) and the stat size is over 536870912 bytes. All descriptors are
                // refused when Build.FINGERPRINT is exactly "robolectric".
                return ((!"HUAWEI".equalsIgnoreCase(str) && !"HONOR".equalsIgnoreCase(str)) || parcelFileDescriptor.getStatSize() <= 536870912L)
                        && !"robolectric".equals(Build.FINGERPRINT);
        }
    }

    @Override
    public final DecodedResource decode(Object source, int width, int height, DecodeOptions options) {
        switch (this.variant) {
            case 0:
                BitmapSampler downsampler = this.downsampler;
                ArrayList arrayList = downsampler.parsers;
                BytePool byteArrayPool = downsampler.pool;
                ByteBufferSource byteBufferSource = new ByteBufferSource((byte) 12, (ByteBuffer) source, arrayList, byteArrayPool, false);
                return downsampler.decode(byteBufferSource, width, height, options, BitmapSampler.DEFAULT_CALLBACKS);
            default:
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) source;
                BitmapSampler downsampler2 = this.downsampler;
                ArrayList arrayList2 = downsampler2.parsers;
                BytePool byteArrayPool2 = downsampler2.pool;
                ParcelFileSource parcelFileSource = new ParcelFileSource(parcelFileDescriptor, arrayList2, byteArrayPool2);
                return downsampler2.decode(parcelFileSource, width, height, options, BitmapSampler.DEFAULT_CALLBACKS);
        }
    }
}
