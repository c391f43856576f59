/*
 * Runs SettingsMigrationTask with different step numbers against a real SharedPreferences file and
 * checks the stored values afterwards. Step 4 rewrites the toolbar icon list, and step 2 swaps
 * icon 64 for 1048576. Step 3 stores a default colour palette. Step 1 falls back to a US English
 * subtype when the system locale has none. A lone icon and a stored theme are left as they were by
 * steps 2 and 0.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsMigrationTaskTest {
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("migrations", 0);
    /**
     * The instance initializer below fills in the environment before each test. Its logger
     * discards every entry.
     */
    private final MigrationEnv env = new MigrationEnv(0);

    {
        env.context = RuntimeEnvironment.getApplication();
        env.prefs = prefs;
        env.logger = (key, value) -> { };
    }

    @Test
    public void toolbarStepsReplaceTheListThenSwapInTheNewIcon() {
        prefs.edit().putString("toolbar_icons", "2|4").commit();
        // Step 4 replaces "2|4" with a fixed nine-icon list that keeps 2 first and includes 64.
        new SettingsMigrationTask(env, (byte) 4).run();
        assertEquals("2|128|4|32|64|8|16384|16|2048", prefs.getString("toolbar_icons", null));
        // Step 2 then removes 64 and inserts 1048576 right after 128, leaving the other icons in
        // their order.
        new SettingsMigrationTask(env, (byte) 2).run();
        assertEquals("2|128|1048576|4|32|8|16384|16|2048", prefs.getString("toolbar_icons", null));
    }

    @Test
    public void aTwoIconToolbarLosesItsOldIconAndGainsTheNewOne() {
        prefs.edit().putString("toolbar_icons", "2|64").commit();
        // With two icons, the new one takes the old one's place: "2|64" becomes "2|1048576".
        new SettingsMigrationTask(env, (byte) 2).run();
        assertEquals("2|1048576", prefs.getString("toolbar_icons", null));
    }

    @Test
    public void aSingleToolbarIconAndAChosenThemeAreKept() {
        // A lone icon 64 is not swapped by step 2, and a stored theme survives step 0.
        prefs.edit().putString("toolbar_icons", "64").putLong("theme_select", 5L).commit();
        new SettingsMigrationTask(env, (byte) 2).run();
        new SettingsMigrationTask(env, (byte) 0).run();
        assertEquals("64", prefs.getString("toolbar_icons", null));
        assertEquals(5L, prefs.getLong("theme_select", 0L));
    }

    @Test
    public void theLastPresetPaletteIsChosenWhenNoneIsStored() {
        new SettingsMigrationTask(env, (byte) 3).run();
        // With no palette stored, the rainbow palette is written with its five colours as signed
        // ARGB ints joined by '|'.
        assertEquals("key_effect_palette_rainbow", prefs.getString("prefs_selected_color_palette_name", null));
        assertEquals("-769226|-5317|-11751600|-14575885|-6543440", prefs.getString("prefs_selected_color_palette", null));
    }

    @Test
    public void systemLanguagesWithoutASubtypeFallBackToUsEnglish() {
        Locale before = Locale.getDefault();
        // France has no subtype here, which forces the fallback. The finally block restores the
        // default locale so that later tests see the original.
        Locale.setDefault(Locale.FRANCE);
        try {
            SettingsHolder settings = new SettingsHolder(env.context, prefs, null);
            env.keyData = new KeyData(new LanguageSubtypeStore(env.context, prefs, settings), settings);
            new SettingsMigrationTask(env, (byte) 1).run();
        } finally {
            Locale.setDefault(before);
        }
        // startsWith allows anything that follows en_US in the stored value.
        assertTrue(prefs.getString("system_subtype", "").startsWith("en_US"));
        assertTrue(prefs.getString("select_subtype", "").startsWith("en_US"));
        assertTrue(prefs.getBoolean("use_system_language", false));
    }
}
