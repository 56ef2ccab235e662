package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;

/**
 * Stand-in for the vivo ad SDK, which no registry serves. The banner's view is a placeholder; a
 * tap on it stands for the user closing the banner.
 */
public class UnifiedVivoBannerAd extends StandInAd {
    private final UnifiedVivoBannerAdListener listener;

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        super(activity, params);
        this.listener = listener;
    }

    public void loadAd() {
        load(() -> {
            final TextView view = placeholder(new TextView(activity), 0xFF1565C0);
            view.setOnClickListener(v -> {
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                if (!destroyed) {
                    post(listener::onAdClose);
                }
            });
            listener.onAdReady(view);
        }, listener::onAdFailed);
    }

    public void destroy() {
        destroyed = true;
    }
}
