package com.galvivio.zzcommon.push.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.MediaMetadataRetriever;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;

/**
 * Plays one short raw sound through a SoundPool, with a MediaPlayer-like play / completion /
 * release cycle. SoundPool reports no end of playback, so completion is posted after the sound's
 * duration. Each instance holds its own pool and is meant to be released when done.
 */
public class SoundPoolPlayer {

    /**
     * Called once a play() has run for the length of the sound.
     */
    public interface OnCompletionListener {
        void onCompletion(SoundPoolPlayer player);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final SoundPool soundPool;
    private final int soundId;
    private final long durationMs;

    private boolean loaded;
    private boolean playPending;
    private boolean released;
    private OnCompletionListener onCompletionListener;

    private final Runnable completionRunnable = () -> {
        if (!released && onCompletionListener != null) {
            onCompletionListener.onCompletion(this);
        }
    };

    private SoundPoolPlayer(Context context, int resId) {
        soundPool = new SoundPool.Builder()
                .setMaxStreams(1)
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build())
                .build();
        durationMs = readDuration(context, resId);
        // Loading is asynchronous: a play() that comes first is started when the load finishes.
        soundPool.setOnLoadCompleteListener((pool, sampleId, status) -> {
            handler.post(() -> {
                loaded = status == 0;
                if (loaded && playPending) {
                    playPending = false;
                    startPlayback();
                }
            });
        });
        soundId = soundPool.load(context, resId, 1);
    }

    public static SoundPoolPlayer create(Context context, int resId) {
        return new SoundPoolPlayer(context.getApplicationContext(), resId);
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    /**
     * Plays the sound once, now or as soon as it has loaded. Does nothing after release().
     */
    public void play() {
        handler.post(() -> {
            if (released) {
                return;
            }
            if (loaded) {
                startPlayback();
            } else {
                playPending = true;
            }
        });
    }

    /**
     * Stops any pending completion and frees the pool; the player cannot be used afterwards.
     */
    public void release() {
        handler.post(() -> {
            if (released) {
                return;
            }
            released = true;
            playPending = false;
            handler.removeCallbacks(completionRunnable);
            soundPool.release();
        });
    }

    private void startPlayback() {
        soundPool.play(soundId, 1f, 1f, 1, 0, 1f);
        handler.removeCallbacks(completionRunnable);
        handler.postDelayed(completionRunnable, durationMs);
    }

    /**
     * Length of the raw resource in milliseconds, or 0 when it cannot be read (completion then
     * follows right after the start).
     */
    private static long readDuration(Context context, int resId) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try (AssetFileDescriptor afd = context.getResources().openRawResourceFd(resId)) {
            retriever.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0L : Long.parseLong(duration);
        } catch (Exception e) {
            return 0L;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // Nothing to free.
            }
        }
    }
}
