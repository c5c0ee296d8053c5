/*
 * Checks the first screen after start. The custom tab is the inactivity callback. Its fields show
 * carrier 350 and beat 3, labelled Delta. The manage-presets, save-preset, presets-tab and
 * settings menu items are all visible.
 */
package com.pellalor.hoel.binaural.beats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.Menu;
import android.widget.TextView;

import app.binaural.tab.BinauralTabFragment;

import org.junit.Test;

public class StartTest extends AppTestBase {
    @Test
    public void opensOnTheCustomTabWithTheDefaultSession() {
        start();
        assertTrue(MainActivity.inactivityCallback instanceof BinauralTabFragment);
        assertEquals("350", ((TextView) activity.findViewById(R.id.freq_edittext)).getText().toString());
        assertEquals("3", ((TextView) activity.findViewById(R.id.delta_freq_edittext)).getText().toString());
        assertEquals("(Delta)", ((TextView) activity.findViewById(R.id.delta_freq_title_beat_type_textview)).getText().toString());
        Menu menu = shadowOf(activity).getOptionsMenu();
        assertTrue(menu.findItem(R.id.menu_manage_presets).isVisible());
        assertTrue(menu.findItem(R.id.menu_save_new_preset).isVisible());
        assertTrue(menu.findItem(R.id.nav_presets).isVisible());
        assertTrue(menu.findItem(R.id.nav_settings).isVisible());
    }
}
