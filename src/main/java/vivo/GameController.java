/*
 * Lazily built singleton that runs ads, vibration, agreement state and app exit against the static
 * MainActivity. Each ad kind follows the same order. An init method builds its AdParams once; a
 * load method then creates a new SDK ad object with those params and an AdsListener listener and
 * starts loading. A show method posts to the UI thread and shows the stored object if there is
 * one. AdsListener calls the load methods again after closes or failures, and fills the banner
 * view fields that addBannerAd and showBannerAd use.
 */
package vivo;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;

import demo.JSBridge;
import demo.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

import vivo.activity.PrivacyActivity;
import vivo.activity.UserAgreeActivity;
import vivo.utils.SPUtils;

public class GameController {
    private static final String TAG = GameController.class.getSimpleName();

    private static GameController instance = null;
    /**
     * Static and shared by every caller. Each constructor call overwrites it, and getInstance
     * builds the instance from JSBridge.mMainActivity, whose cast throws ClassCastException if it
     * holds anything but a MainActivity.
     */
    public static MainActivity activity = null;
    public static void setActivity(MainActivity activity) {
        GameController.activity = activity;
    }

    public GameController(MainActivity activity) {
        setActivity(activity);
    }
    public static GameController getInstance() {
        if (instance == null) {
            instance = new GameController((MainActivity) JSBridge.mMainActivity);
        }

        return instance;
    }

