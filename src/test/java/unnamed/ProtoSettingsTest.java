/*
 * Fills settings messages from raw bytes and from setters, then compares what they serialise with
 * hand-written protobuf encodings.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import org.junit.Test;

/** The settings messages write protobuf's wire form from their fields and read it back. */
public class ProtoSettingsTest {
    @Test
    public void settingsMessagesWriteTheWireFormAndReadItBack() throws Exception {
        // Parsing zero bytes gives a message with default fields, used here as a blank message to
        // set.
        SoundSettings sound = SoundSettings.parseFrom(new ByteArrayInputStream(new byte[0]));
        sound.setSelectedSoundId("ab");
        sound.setCurrentVersion(3);
        // field 1 (length-delimited) "ab", field 2 (varint) 3
        assertArrayEquals(new byte[]{0x0a, 2, 'a', 'b', 0x10, 3}, sound.toByteArray());
        SoundSettings read = SoundSettings.parseFrom(new ByteArrayInputStream(sound.toByteArray()));
        assertEquals("ab", read.getSelectedSoundId());
        assertEquals(3, read.getCurrentVersion());

        // Tag 0x1a is field 3 with wire type 2 (3<<3 | 2 = 26), then length 1 and 'x'. A field
        // missing from the bytes reads as the empty string.
        ThemeEffectConfig effect = ThemeEffectConfig.parseFrom(new ByteArrayInputStream(new byte[]{0x1a, 1, 'x'}));
        assertEquals("x", effect.getBackgroundEffect());
        assertEquals("", effect.getButtonAnimation());

        // Tag 0x10 is field 2 as a varint (2<<3 | 0 = 16) with value 1, which reads as true. The
        // field that is not in the bytes stays false.
        ThemePreferences prefs = ThemePreferences.parseFrom(new ByteArrayInputStream(new byte[]{0x10, 1}));
        assertEquals(true, prefs.getEnableDayNightMode());
        assertEquals(false, prefs.getIsEnable());
        // Tag 0x08 is field 1 as a varint (1<<3 | 0 = 8), followed by the value 7.
        assertEquals(7, VersionMessage.parseFrom(new ByteArrayInputStream(new byte[]{0x08, 7})).getVersion());
    }
}
