/*
 * Sets up logging when the app process starts, then initializes the vivo ad SDK and the vivo union
 * login SDK, but only if a stored privacy-consent flag is true; otherwise neither SDK is
 * initialized during this start.
 */
package vivo.base;

import android.app.Application;

import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.VivoUnionSDK;

import vivo.AdConstant;
import vivo.LogUtil;
import vivo.utils.SPUtils;

/**
 * Description: 初始化vivo sdk及广告参数
 */
public class GameApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.init(getPackageName(), true);
        //日志开关
        VOpenLog.setEnableLog(false);

        initSDK();
    }

    private void initSDK() {
        // The flag defaults to false when it was never saved, so a fresh install skips both SDKs;
        // initSDK is only called from onCreate, so consent saved later takes effect on the next
        // process start.
        boolean privacyStatus = new SPUtils(this).getBoolean(AdConstant.SPKey.SP_PRIVACY_KEY, false);

        // 仅在用户同意隐私协议后初始化
        if (privacyStatus) {
            // The login SDK init below runs as soon as this call returns, whatever this callback
            // later reports.
            VivoAdManager.getInstance().init(this, "YOUR_VIVO_AD_APP_ID",
                    new VInitCallback() {
                        @Override
                        public void suceess() {
                            VOpenLog.d("SDKInit", "SDKInit success");
                            LogUtil.d("SDKInit", "SDKInit success");
                        }

                        @Override
                        public void failed(VivoAdError vivoAdError) {
                            // A failure is only logged; nothing retries the init.
                            VOpenLog.e("SDKInit", "SDKInit failed: " + vivoAdError.toString());
                            LogUtil.d("SDKInit", "SDKInit failed: " + vivoAdError.toString());
                        }
                    }
            );
            //初始化登录sdk
            VivoUnionSDK.initSdk(this, "YOUR_VIVO_UNION_APP_ID", false);
        }
    }
  }