    //震动
    public void vibrate() {
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);//获取系统震动服务
        vibrator.vibrate(15);//震动15毫秒

    }

    //激励视频广告
    private AdParams adVideoParams;
    /**
     * Must run before loadRewardAd, which reads adVideoParams. It builds the params once and
     * starts the first load.
     */
    public void initRewardAd() {
        LogUtil.e(TAG, "初始化激励视频");
        AdParams.Builder adParamsBuilder = new AdParams.Builder(AdConstant.VivoAdsIdValue.VIDEO_POSITION_ID)
                .setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        adVideoParams = adParamsBuilder.build();
        loadRewardAd();
    }

    /**
     * Replaced on every load. showVideoAd shows whatever object is stored, with no check of
     * whether its load succeeded.
     */
    private UnifiedVivoRewardVideoAd vivoRewardVideoAd;
    //创建视频激励广告
    public void loadRewardAd() {
        //创建视频激励广告的回调
        vivoRewardVideoAd = new UnifiedVivoRewardVideoAd(activity, adVideoParams, AdsListener.getInstance().rewardVideoAdListener);
        //设置视频激励广告的播放状态回调
        vivoRewardVideoAd.setMediaListener(AdsListener.getInstance().rewardVideoListener);
        //加载视频激励广告
        vivoRewardVideoAd.loadAd();
    }

    /**
     * Showing is posted to the UI thread. The field is null before the first loadRewardAd, and
     * then nothing happens.
     */
    public void showVideoAd() {
        LogUtil.d(TAG, "显示激励视频..." +  vivoRewardVideoAd);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (vivoRewardVideoAd != null) {
                    //展示视频激励广告
                    vivoRewardVideoAd.showAd(activity);
                }

            }
        });
    }




    //banner广告
    public UnifiedVivoBannerAd vivoBannerAd;
    public View adRootView;
    public ViewGroup bannerContainer;
    public RelativeLayout rlContainer;
    public FrameLayout flContainer;
    public AdParams adBannerParams;

    //初始化banner广告参数
    public void initBannerAd() {
        // Only builds the params, with a 30-second refresh interval, and loads nothing.
        // loadBannerAd passes adBannerParams to the SDK, so this has to run first.
        AdParams.Builder adParamsBuilder = new AdParams.Builder(AdConstant.VivoAdsIdValue.BANNER_POSITION_ID)
                .setRefreshIntervalSeconds(30);    //setRefreshIntervalSeconds控制banner广告刷新周期，该接口为可选参数

        adBannerParams = adParamsBuilder.build();
    }


    /**
     * Destroying the previous banner first keeps a single banner object alive; its view is
     * attached later by bannerAdListener.onAdReady.
     */
    public void loadBannerAd() {
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }
        //创建bannerad，传入回调
        vivoBannerAd = new UnifiedVivoBannerAd(activity, adBannerParams, AdsListener.getInstance().bannerAdListener);

        //加载广告
        vivoBannerAd.loadAd();

    }

    /**
     * Set true by addBannerAd and false when the hide branch removes rlContainer; while true, a
     * show request does not load again.
     */
    public boolean isBannerShow = false;

    /**
     * Expects JSON with a boolean isShow. {"isShow":true} loads a banner unless one is shown, and
     * {"isShow":false} destroys it and removes its layout on the UI thread. A missing key or bad
     * JSON throws JSONException, which is only printed.
     */
    public void showBannerAd(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            LogUtil.d(TAG, "banner json-->" + json);
            if (jsonObject.getBoolean("isShow")) {
                if (!isBannerShow) {
                    loadBannerAd();
                }

            } else {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (vivoBannerAd != null) {
                            vivoBannerAd.destroy();
                        }
                        // rlContainer stays set after removal, so a second hide calls removeView
                        // again, which does nothing for a view that is no longer a child.
                        if (rlContainer != null) {
                            bannerContainer.removeView(rlContainer);
                            isBannerShow = false;
                        }
                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Called from bannerAdListener.onAdReady after adRootView and flContainer are set. Clearing
     * flContainer first keeps one ad view in it.
     */
    public void addBannerAd() {
        if (flContainer != null) {
            flContainer.removeAllViews();
        }
        if (adRootView != null) {
            flContainer.addView(adRootView);
        }
        isBannerShow = true;
    }

    //插屏广告
    private UnifiedVivoInterstitialAd vivoInterstitialAd;
    private AdParams imageAdParams;

    /**
     * Same init-then-load order as the reward ad: imageAdParams must be built before
     * loadInterstitialAd uses it.
     */
    public void initInterstitialAd() {
        AdParams.Builder adParamsBuilder = new AdParams.Builder(AdConstant.VivoAdsIdValue.INTERSTITIAL_POSITION_ID)
                .setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));

        imageAdParams = adParamsBuilder.build();
        loadInterstitialAd();
    }


    public void loadInterstitialAd() {
        //创建插屏广告，传入回调
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(activity, imageAdParams, AdsListener.getInstance().interstitialAdListener);
        //加载广告
        vivoInterstitialAd.loadAd();
    }


    /**
     * Shows the last created interstitial on the UI thread, with no check that its load finished.
     */
    public void showInterstitialAd() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "run: " + vivoInterstitialAd);
                if (vivoInterstitialAd != null) {
                    Log.d(TAG, "run111: " + vivoInterstitialAd);
                    vivoInterstitialAd.showAd();
                }
            }
        });
    }

    //全屏视频广告
    private UnifiedVivoInterstitialAd vivoFullVideoAd;
    /**
     * Fills videoAdParams, declared below, before loadFullVideoAd reads it.
     */
    public void initFullVideoAd() {
        AdParams.Builder adParamsBuilder = new AdParams.Builder(AdConstant.VivoAdsIdValue.INTERSTITIAL_FULL_VIDEO_ID)
                .setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        videoAdParams = adParamsBuilder.build();
        loadFullVideoAd();
    }

    //加载全屏视频广告
    private AdParams videoAdParams;

    /**
     * Uses loadVideoAd here and showVideoAd when showing, rather than the image calls, and adds a
     * MediaListener for playback events.
     */
    public void loadFullVideoAd() {
        //创建全屏视频插屏广告，传入回调
        vivoFullVideoAd = new UnifiedVivoInterstitialAd(activity, videoAdParams, AdsListener.getInstance().fullVideoAdListener);
        //设置广告播放状态回调
        vivoFullVideoAd.setMediaListener(AdsListener.getInstance().fullVideoMediaListener);
        //加载广告
        vivoFullVideoAd.loadVideoAd();
    }

    public void showFullVideoAd() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (vivoFullVideoAd != null) {
                    //展示全屏视频
                    vivoFullVideoAd.showVideoAd(activity);
                }
            }
        });
    }

    //跳转隐私政策页面
    public void jumpToPrivacy() {
        Intent intent = new Intent(activity, PrivacyActivity.class);
        activity.startActivity(intent);
    }

    public void jumpToUserAgree() {
        Intent intent = new Intent(activity, UserAgreeActivity.class);
        activity.startActivity(intent);
    }

    //判断是否点击过同意
    public boolean hasUserAgreement() {
        // A missing file or key reads as false, so a fresh install counts as not agreed.
        SharedPreferences sp = activity.getSharedPreferences("userAgreementResult", Context.MODE_PRIVATE);
        return sp.getBoolean("userAgreementResult", false);
    }

    /**
     * Writes the flag to two stores: the userAgreementResult file read by hasUserAgreement, and
     * the SPUtils store under SP_PRIVACY_KEY. apply saves asynchronously.
     */
    public void saveUserAgreement() {
        SharedPreferences sp = activity.getSharedPreferences("userAgreementResult", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("userAgreementResult", true);
        editor.apply();
        // GameApplication reads this key to start the ad and login SDKs on the next start.
        new SPUtils(activity).putBoolean(AdConstant.SPKey.SP_PRIVACY_KEY, true);
        // Permissions are requested only after both flags are written.
        activity.requestPermissions();

    }

    //关闭App
    public void closeAPP() {
        // Ends the process at once, so no activity lifecycle callbacks such as onDestroy run.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    //用户登录
    public void UserLogin(String json) {

        // Requires a posId string, which is only logged. With it the JavaScript side gets
        // onSuccess; bad JSON or a missing posId sends "root null" instead.
        try {
            JSONObject jsonObject = new JSONObject(json);
            String loginInfo = jsonObject.getString("posId");
            LogUtil.d(TAG, "用户同意协议：" + loginInfo);
            Utils.callBackToJSOne("UserLogin", "onSuccess");

        }
        catch (JSONException e) {
            Utils.callBackToJSOne("UserLogin", "root null");
            e.printStackTrace();
        }

    }
}
