/*
 * Drives DemoActivity's buttons against the native express ad. A load puts one view of 300×230 dp
 * into fl_container; at density 2.0 that is 600 by 460 pixels. A second load replaces the first
 * view. A tap on the replaced view must leave the new one alone, so the count stays at 1. The
 * toggle flips the container between INVISIBLE and VISIBLE, and a tap on the current view empties
 * the container.
 */
package vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.chot.tzpy3d.vivo.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DemoActivityTest {

    @Test
    public void loadShowsOneNativeAdThatToggleHidesAndCloseTakesOff() {
        DemoActivity activity = Robolectric.buildActivity(DemoActivity.class).setup().get();
        FrameLayout container = activity.findViewById(R.id.fl_container);
        View load = activity.findViewById(R.id.btn_load);
        load.performClick();
        // idleFor advances the looper clock by one second, running delayed tasks as well as those
        // already due, before the view's size is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View first = container.getChildAt(0);
        float density = activity.getResources().getDisplayMetrics().density;
        assertEquals(Math.round(300 * density), first.getWidth());
        assertEquals(Math.round(230 * density), first.getHeight());

        load.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View second = container.getChildAt(0);
        assertNotSame(first, second);
        first.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, container.getChildCount());

        View toggle = activity.findViewById(R.id.btn_toggleContainer);
        toggle.performClick();
        assertEquals(View.INVISIBLE, container.getVisibility());
        toggle.performClick();
        assertEquals(View.VISIBLE, container.getVisibility());

        second.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, container.getChildCount());
    }
}
