/*
 * Base class for Robolectric tests that launch MainActivity. Before each test, resetStatics clears
 * static state left by the previous test. start() then builds the activity and drains the main
 * looper, and the menu helpers act on the `activity` field that start() sets, so subclasses call
 * start() before using them. await polls a condition and idles the looper between polls, so
 * results that worker threads post back to the main thread get delivered.
 */
package com.pellalor.hoel.binaural.beats;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MenuItem;

import app.audio.engine.ToneGenerator;
import app.audio.engine.Voice;

import com.pellalor.hoel.binaural.beats.room.AppDatabase;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

/** Starts MainActivity as the host would, with the app's static state reset between tests. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void resetStatics() {
        // Each of these fields is static, so a value set by an earlier test would otherwise carry
        // into the next one; nulling them makes the next start() build fresh ones.
        AppDatabase.instance = null;
        MainActivity.inactivityCallback = null;
        MainActivity.inactivityHandler = null;
        MainActivity.inactivityTask = null;
        b.a.a.a.o.b();
        // Replaces the first three voices of ToneGenerator.instance with new Voice objects, so
        // amplitude or release state from an earlier test is dropped.
        for (int i = 0; i < 3; i++) {
            ToneGenerator.instance.voices[i] = new Voice();
        }
    }

    protected MainActivity start() {
        // setup() takes the activity through create, start, postCreate, resume and visible before
        // returning.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
        return activity;
    }

    protected static void idle() {
        // Runs the tasks on the paused main looper that are due now, without moving the clock
        // forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the background work the condition waits for has landed. */
    protected static void await(BooleanSupplier condition) {
        // The limit is ten seconds of wall time; a condition that is already true returns at once,
        // without an idle.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of letting the loop go on polling.
                throw new AssertionError(e);
            }
            idle();
        }
    }

    protected boolean menuItemVisible(int id) {
        return shadowOf(activity).getOptionsMenu().findItem(id).isVisible();
    }

    /** Taps an options-menu item the way the action bar does. */
    protected boolean tapMenu(int itemId) {
        MenuItem item = shadowOf(activity).getOptionsMenu().findItem(itemId);
        // An id missing from the inflated menu is sent as a bare RoboMenuItem, so the activity's
        // handler still sees the id; feature id 0 is the options panel.
        boolean handled = activity.onMenuItemSelected(0, item == null ? new RoboMenuItem(itemId) : item);
        idle();
        return handled;
    }
}
