/*
 * Holds one shared set of ad SDK callbacks that GameController passes to each new ad object it
 * creates. Most callbacks only log. The ones that act keep the load-show cycle going: closing an
 * interstitial, full-screen video or reward ad starts the next load, and banner failures and
 * closes schedule a delayed call on a one-shot Timer. A ready banner is inflated into
 * MainActivity's ad container, and a finished reward video is reported to the JavaScript side. The
 * listeners are instance fields of the singleton, so every ad of one kind reports through the same
 * object.
 */
package vivo;

import android.view.LayoutInflater;
import android.view.View;

import com.chot.tzpy3d.vivo.R;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

import demo.MainActivity;

import java.util.Timer;
import java.util.TimerTask;

public class AdsListener {
    private static final String TAG = AdsListener.class.getSimpleName();

    private static AdsListener instance = null;
    /**
     * Created lazily on the first call; every ad object GameController builds is handed a listener
     * field of this one instance.
     */
    public static AdsListener getInstance() {
        if (instance == null) {
            instance = new AdsListener();
        }

        return instance;
    }

    //全屏视频广告监听回调
    public UnifiedVivoInterstitialAdListener fullVideoAdListener = new UnifiedVivoInterstitialAdListener() {
        @Override
        public void onAdReady(boolean b) {
            LogUtil.d(TAG, "onAdReady: ");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            LogUtil.d(TAG, "onAdFailed: " + vivoAdError.toString());

        }

        @Override
        public void onAdClick() {
            LogUtil.d(TAG, "onAdClick");

        }

        @Override
        public void onAdShow() {
            LogUtil.d(TAG, "onAdShow");

        }

        @Override
        public void onAdClose() {
            // loadFullVideoAd builds a new ad object and overwrites GameController's
            // vivoFullVideoAd, so the next showFullVideoAd uses the fresh one.
            LogUtil.d(TAG, "onAdClose");
            //关闭之后请只在主动调用一次loadVideoAd，请等待onAdReady回调之后再显示。
            GameController.getInstance().loadFullVideoAd();
        }
    };

