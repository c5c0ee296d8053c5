/*
 * When the "run_in_background" preference is on (true if unset), builds a low-priority
 * notification that opens MainActivity and calls startForeground with it. It then takes the shared
 * ToneGenerator instance and writes a buffer size and a new 44.1 kHz stereo 16-bit streaming
 * AudioTrack into it. Only then does it call play() and keep calling fillBuffer() until
 * isPlaying() turns false. IntentService runs onHandleIntent on its worker thread, so that loop
 * occupies the thread for the whole playback.
 */
package com.pellalor.hoel.binaural.beats;

import a.a.a.C;
import a.h.a.c;
import a.h.a.d;
import a.h.a.e;
import a.h.a.f;
import a.q.w;

import android.app.IntentService;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import app.audio.engine.ToneGenerator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Plays the generated tone on a worker thread, optionally as a foreground
 * service that shows a notification.
 */
public class PlaySoundService extends IntentService {

    /**
     * Set from ToneGenerator.instance on each handled intent and then driven by the playback loop
     * at the end of onHandleIntent.
     */
    public ToneGenerator audioGenerator;

    public PlaySoundService() {
        super("PlaySoundIS");
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // Counts extra getMinBufferSize calls; every branch below resets it to 0 before the retry
        // loop uses it.
        int attempts;

        // The second argument is the value used when the key is missing, so a fresh install runs
        // in the foreground.
        boolean runInBackground = w.a(this).getBoolean("run_in_background", true);
        if (runInBackground) {
            Intent notificationIntent = new Intent(this, MainActivity.class);

            // Request code 0 and flags 0: tapping the notification starts MainActivity.
            PendingIntent pendingIntent =
                    PendingIntent.getActivity(this, 0, notificationIntent,
                            0);

            ArrayList<c> actions = new ArrayList<>();
            ArrayList<c> invisibleActions = new ArrayList<>();

            // Only a holder of default field values (when, icon, flags, sound) that are copied
            // into the builder below; it is never posted itself.
            Notification notification = new Notification();
            notification.when = System.currentTimeMillis();
            notification.audioStreamType = Notification.STREAM_DEFAULT;
            CharSequence contentTitle;
            CharSequence contentText;
            Bundle bundle;

            ArrayList<String> people = new ArrayList<>();
            Notification.Builder notificationBuilder;
            notification.icon = R.drawable.ic_drawer_volume_up;

            contentTitle = d.a(getString(R.string.notification_title));
            contentText = d.a(getString(R.string.notification_content));

            List<Bundle> byteArrayList = new ArrayList<>();

            bundle = new Bundle();
            // On API 26 and up the builder needs a channel id, and the notification only shows if
            // a channel with this exact id is registered.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationBuilder = new Notification.Builder(this, "com.example.binaural.beats.NOTIF_CHANNEL_ID");
            } else {
                notificationBuilder = new Notification.Builder(this);
            }

            // With flags at 0, all of these flag tests are off.
            notificationBuilder.setWhen(notification.when).setSmallIcon(notification.icon, notification.iconLevel).
                    setContent(notification.contentView).setTicker(notification.tickerText, null).setVibrate(notification.vibrate).setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS).
                    setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0).setOnlyAlertOnce((notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0).setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0).
                    setDefaults(notification.defaults).setContentTitle(contentTitle).setContentText(contentText).setContentInfo(null).setContentIntent(pendingIntent).
                    setDeleteIntent(notification.deleteIntent).setFullScreenIntent(null, (notification.flags & Notification.FLAG_HIGH_PRIORITY) != 0).setLargeIcon((Bitmap) null).setNumber(0).setProgress(0, 0, false);

            // Before Lollipop the sound is tied to a stream type; from Lollipop on it is set with
            // audio attributes in the block further down.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                notificationBuilder.setSound(notification.sound, notification.audioStreamType);
            }

            // PRIORITY_LOW keeps the notification from interrupting on versions that still use
            // priority instead of channels.
            notificationBuilder.setSubText(null).setUsesChronometer(false).setPriority(Notification.PRIORITY_LOW);

            Iterator it;
            for (it = actions.iterator(); it.hasNext(); ) {
                c action = (c) it.next();
                // On API 20 and up each action becomes a platform Notification.Action; older
                // versions collect a Bundle per action from e.a, later packed as
                // "android.support.actionExtras".
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                    int actionIcon = action.g;
                    CharSequence actionTitle = action.h;
                    PendingIntent actionIntent = action.i;

                    Notification.Action.Builder builder = new Notification.Action.Builder(actionIcon, actionTitle, actionIntent);
                    f[] remoteInputs = action.b;
                    if (remoteInputs != null) {
                        RemoteInput[] platformInputs = new RemoteInput[remoteInputs.length];
                        // Any remote input present aborts here
                        if (remoteInputs.length > 0) {
                            throw null;
                        }
                        for (RemoteInput addRemoteInput : platformInputs) {
                            builder.addRemoteInput(addRemoteInput);
                        }
                    }
                    // new Bundle(action.a) copies the action's extras, so the keys put below do
                    // not change the action's own bundle.
                    Bundle actionExtras = action.a != null ? new Bundle(action.a) : new Bundle();
                    actionExtras.putBoolean("android.support.allowGeneratedReplies", action.d);
                    // The flag is stored in the extras on every version, but the platform setter
                    // only exists from API 24.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        builder.setAllowGeneratedReplies(action.d);
                    }

                    int semanticAction = action.f;
                    actionExtras.putInt("android.support.action.semanticAction", semanticAction);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        builder.setSemanticAction(semanticAction);
                    }

                    boolean showsUserInterface = action.a();
                    actionExtras.putBoolean("android.support.action.showsUserInterface", showsUserInterface);
                    builder.addExtras(actionExtras);
                    notificationBuilder.addAction(builder.build());

                } else {
                    byteArrayList.add(e.a(notificationBuilder, action));
                }
            }

            // setShowWhen exists from API 19; on 19 only, people names go into the extras bundle
            // instead of addPerson.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                notificationBuilder.setShowWhen(true);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP && !people.isEmpty()) {
                    bundle.putStringArray("android.people", people.toArray(new String[people.size()]));
                }
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                notificationBuilder.setLocalOnly(false).setGroup(null).setGroupSummary(false).setSortKey(null);
            }

            Bundle builderExtras = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // VISIBILITY_PUBLIC shows the full content on the lock screen.
                notificationBuilder.setCategory(Notification.CATEGORY_SERVICE).setColor(0).setVisibility(Notification.VISIBILITY_PUBLIC).setPublicVersion(null).setSound(notification.sound, notification.audioAttributes);

                it = people.iterator();
                while (it.hasNext()) {
                    notificationBuilder.addPerson((String) it.next());
                }
                // Invisible actions are stored under "android.car.EXTENSIONS" keyed "0", "1", and
                // so on; the bundle goes into builderExtras for API 24+ and into bundle for the
                // older build paths.
                if (invisibleActions.size() > 0) {
                    Bundle carExtras = new Bundle();
                    Bundle carExtensions = carExtras.getBundle("android.car.EXTENSIONS");
                    if (carExtensions == null) {
                        carExtensions = new Bundle();
                    }
                    Bundle invisibleActionsBundle = new Bundle();
                    for (int index = 0; index < invisibleActions.size(); index++) {
                        invisibleActionsBundle.putBundle(Integer.toString(index), e.a(invisibleActions.get(index)));
                    }
                    carExtensions.putBundle("invisible_actions", invisibleActionsBundle);
                    carExtras.putBundle("android.car.EXTENSIONS", carExtensions);
                    bundle.putBundle("android.car.EXTENSIONS", carExtensions);
                    builderExtras = carExtras;
                }
            }
            // builderExtras stays null unless invisible actions exist, so here the extras are
            // replaced only by that car bundle.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                notificationBuilder.setExtras(builderExtras).setRemoteInputHistory((CharSequence[]) null);
            }

            // The literal channel id is never empty, so on API 26+ sound, defaults, lights and
            // vibration are always cleared and the channel's own settings apply.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                attempts = 0;
                notificationBuilder.setBadgeIconType(Notification.BADGE_ICON_NONE).setShortcutId(null).setTimeoutAfter(0).setGroupAlertBehavior(Notification.GROUP_ALERT_ALL);
                if (!TextUtils.isEmpty("com.example.binaural.beats.NOTIF_CHANNEL_ID")) {
                    notificationBuilder.setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null);
                }
            } else {
                attempts = 0;
            }

            Notification build;
            int sdkInt = Build.VERSION.SDK_INT;

            // API 24+ builds directly; 20 to 23 attach bundle first; 19 also attaches the
            // per-action extras; below 19 the extras are merged into the built notification
            // afterwards.
            if (sdkInt >= Build.VERSION_CODES.N) {
                build = notificationBuilder.build();
            } else {
                if (sdkInt >= Build.VERSION_CODES.KITKAT_WATCH) {
                    notificationBuilder.setExtras(bundle);
                    build = notificationBuilder.build();
                } else {
                    if (sdkInt >= Build.VERSION_CODES.KITKAT) {
                        SparseArray<Bundle> actionExtrasArray = e.a(byteArrayList);
                        if (actionExtrasArray != null) {
                            bundle.putSparseParcelableArray("android.support.actionExtras", actionExtrasArray);
                        }
                        notificationBuilder.setExtras(bundle);
                        build = notificationBuilder.build();
                    } else {
                        build = notificationBuilder.build();
                        Bundle notificationExtras = C.a(build);
                        // Example: if bundle holds keys x and y and the built notification's
                        // extras already hold y, missingExtras ends as {x}, so only x is added and
                        // existing values are kept.
                        Bundle missingExtras = new Bundle(bundle);
                        for (String str : bundle.keySet()) {
                            if (notificationExtras.containsKey(str)) {
                                missingExtras.remove(str);
                            }
                        }
                        notificationExtras.putAll(missingExtras);
                        SparseArray<Bundle> actionExtrasArray = e.a(byteArrayList);
                        if (actionExtrasArray != null) {
                            C.a(build).putSparseParcelableArray("android.support.actionExtras", actionExtrasArray);
                        }
                    }
                }
            }
            // Id 177 must stay nonzero for startForeground; the service stays in the foreground
            // until it finishes or stops.
            startForeground(177, build);
        } else {
            attempts = 0;
        }
        // Precondition: ToneGenerator.instance must be set before an intent is handled, since its
        // callback and fields are used at once.
        audioGenerator = ToneGenerator.instance;
        ToneGenerator generator = audioGenerator;
        //setup buffer
        float volume = generator.callback.getVolume() / 100.0F;
        // 44.1 kHz, stereo, 16-bit PCM; retried a few times before falling back to a fixed size
        generator.bufferSize = AudioTrack.getMinBufferSize(44100, AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_16BIT);
        // getMinBufferSize returns a negative error code on failure; it is retried up to 10 more
        // times, and 10000 bytes is used if all fail.
        if (generator.bufferSize <= 0) {
            for (; generator.bufferSize <= 0 && attempts < 10; attempts++) {
                generator.bufferSize = AudioTrack.getMinBufferSize(44100, AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_16BIT);
            }
            if (generator.bufferSize <= 0) {
                generator.bufferSize = 10000;
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Streaming mode lets fillBuffer write samples as they are made; the track's volume
            // comes from the callback, e.g. a value of 75 gives a gain of 0.75.
            generator.track = new AudioTrack.Builder()
                    .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build())
                    .setAudioFormat(new AudioFormat.Builder().setEncoding(AudioFormat.ENCODING_PCM_16BIT).setSampleRate(44100).setChannelMask(AudioFormat.CHANNEL_OUT_STEREO)
                    .build()).setBufferSizeInBytes(generator.bufferSize).setTransferMode(AudioTrack.MODE_STREAM).setPerformanceMode(AudioTrack.PERFORMANCE_MODE_LOW_LATENCY).build();
            generator.track.setVolume(volume);
        } else {
            // Constructor used before API 26; the same gain is applied to both channels.
            generator.track = new AudioTrack(AudioManager.STREAM_MUSIC, 44100, AudioFormat.CHANNEL_OUT_STEREO,
                    AudioFormat.ENCODING_PCM_16BIT, generator.bufferSize, AudioTrack.MODE_STREAM);
            generator.track.setStereoVolume(volume, volume);
        }

        // The loop ends only when isPlaying() returns false, and stop() then runs once on this
        // same thread.
        audioGenerator.play();
        while (audioGenerator.isPlaying()) {
            audioGenerator.fillBuffer();
        }
        audioGenerator.stop();
    }
}
