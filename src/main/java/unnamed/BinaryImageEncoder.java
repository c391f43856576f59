/*
 * Writes one binary image record into an encoder context as four keyed fields: base address, size,
 * name and uuid. The incoming objects are cast to BinaryImageInfo, BinaryImageRecord and
 * EncoderContext, so other types throw ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class BinaryImageEncoder implements FieldEncoder {
    public static final BinaryImageEncoder INSTANCE = new BinaryImageEncoder();
    public static final FieldKey BASE_ADDRESS_KEY = FieldKey.of("baseAddress");
    public static final FieldKey SIZE_KEY = FieldKey.of("size");
    public static final FieldKey NAME_KEY = FieldKey.of("name");
    public static final FieldKey UUID_KEY = FieldKey.of("uuid");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        BinaryImageInfo image = (BinaryImageInfo) obj;

        EncoderContext context = (EncoderContext) obj2;

        long baseAddress = ((BinaryImageRecord) image).baseAddress;
        context.putLong(BASE_ADDRESS_KEY, baseAddress);

        BinaryImageRecord record = (BinaryImageRecord) image;
        long size = record.size;
        context.putLong(SIZE_KEY, size);

        context.putObject(NAME_KEY, record.name);

        String uuid = record.uuid;
        byte[] bytes;

        if (uuid != null) {
            // The uuid string is written as bytes in the configured charset rather than as text.
            bytes = uuid.getBytes(CharsetHolder.charset);
        } else {
            bytes = null;

        }
        // A missing uuid is still written, with a null value under its key.
        context.putObject(UUID_KEY, bytes);

    }
}