    //广告播放监听回调
    public MediaListener fullVideoMediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            LogUtil.d(TAG, "onVideoStart");

        }

        @Override
        public void onVideoPause() {
            LogUtil.d(TAG, "onVideoPause");

        }

        @Override
        public void onVideoPlay() {
            LogUtil.d(TAG, "onVideoPlay");

        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            LogUtil.d(TAG, "onVideoError: " + vivoAdError.toString());
        }

        @Override
        public void onVideoCompletion() {
            LogUtil.d(TAG, "onVideoCompletion");
        }

        @Override
        public void onVideoCached() {
            LogUtil.d(TAG, "onVideoCached");

        }
    };

    //插屏广告监听回调
    public UnifiedVivoInterstitialAdListener interstitialAdListener = new UnifiedVivoInterstitialAdListener() {
        @Override
        public void onAdReady(boolean b) {
            LogUtil.d(TAG, "Interstitial onAdReady...");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            LogUtil.d(TAG, "Interstitial onAdFailed: " + vivoAdError.toString());
        }

        @Override
        public void onAdClick() {
            LogUtil.d(TAG, "Interstitial onAdClick...");
        }

        @Override
        public void onAdShow() {
            LogUtil.d(TAG, "Interstitial onAdShow...");
        }

        @Override
        public void onAdClose() {
            // loadInterstitialAd creates a new interstitial object on each call and replaces
            // vivoInterstitialAd with it.
            LogUtil.d(TAG, "Interstitial onAdClose...");
            //关闭之后请只在主动调用一次loadInterstitialAd，请等待onAdReady回调之后再显示。
            GameController.getInstance().loadInterstitialAd();
        }
    };

    //banner广告监听回调
    public UnifiedVivoBannerAdListener bannerAdListener = new UnifiedVivoBannerAdListener() {
        @Override
        public void onAdShow() {
            LogUtil.d(TAG, "banner onAdShow...");
        }

        @Override
        public void onAdFailed(VivoAdError adError) {
            LogUtil.d(TAG, "banner onAdFailed..." + adError);
            //5秒后重新初始化banner广告参数
            final Timer timer = new Timer();
            // Each failure gets its own Timer. The task runs on that Timer's background thread,
            // not the UI thread, and cancelling inside run ends the thread after its single task.
            timer.schedule(new TimerTask() {
                public void run() {
                    GameController.getInstance().initBannerAd();
                    timer.cancel();
                }
            }, 5000);
        }

        @Override
        public void onAdReady(View adRootView) {
            // adRootView is stored before the layout work below because addBannerAd reads it from
            // the controller.
            LogUtil.d(TAG, "banner onAdReady...");
            //获取到adRootView，添加到合适的位置直接渲染展示
            GameController.getInstance().adRootView = adRootView;
            // fl_container is looked up in the new layout, not in the activity, where the layout
            // of a closed banner may still stand first. addBannerAd then puts adRootView into that
            // container.
            GameController.getInstance().bannerContainer = MainActivity.adViewContainer;
            // Each ready banner inflates a fresh activity_banner layout and adds its
            // banner_ad_layout to the container. The hide branch of showBannerAd removes this same
            // rlContainer again.
            View adView = LayoutInflater.from(GameController.activity).inflate(R.layout.activity_banner, null);
            GameController.getInstance().rlContainer = adView.findViewById(R.id.banner_ad_layout);
            GameController.getInstance().bannerContainer.addView(GameController.getInstance().rlContainer);
            GameController.getInstance().flContainer = GameController.getInstance().rlContainer.findViewById(R.id.fl_container);
            // addBannerAd clears flContainer, attaches adRootView and sets isBannerShow to true,
            // which stops showBannerAd from loading again.
            GameController.getInstance().addBannerAd();
        }

        @Override
        public void onAdClick() {
            LogUtil.d(TAG, "banner onAdClick...");
        }

        @Override
        public void onAdClose() {
            LogUtil.d(TAG, "banner onAdClose...");
            //广告关闭60秒后再次加载广告
            final Timer timer = new Timer();
            // Same one-shot Timer pattern as onAdFailed. loadBannerAd destroys the old banner
            // object before creating and loading a new one.
            timer.schedule(new TimerTask() {
                public void run() {
                    GameController.getInstance().loadBannerAd();
                    timer.cancel();
                }
            }, 60000);

        }
    };

    //创建视频激励广告的监听回调
    public UnifiedVivoRewardVideoAdListener rewardVideoAdListener = new UnifiedVivoRewardVideoAdListener() {
        @Override
        public void onAdReady() {
            LogUtil.d(TAG, "UnifiedVivoRewardVideoAdListener onAdReady...");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            LogUtil.d(TAG, "UnifiedVivoRewardVideoAdListener onAdFailed: " + vivoAdError.toString());
            // A failed load is tried again after 5 seconds, not at once.
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                public void run() {
                    GameController.getInstance().loadRewardAd();
                    timer.cancel();
                }
            }, 5000);
        }

        @Override
        public void onAdClick() {
            LogUtil.d(TAG, "UnifiedVivoRewardVideoAdListener onAdClick...");

        }

        @Override
        public void onAdShow() {
            LogUtil.d(TAG, "UnifiedVivoRewardVideoAdListener onAdShow...");
        }

        @Override
        public void onAdClose() {
            LogUtil.d(TAG, "UnifiedVivoRewardVideoAdListener onAdClose...");
            // Reloads at once, unlike the 5-second delay after a failure, so showVideoAd has a
            // fresh ad for the next request.
            GameController.getInstance().loadRewardAd();
        }

        @Override
        public void onRewardVerify() {
            LogUtil.d(TAG, "UnifiedVivoRewardVideoAdListener onRewardVerify...");
        }
    };

    //视频播放进度监听
    public MediaListener rewardVideoListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            LogUtil.d(TAG, "MediaListener onVideoStart...");

        }

        @Override
        public void onVideoPause() {
            LogUtil.d(TAG, "MediaListener onVideoPause...");
        }

        @Override
        public void onVideoPlay() {
            LogUtil.d(TAG, "MediaListener onVideoPlay...");

        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            LogUtil.d(TAG, "MediaListener onVideoError: " + vivoAdError.toString());

        }

        @Override
        public void onVideoCompletion() {
            LogUtil.d(TAG, "MediaListener onVideoCompletion发放奖励...");

            // The reward signal to the JavaScript side is sent here on video completion;
            // onRewardVerify only logs.
            Utils.callBackToJSOne("fetchRewardVideoAd", "onVideoCompletion");
        }

        @Override
        public void onVideoCached() {
            LogUtil.d(TAG, "MediaListener onVideoCached...");

        }
    };
}
