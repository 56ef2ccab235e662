/*
 * Builds the launcher screen in code: a FrameLayout holding the engine's game view and, added
 * second so it is drawn on top, an empty vertical LinearLayout pinned to the bottom. onCreate
 * hands this activity to JSBridge and GameController before it creates any view.
 */
package demo;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import engine.GameEngine;

import vivo.GameController;

/**
 * The launcher: shows the game engine's view, with the banner container along its bottom edge.
 */
public class MainActivity extends Activity {

    /**
     * AdsListener adds the banner layout here.
     */
    public static ViewGroup adViewContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the game's JS can reach GameController through JSBridge.
        JSBridge.mMainActivity = this;
        GameController.setActivity(this);

        FrameLayout root = new FrameLayout(this);
        root.addView(GameEngine.createGameView(this));
        LinearLayout banner = new LinearLayout(this);
        banner.setOrientation(LinearLayout.VERTICAL);
        adViewContainer = banner;
        // WRAP_CONTENT height with Gravity.BOTTOM keeps the empty container zero pixels high at
        // the bottom edge, so it covers nothing of the game until a banner layout is added.
        root.addView(banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(root);
    }

    /**
     * Asks for the runtime permission that the manifest declares for the ad SDK.
     */
    public void requestPermissions() {
        requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
    }
}
