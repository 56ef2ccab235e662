package com.vivo.mobilead.manager;

import android.app.Application;

import com.vivo.mobilead.unified.base.StandInAd;

/**
 * Stand-in for the vivo ad SDK, which no registry serves: init reports success.
 */
public class VivoAdManager {
    private static final VivoAdManager instance = new VivoAdManager();

    public static VivoAdManager getInstance() {
        return instance;
    }

    public void init(Application application, String appId, VInitCallback callback) {
        StandInAd.post(callback::suceess);
    }
}
