/*
 * launch() is shared with JSBridgeTest. It asks the package manager for the launcher intent, loads
 * the class that intent names, runs that activity up to visible, and drains the main looper before
 * returning it. The start test then prints the view tree under android.R.id.content, indented two
 * more spaces per level, with each view's size and position, and it marks the banner container.
 */
package demo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command (mvn -q test -Dtest=AppStart): Robolectric, as Android, creates the
 * manifest's Application; this starts the launcher activity through its launcher intent and
 * prints what the screen holds.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    public static Activity launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // This intent is null when the manifest declares no launcher activity, and the next line
        // then fails with a NullPointerException.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, post-create, resume and visible, so the views have been laid
        // out and the printed sizes are real ones.
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        // Runs what startup posted to the main looper before any caller inspects the activity.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void start() throws Exception {
        Activity activity = launch();
        System.out.println(RuntimeEnvironment.getApplication().getClass().getName()
                + " started " + activity.getClass().getName() + "; the screen holds:");
        print(activity.findViewById(android.R.id.content), "  ");
    }

    /**
     * Recursion is depth-first in child order; for example, the content view at "  " prints its
     * FrameLayout child at "    ".
     */
    private static void print(View view, String indent) {
        System.out.println(indent + view.getClass().getSimpleName() + " " + view.getWidth() + "x"
                + view.getHeight() + " at " + view.getLeft() + "," + view.getTop()
                + (view == MainActivity.adViewContainer ? " (MainActivity.adViewContainer)" : ""));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
