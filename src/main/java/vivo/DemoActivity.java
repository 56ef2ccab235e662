/*
 * Standalone test screen for native express ads. The load button destroys any current ad view and
 * requests a new one with a fixed size and video policy; the toggle button flips the container
 * between visible and invisible. When the SDK reports a ready view, the listener stores it,
 * attaches the media listener and puts it into fl_container, and a close empties the container.
 * The stored view is destroyed on the next load and in onDestroy.
 */
package vivo;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.chot.tzpy3d.vivo.R;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

public class DemoActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = DemoActivity.class.getSimpleName();

    private FrameLayout container;
    /**
     * Set only in onAdReady and null until the first ad is ready, which is why onClick and
     * onDestroy check it before calling destroy.
     */
    private VivoNativeExpressView nativeExpressView;

    private UnifiedVivoNativeExpressAd nativeExpressAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demo);
        initViews();
    }

    @Override
    protected void onDestroy() {
        // The ad view is released before super.onDestroy, while the activity is still in a
        // consistent state.
        if (nativeExpressView != null) {
            nativeExpressView.destroy();
        }
        super.onDestroy();
    }

    private void initViews() {
        container = findViewById(R.id.fl_container);
        findViewById(R.id.btn_load).setOnClickListener(this);
        findViewById(R.id.btn_toggleContainer).setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_load) {
            // Destroying and clearing before the request keeps at most one express view alive and
            // shown; the previous nativeExpressAd object is simply replaced.
            if (nativeExpressView != null) {
                nativeExpressView.destroy();
                container.removeAllViews();
            }
            // The 300 by 230 size and video policy 1 go to the SDK as given, and expressListener
            // receives the outcome.
            AdParams adParams = new AdParams.Builder(AdConstant.VivoAdsIdValue.NATIVE_EXPRESS_MATERIAL_ID)
                    .setVideoPolicy(1)
                    .setNativeExpressWidth(300)
                    .setNativeExpressHegiht(230)
                    .build();
            nativeExpressAd = new UnifiedVivoNativeExpressAd(this, adParams, expressListener);
            nativeExpressAd.loadAd();
        } else if (v.getId() == R.id.btn_toggleContainer) {
            // Worked case: VISIBLE gives isShow false and sets INVISIBLE, while INVISIBLE or GONE
            // gives true and sets VISIBLE. INVISIBLE keeps the layout space, so the container does
            // not collapse.
            boolean isShow = container.getVisibility() != View.VISIBLE;
            container.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
        }
    }

    private UnifiedVivoNativeExpressAdListener expressListener = new UnifiedVivoNativeExpressAdListener() {
        @Override
        public void onAdReady(VivoNativeExpressView vivoNativeExpressView) {

            Log.i(TAG, "onAdReady................");
            // A null view is ignored, leaving the previous view and container untouched.
            if (vivoNativeExpressView != null) {
                nativeExpressView = vivoNativeExpressView;
                nativeExpressView.setMediaListener(mediaListener);
                // Cleared first so only the new view sits in the container.
                container.removeAllViews();
                /**
                 * 需要注意，不要频繁addview和removeview
                 */
                container.addView(vivoNativeExpressView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));


            }
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.i(TAG, "onAdFailed................");
        }

        @Override
        public void onAdClick(VivoNativeExpressView view) {
            Log.i(TAG, "onAdClick................");
        }

        @Override
        public void onAdShow(VivoNativeExpressView view) {
            Log.i(TAG, "onAdShow................");
        }

        @Override
        public void onAdClose(VivoNativeExpressView view) {
            Log.i(TAG, "onAdClose................");
            // The view is removed but nativeExpressView keeps it, so it is still destroyed on the
            // next load or in onDestroy.
            container.removeAllViews();
        }
    };
    /**
     * Playback callbacks for the express view; they only log, with the error code added on
     * failure.
     */
    private MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.i(TAG, "onVideoStart................");
        }

        @Override
        public void onVideoPause() {
            Log.i(TAG, "onVideoPause................");
        }

        @Override
        public void onVideoPlay() {
            Log.i(TAG, "onVideoPlay................");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.i(TAG, "onVideoError:" + vivoAdError.getCode() + "  " + vivoAdError.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.i(TAG, "onVideoCompletion................");
        }

        @Override
        public void onVideoCached() {
            Log.i(TAG, "onVideoCached................");
        }
    };
}
