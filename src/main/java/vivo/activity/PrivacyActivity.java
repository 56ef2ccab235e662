/*
 * Fills the TextView of the activity_text layout with the first AdConstant fragment, then the
 * app_name resource, then the second fragment, in that order. JSBridgeTest expects "【" + app_name
 * + "】", so each fragment must keep its bracket at the end where it joins the name.
 */
package vivo.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.chot.tzpy3d.vivo.R;

import vivo.AdConstant;

/**
 * The privacy policy page: the app's name stands between the 【 】 brackets.
 */
public class PrivacyActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        ((TextView) findViewById(R.id.text)).setText(AdConstant.PrivacyValue.privacy_big_description1
                + getString(R.string.app_name) + AdConstant.PrivacyValue.privacy_big_description2);
    }
}
