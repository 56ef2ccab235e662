/*
 * Groups the constant values the ad code reads. These are the ad position IDs and the splash
 * delay, the two-part privacy notice text, and a SharedPreferences key name. Each sits in a nested
 * interface, so its fields are implicitly public static final.
 */
package vivo;

public final class AdConstant {

    public interface VivoAdsIdValue {
        String APP_ID = "YOUR_VIVO_APP_ID";
        String APP_DESC = "娱乐休闲首选游戏";
        String BANNER_POSITION_ID = "YOUR_BANNER_POSITION_ID";
        String SPLASH_POSITION_ID = "YOUR_SPLASH_POSITION_ID";
        String VIDEO_POSITION_ID = "YOUR_VIDEO_POSITION_ID";
        String INTERSTITIAL_POSITION_ID = "YOUR_INTERSTITIAL_POSITION_ID";
        String INTERSTITIAL_FULL_VIDEO_ID = "YOUR_INTERSTITIAL_FULL_VIDEO_ID";
        String MEDIA_ID = "YOUR_MEDIA_ID";
        String NATIVE_EXPRESS_MATERIAL_ID = "YOUR_NATIVE_EXPRESS_MATERIAL_ID";

        //开屏广告时间延迟(s)
        int SPLASH_AD_TIME = 5;

    }

    public interface PrivacyValue{
        /**
         * The notice is split at the bracket so a caller can place a name between the two parts.
         */
        String privacy_big_description1 = "为了向您展示您感兴趣的广告，【";
        String privacy_big_description2 = "】将收集和处理您的以下信息，并仅在上述的目的范围内分享各第三方广告服务平台： \n" +
                "\n" +
                "1）设备及使用信息：设备标识符、操作系统的设置信息、设备的硬件信息、应用的基本信息及使用信息、网络信息、运营商信息、账号信息。 \n" +
                "\n" +
                "2）广告互动信息：对广告的浏览、点击、关闭和播放信息。打开和关闭应用的时间、应用使用频率、应用错误日志。 \n" +
                "\n" +
                "我们在广告服务下收集和产生的个人信息，将存储在中华人民共和国境内，您的个人信息将被保留2年。";
        String privacy_small_description = "点击“同意并继续”，即表示您同意上述内容并确认您已经阅读《用户协议》和《隐私政策》。";

    }

    public interface SPKey{
        /**
         * GameController.saveUserAgreement writes true under this key once the user agrees.
         */
        String SP_PRIVACY_KEY = "privacy_key";
    }

}
