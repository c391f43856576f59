/*
 * Encoder chosen by kind. Kind 1 writes a Map.Entry into an ObjectEncoderContext as a key field
 * followed by a value field. Every other kind rejects the value by throwing an EncodingException
 * that names the value's class.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements ValueEncoder {
    public final byte kind;

    public MapEntryEncoder(byte b) {
        this.kind = b;
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        switch(this.kind) {
            case 0: {
                // For a null value, getClass() throws NullPointerException before the message is
                // built, so an EncodingException is never raised in that case.
                throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
            }
            case 1: {
                // Kind 1 requires the value to be a Map.Entry and the context to be an
                // ObjectEncoderContext, or the casts throw ClassCastException.
                Map.Entry entry = (Map.Entry)value;
                ((ObjectEncoderContext)context).add(EntryFields.KEY, entry.getKey());
                ((ObjectEncoderContext)context).add(EntryFields.VALUE, entry.getValue());
                return;
            }
            default: {
                throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
            }
        }
    }
}
