/*
 * Static entry points for the game's JS. Each method looks up the GameController singleton again
 * on every call and passes its arguments on unchanged. JSBridge therefore keeps no ad or consent
 * state of its own. Its one static field holds the launcher activity that MainActivity.onCreate
 * stores.
 */
package demo;

import android.app.Activity;

import vivo.GameController;

/**
 * The class the game engine calls for the game's JS: each request is handed on to GameController.
 */
public class JSBridge {

    /**
     * Null until MainActivity.onCreate runs. JSBridgeTest expects it to be the very activity that
     * the launcher intent started.
     */
    public static Activity mMainActivity = null;

    public static void getVibratorService() {
        GameController.getInstance().vibrate();
    }

    public static void initRewardAd() {
        GameController.getInstance().initRewardAd();
    }

    public static void showVideoAd() {
        GameController.getInstance().showVideoAd();
    }

    public static void initBannerAd() {
        GameController.getInstance().initBannerAd();
    }

    /**
     * The JSON text is passed on unparsed. The tests send {"isShow":true} or {"isShow":false}, and
     * expect a malformed string to leave a banner that is already shown in place.
     */
    public static void showBannerAd(String json) {
        GameController.getInstance().showBannerAd(json);
    }

    public static void initInterstitialAd() {
        GameController.getInstance().initInterstitialAd();
    }

    public static void showInterstitialAd() {
        GameController.getInstance().showInterstitialAd();
    }

    public static void initFullVideoAd() {
        GameController.getInstance().initFullVideoAd();
    }

    public static void showFullVideoAd() {
        GameController.getInstance().showFullVideoAd();
    }

    public static void jumpToPrivacy() {
        GameController.getInstance().jumpToPrivacy();
    }

    public static void jumpToUserAgree() {
        GameController.getInstance().jumpToUserAgree();
    }

    public static boolean hasUserAgreement() {
        return GameController.getInstance().hasUserAgreement();
    }

    public static void saveUserAgreement() {
        GameController.getInstance().saveUserAgreement();
    }

    public static void closeAPP() {
        GameController.getInstance().closeAPP();
    }

    public static void UserLogin(String json) {
        GameController.getInstance().UserLogin(json);
    }
}
