/*
 * Each test starts from a fresh launch: GameController's singleton is cleared by reflection and
 * GameEngine.received is emptied. It then drives JSBridge as the game's JS would and checks what
 * follows: pairs sent back to JS, log lines, started activities, views added under
 * MainActivity.adViewContainer, and Robolectric shadows. The ad classes post every callback to the
 * main looper, so most calls are followed by idle() before any assert. Some tests wait in real
 * time with Thread.sleep, the banner reload for up to 65 seconds.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.Process;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chot.tzpy3d.vivo.R;
import com.vivo.mobilead.unified.base.VivoAdError;

import engine.GameEngine;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

import vivo.AdsListener;
import vivo.GameController;
import vivo.activity.PrivacyActivity;
import vivo.activity.UserAgreeActivity;

/**
 * The game's JS calls JSBridge against the app as Android starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class JSBridgeTest {
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        // A new process: no GameController yet, nothing sent to the game's JS.
        Field instance = GameController.class.getDeclaredField("instance");
        // The field is private, hence setAccessible. If it is renamed, getDeclaredField throws
        // NoSuchFieldException and every test fails in setup.
        instance.setAccessible(true);
        instance.set(null, null);
        // received outlives a test as static state. Without clearing it, pairs sent in earlier
        // tests would break the list equality checks.
        GameEngine.received.clear();
        // Launching through AppStart uses the manifest's application and launcher, and the cast
        // fails if the launcher ever stops being MainActivity.
        activity = (MainActivity) AppStart.launch();
    }

    /**
     * Runs the tasks already due on the main looper, which is where StandInAd posts every load,
     * show and close callback.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * ShadowLog keeps every message since the test began, so tests call ShadowLog.clear() before
     * checking that something happens a second time.
     */
    private static boolean logged(String text) {
        return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains(text));
    }

    private static List<String> sent(String name, String value) {
        return Arrays.asList(name, value);
    }

    /**
     * getNextStartedActivity removes the oldest intent the launcher started and returns it, so
     * each call checks one start in order. A missing start gives a NullPointerException.
     */
    private Activity open(Class<? extends Activity> page) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    /**
     * The ad view in the newest banner layout, or null.
     */
    private View banner() {
        // After one show, the container holds one layout whose fl_container holds the "Ad"
        // TextView. A tap removes that view from its parent, so this returns null while the layout
        // stays.
        int layouts = MainActivity.adViewContainer.getChildCount();
        ViewGroup flContainer = layouts == 0 ? null
                : MainActivity.adViewContainer.getChildAt(layouts - 1).findViewById(R.id.fl_container);
        return flContainer == null || flContainer.getChildCount() == 0 ? null : flContainer.getChildAt(0);
    }

    /**
     * getBottom equal to the content view's height shows the container is already placed along the
     * bottom edge while still empty. No "SDKInit success" line means the SDK was not started
     * before consent.
     */
    @Test
    public void startShowsTheGameWithTheBannerContainerAndNoSdkWithoutConsent() {
        assertEquals("vivo.base.GameApplication", RuntimeEnvironment.getApplication().getClass().getName());
        assertSame(activity, JSBridge.mMainActivity);
        assertSame(activity, MainActivity.adViewContainer.getContext());
        assertEquals(activity.findViewById(android.R.id.content).getHeight(), MainActivity.adViewContainer.getBottom());
        assertFalse(logged("SDKInit success"));
    }

    /**
     * saveUserAgreement also requests READ_PHONE_STATE, as the shadow's last permission request
     * shows. Calling Application.onCreate again stands for the next start: with consent stored,
     * init runs and its success callback is posted, hence idle() before the log check.
     */
    @Test
    public void consentIsRecordedAndStartsTheSdksOnTheNextStart() {
        assertFalse(JSBridge.hasUserAgreement());
        JSBridge.saveUserAgreement();
        assertTrue(JSBridge.hasUserAgreement());
        assertEquals(Arrays.asList(Manifest.permission.READ_PHONE_STATE),
                Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));

        RuntimeEnvironment.getApplication().onCreate();
        idle();
        assertTrue(logged("SDKInit success"));
    }

    @Test
    public void privacyPageNamesTheAppInTheBrackets() {
        JSBridge.jumpToPrivacy();
        TextView text = open(PrivacyActivity.class).findViewById(R.id.text);
        assertTrue(text.getText().toString().contains("【" + activity.getString(R.string.app_name) + "】"));
    }

    @Test
    public void userAgreementPageShowsTheAgreement() {
        JSBridge.jumpToUserAgree();
        TextView text = open(UserAgreeActivity.class).findViewById(R.id.text);
        assertEquals(activity.getString(R.string.user_agreement), text.getText().toString());
    }

    /**
     * A show before init sends nothing. After init and idle the ad is loaded, and the show plays
     * it through, sending one onVideoCompletion pair. StandInAd.show ignores an ad that is not
     * loaded, so the count of 2 after the third show proves a new ad was loaded after the first
     * closed.
     */
    @Test
    public void rewardVideoWatchedToTheEndRewardsTheGameAndLoadsTheNext() {
        JSBridge.showVideoAd();
        idle();
        assertTrue(GameEngine.received.isEmpty());

        JSBridge.initRewardAd();
        idle();
        JSBridge.showVideoAd();
        idle();
        assertEquals(Arrays.asList(sent("fetchRewardVideoAd", "onVideoCompletion")), GameEngine.received);
        JSBridge.showVideoAd();
        idle();
        assertEquals(2, GameEngine.received.size());
    }

    /**
     * The clear drops the onAdReady of the first load. onAdFailed is then called straight on the
     * listener with a no-fill error. No reload may run on the idle() right after it. After 5.5 s
     * of real time plus an idle, the reloaded ad must have logged onAdReady.
     */
    @Test
    public void failedRewardLoadIsRetriedAfterFiveSecondsNotAtOnce() throws Exception {
        JSBridge.initRewardAd();
        idle();
        ShadowLog.clear();
        AdsListener.getInstance().rewardVideoAdListener.onAdFailed(new VivoAdError(40000, "no fill"));
        idle();
        assertFalse(logged("onAdReady"));
        Thread.sleep(5500);
        idle();
        assertTrue(logged("onAdReady"));
    }

    /**
     * The malformed text "{"isShow":" must leave the very same layout object in place, neither
     * removed nor replaced. isShow false then takes every layout out of the container.
     */
    @Test
    public void bannerIsShownInItsLayoutAndTakenOff() {
        JSBridge.initBannerAd();
        JSBridge.showBannerAd("{\"isShow\":true}");
        idle();
        View layout = MainActivity.adViewContainer.getChildAt(0);
        assertEquals(R.id.banner_ad_layout, layout.getId());
        assertEquals("Ad", ((TextView) banner()).getText().toString());

        JSBridge.showBannerAd("{\"isShow\":");
        idle();
        assertSame(layout, MainActivity.adViewContainer.getChildAt(0));

        JSBridge.showBannerAd("{\"isShow\":false}");
        idle();
        assertEquals(0, MainActivity.adViewContainer.getChildCount());
    }

    /**
     * assertNull holds whether no layout was added at all or an empty one was. The second show,
     * made 5.5 s later, must find a banner ready.
     */
    @Test
    public void bannerShownBeforeInitIsRetriedAfterFiveSeconds() throws Exception {
        JSBridge.showBannerAd("{\"isShow\":true}");
        idle();
        assertNull(banner());
        Thread.sleep(5500);
        JSBridge.showBannerAd("{\"isShow\":true}");
        idle();
        assertEquals("Ad", ((TextView) banner()).getText().toString());
    }

    /**
     * Tapping the placeholder removes it, and because the banner is not destroyed, onAdClose is
     * posted. The reload comes about sixty seconds later, so the loop polls every 200 ms for at
     * most 65 s, idling each time. isShown is false whether the reloaded ad was detached or
     * hidden, so the final check accepts either.
     */
    @Test
    public void closedBannerLoadsAgainAfterSixtySecondsAndHides() throws Exception {
        JSBridge.initBannerAd();
        JSBridge.showBannerAd("{\"isShow\":true}");
        idle();
        banner().performClick();
        idle();
        assertNull(banner());
        long deadline = System.currentTimeMillis() + 65000;
        while (banner() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(200);
            idle();
        }
        View ad = banner();
        assertEquals("Ad", ((TextView) ad).getText().toString());
        JSBridge.showBannerAd("{\"isShow\":false}");
        idle();
        assertFalse(ad.isShown());
    }

    /**
     * One show logs onAdShow and onAdClose back to back. After the clear, the second show works
     * only if a new ad was loaded once the first closed, because show ignores an ad that is not
     * loaded.
     */
    @Test
    public void interstitialIsShownAndTheNextLoaded() {
        JSBridge.initInterstitialAd();
        idle();
        JSBridge.showInterstitialAd();
        idle();
        assertTrue(logged("Interstitial onAdShow"));
        assertTrue(logged("Interstitial onAdClose"));
        ShadowLog.clear();
        JSBridge.showInterstitialAd();
        idle();
        assertTrue(logged("Interstitial onAdShow"));
    }

    /**
     * onVideoCompletion is logged only when a media listener was set on the ad. The second show
     * again proves that a reload followed the close.
     */
    @Test
    public void fullVideoIsWatchedAndTheNextLoaded() {
        JSBridge.initFullVideoAd();
        idle();
        JSBridge.showFullVideoAd();
        idle();
        assertTrue(logged("onVideoCompletion"));
        ShadowLog.clear();
        JSBridge.showFullVideoAd();
        idle();
        assertTrue(logged("onVideoCompletion"));
    }

    /**
     * No idle() comes before the Vibrator shadow is read, so the 15 ms vibration must start inside
     * the call itself.
     */
    @Test
    public void vibratesFor15Milliseconds() throws Exception {
        assertTrue(Arrays.asList(activity.getPackageManager().getPackageInfo(activity.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions).contains(Manifest.permission.VIBRATE));
        JSBridge.getVibratorService();
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        assertEquals(15, shadowOf(vibrator).getMilliseconds());
    }

    /**
     * Answers must reach received in call order and without idle(): a posId gives onSuccess, while
     * an empty object and text that is not JSON both give "root null".
     */
    @Test
    public void loginAnswersByPosId() {
        JSBridge.UserLogin("{\"posId\":\"p1\"}");
        JSBridge.UserLogin("{}");
        JSBridge.UserLogin("not json");
        assertEquals(Arrays.asList(sent("UserLogin", "onSuccess"), sent("UserLogin", "root null"),
                sent("UserLogin", "root null")), GameEngine.received);
    }

    /**
     * ShadowProcess records the kill of this process instead of ending the test JVM.
     */
    @Test
    public void closeEndsTheProcess() {
        JSBridge.closeAPP();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
