package negi.ritikachaaras.java_quiz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import quizserver.QuizServer;

/**
 * Starts the app in its host here, Robolectric: the quiz server stand-in first, then each launcher
 * activity of the manifest, printing the texts its screen shows. Not part of the test run:
 * {@code mvn -B test -Dtest=LaunchApp}.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        // The server must be up before any screen starts, since screens load over HTTP when
        // created.
        QuizServer.startAsProxy();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Each launcher activity of this package, as the manifest declares them.
        for (ResolveInfo launcher : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0)) {
            Activity activity = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class)).setup().get();
            // The lists that come from the server are there once the loading dialog has closed.
            for (int i = 0; i < 100; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog == null || !dialog.isShowing()) {
                    break;
                }
                Thread.sleep(50);
            }
            System.out.println("== " + launcher.activityInfo.name + " (title: " + activity.getTitle() + ")");
            print(activity.findViewById(android.R.id.content));
        }
    }

    static void print(View view) {
        // Hidden views are skipped; isShown also needs every ancestor to be visible.
        if (view instanceof TextView && view.isShown()) {
            // Continuation lines are indented to line up under the first.
            System.out.println("  " + ((TextView) view).getText().toString().replace("\n", "\n  "));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
