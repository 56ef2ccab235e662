/*
 * Uses the same activity_text layout as the privacy page, but shows the user_agreement string
 * resource as is, with nothing inserted. JSBridgeTest compares the text for exact equality.
 */
package vivo.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.chot.tzpy3d.vivo.R;

/**
 * The user agreement page.
 */
public class UserAgreeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        ((TextView) findViewById(R.id.text)).setText(R.string.user_agreement);
    }
}
