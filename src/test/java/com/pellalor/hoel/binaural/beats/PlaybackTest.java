/*
 * Checks the samples the playback service writes. A shadow AudioTrack copies the first 88200
 * interleaved stereo frames into a static buffer, and play() runs the service's onHandleIntent on
 * a thread of its own, so the test thread can poll the buffer. Rising zero crossings per channel
 * over one second confirm that carrier 200 with beat 10 puts 195 Hz on the left and 205 Hz on the
 * right. Peak levels confirm a fade-in at the start. Tapping play again ends the loop, and the
 * fade-out and release of the track are checked afterwards.
 */
package com.pellalor.hoel.binaural.beats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.media.AudioTrack;
import android.widget.EditText;

import app.audio.engine.ToneGenerator;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioTrack;

@Config(shadows = PlaybackTest.CapturingAudioTrack.class)
public class PlaybackTest extends AppTestBase {
    /** Keeps the first two seconds of what the service writes to the track. */
    @Implements(AudioTrack.class)
    public static class CapturingAudioTrack extends ShadowAudioTrack {
        /**
         * Left and right shorts alternate, so frame f is at 2f and 2f + 1; the buffer holds 88200
         * frames.
         */
        static final short[] written = new short[2 * 88200];
        /**
         * volatile because the service thread writes count while await reads it on the test
         * thread.
         */
        static volatile int count;

        @Implementation
        protected int native_write_short(short[] data, int offset, int size, int format, boolean blocking) {
            // Once the buffer is full, further samples are dropped, but size is still returned, so
            // the writer keeps running as if all were written.
            for (int i = 0; i < size && count < written.length; i++) {
                written[count++] = data[offset + i];
            }
            return size;
        }
    }

    private PlaySoundService service;
    private Thread loop;

    /** Types carrier 200 and beat 10, taps play and runs the started service's loop. */
    private void play() {
        // count is static, so it is reset before each run; otherwise a second test would start
        // with a full buffer.
        CapturingAudioTrack.count = 0;
        start();
        ((EditText) activity.findViewById(R.id.freq_edittext)).setText("200");
        ((EditText) activity.findViewById(R.id.delta_freq_edittext)).setText("10");
        activity.findViewById(R.id.play_imagebutton).performClick();
        Intent intent = shadowOf(activity.getApplication()).getNextStartedService();
        assertEquals(PlaySoundService.class.getName(), intent.getComponent().getClassName());
        // create() does not call onHandleIntent; the test runs it itself on the thread below, with
        // the same intent the activity sent.
        service = Robolectric.buildService(PlaySoundService.class, intent).create().get();
        loop = new Thread(() -> service.onHandleIntent(intent));
        loop.start();
    }

    private static int upwardCrossings(int channel, int fromFrame, int frames) {
        int crossings = 0;
        short[] s = CapturingAudioTrack.written;
        for (int f = fromFrame; f < fromFrame + frames; f++) {
            // A rising crossing is a negative sample followed by a non-negative one in the next
            // frame of the same channel, two shorts later. Over 44100 frames this counts about one
            // crossing per cycle, so the count is close to the frequency in hertz.
            if (s[2 * f + channel] < 0 && s[2 * f + 2 + channel] >= 0) {
                crossings++;
            }
        }
        return crossings;
    }

    @Test
    public void playRendersVoiceZeroLeftAndVoiceOneRightFadingIn() throws Exception {
        play();
        await(() -> CapturingAudioTrack.count == CapturingAudioTrack.written.length);
        // Counting starts at frame 2000 to leave out the fade-in. The left channel should be 200 -
        // 10/2 = 195 and the right 200 + 10/2 = 205, each within one crossing.
        assertEquals(195, upwardCrossings(0, 2000, 44100), 1);
        assertEquals(205, upwardCrossings(1, 2000, 44100), 1);
        int early = 0;
        int late = 0;
        // Compares the left channel's peak over the first 100 frames with its peak over frames
        // 2000 to 2099: below 3500 at first, above 30000 later.
        for (int f = 0; f < 100; f++) {
            early = Math.max(early, Math.abs(CapturingAudioTrack.written[2 * f]));
            late = Math.max(late, Math.abs(CapturingAudioTrack.written[2 * (f + 2000)]));
        }
        assertTrue(early < 3500);
        assertTrue(late > 30000);
        NotificationManager notifications = activity.getSystemService(NotificationManager.class);
        assertNotNull(notifications.getNotificationChannel("com.example.binaural.beats.NOTIF_CHANNEL_ID"));
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        // The second tap stops playback so the loop ends; the join keeps the service thread from
        // running into the next test.
        activity.findViewById(R.id.play_imagebutton).performClick();
        loop.join(10000);
    }

    @Test
    public void stopFadesOutEndsTheLoopAndReleasesTheTrack() throws Exception {
        play();
        // Waits until more than 10000 shorts have been written, so the loop is running before stop
        // is tapped.
        await(() -> CapturingAudioTrack.count > 10000);
        activity.findViewById(R.id.play_imagebutton).performClick();
        loop.join(10000);
        assertFalse(loop.isAlive());
        assertFalse(ToneGenerator.instance.isPlaying());
        // Both amplitudes are back at exactly zero after the fade-out, and an uninitialized track
        // state shows the track was released.
        assertEquals(0f, ToneGenerator.instance.voices[0].amplitude, 0f);
        assertEquals(0f, ToneGenerator.instance.voices[1].amplitude, 0f);
        assertEquals(AudioTrack.STATE_UNINITIALIZED, ToneGenerator.instance.track.getState());
    }
}
