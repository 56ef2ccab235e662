package com.vivo.mobilead.unified.base;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.callback.MediaListener;

import java.util.function.Consumer;

/**
 * Part of the stand-in for the vivo ad SDK, which no registry serves; not a class of that SDK.
 * What every stand-in ad shares: a load with params that name a position is ready, any other
 * fails; a show of a loaded ad is watched to the end and closed. Callbacks are posted to the
 * main thread, never run inside the call that caused them.
 */
public abstract class StandInAd {
    protected final Activity activity;
    protected final AdParams params;
    protected boolean destroyed = false;
    private boolean loaded = false;

    protected StandInAd(Activity activity, AdParams params) {
        this.activity = activity;
        this.params = params;
    }

    public static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    /**
     * A placeholder ad view: a solid colour with the word "Ad".
     */
    public static TextView placeholder(TextView view, int color) {
        view.setText("Ad");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        view.setGravity(Gravity.CENTER);
        view.setPadding(24, 24, 24, 24);
        return view;
    }

    protected void load(final Runnable onReady, final Consumer<VivoAdError> onFailed) {
        final VivoAdError error = params == null ? new VivoAdError(40001, "ad params are null")
                : params.getPositionId() == null || params.getPositionId().isEmpty()
                ? new VivoAdError(40002, "position id is empty") : null;
        post(() -> {
            if (destroyed) {
                return;
            }
            if (error != null) {
                onFailed.accept(error);
            } else {
                loaded = true;
                onReady.run();
            }
        });
    }

    protected void show(Runnable watched) {
        if (loaded && !destroyed) {
            loaded = false;
            post(watched);
        }
    }

    protected static void play(MediaListener mediaListener) {
        if (mediaListener != null) {
            mediaListener.onVideoStart();
            mediaListener.onVideoCompletion();
        }
    }
}
