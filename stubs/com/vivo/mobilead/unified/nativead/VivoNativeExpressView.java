package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;
import com.vivo.mobilead.unified.base.callback.MediaListener;

/**
 * Stand-in for the vivo ad SDK, which no registry serves: a placeholder of the requested size in
 * dp; a tap on it stands for the user closing the ad.
 */
public class VivoNativeExpressView extends TextView {
    private MediaListener mediaListener;
    private boolean destroyed = false;

    public VivoNativeExpressView(Context context, AdParams params, final UnifiedVivoNativeExpressAdListener listener) {
        super(context);
        StandInAd.placeholder(this, 0xFFE65100);
        float density = getResources().getDisplayMetrics().density;
        setWidth(Math.round(params.getNativeExpressWidth() * density));
        setHeight(Math.round(params.getNativeExpressHeight() * density));
        setOnClickListener(v -> {
            if (!destroyed) {
                StandInAd.post(() -> listener.onAdClose(this));
            }
        });
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void destroy() {
        destroyed = true;
    }
}
