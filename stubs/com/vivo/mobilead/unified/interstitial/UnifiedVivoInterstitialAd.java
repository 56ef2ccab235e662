package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;
import com.vivo.mobilead.unified.base.callback.MediaListener;

/**
 * Stand-in for the vivo ad SDK, which no registry serves: an image (loadAd, showAd) or full-screen
 * video (loadVideoAd, showVideoAd) interstitial.
 */
public class UnifiedVivoInterstitialAd extends StandInAd {
    private final UnifiedVivoInterstitialAdListener listener;
    private MediaListener mediaListener;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        super(activity, params);
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        load(() -> listener.onAdReady(false), listener::onAdFailed);
    }

    public void loadVideoAd() {
        load(() -> listener.onAdReady(true), listener::onAdFailed);
    }

    public void showAd() {
        show(() -> {
            listener.onAdShow();
            listener.onAdClose();
        });
    }

    public void showVideoAd(Activity activity) {
        show(() -> {
            listener.onAdShow();
            play(mediaListener);
            listener.onAdClose();
        });
    }
}
