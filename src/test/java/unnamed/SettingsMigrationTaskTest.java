package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsMigrationTaskTest {
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("migrations", 0);
    private final MigrationEnv env = new MigrationEnv(0);

    {
        env.context = RuntimeEnvironment.getApplication();
        env.prefs = prefs;
        env.logger = (key, value) -> { };
    }

    @Test
    public void toolbarStepsReplaceTheListThenSwapInTheNewIcon() {
        prefs.edit().putString("toolbar_icons", "2|4").commit();
        new SettingsMigrationTask(env, (byte) 4).run();
        assertEquals("2|128|4|32|64|8|16384|16|2048", prefs.getString("toolbar_icons", null));
        new SettingsMigrationTask(env, (byte) 2).run();
        assertEquals("2|128|1048576|4|32|8|16384|16|2048", prefs.getString("toolbar_icons", null));
    }

    @Test
    public void aSingleToolbarIconAndAChosenThemeAreKept() {
        prefs.edit().putString("toolbar_icons", "64").putLong("theme_select", 5L).commit();
        new SettingsMigrationTask(env, (byte) 2).run();
        new SettingsMigrationTask(env, (byte) 0).run();
        assertEquals("64", prefs.getString("toolbar_icons", null));
        assertEquals(5L, prefs.getLong("theme_select", 0L));
    }
}
