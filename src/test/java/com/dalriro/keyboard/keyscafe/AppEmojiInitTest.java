package com.dalriro.keyboard.keyscafe;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.EmojiSupport;

@RunWith(RobolectricTestRunner.class)
public class AppEmojiInitTest {
    private final App app = (App) RuntimeEnvironment.getApplication();

    @Test
    public void startHidesTheEmojisOfLevelsAboveTheStoredMaximum() throws Exception {
        // minApi.txt holds levels 30, 32 and 34; 30 is at or below the platform level checked
        // without drawing, 32 and 34 are above the stored maximum.
        app.getSharedPreferences("com.dalriro.keyboard.theme.leds.keyscafe", 0).edit().putInt("emoji_max_sdk", 31).commit();
        Set<String> expected = new HashSet<>(Arrays.asList("\uD83E\uDEE0", "\uD83E\uDEE1", "\uD83E\uDEE8", "\uD83E\uDE77"));
        EmojiSupport.hiddenEmojis.clear();

        app.onCreate();

        // ContinuationTask kind 0 launches the emoji start task on the app scope (a pool thread).
        long end = System.currentTimeMillis() + 10000;
        Set<String> hidden;
        do {
            Thread.sleep(20);
            try {
                hidden = new HashSet<>(EmojiSupport.hiddenEmojis);
            } catch (ConcurrentModificationException filling) {
                hidden = null;
            }
        } while (!expected.equals(hidden) && System.currentTimeMillis() < end);
        assertEquals(expected, hidden);
    }
}
