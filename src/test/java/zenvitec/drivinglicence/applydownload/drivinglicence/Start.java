package zenvitec.drivinglicence.applydownload.drivinglicence;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

// The app's start under Robolectric, its host here; not a test, and not run by the test command (see README).
// It does the host's part: starts the catalog stand-in on this machine and points the app at it, marks the device
// online, starts the manifest's launcher activity and each activity that it starts in turn, as Android would, and
// prints each screen, until a screen waits for the user; that screen's picture is saved as target/screen.png.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends AppTestBase {

    @Test
    public void start() throws Exception {
        online();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Null on the first pass, when there is no earlier screen to stop.
        ActivityController<? extends Activity> screen = null;
        while (intent != null) {
            if (screen != null) {
                // The previous screen is paused and stopped, as Android does when the next one
                // comes to the front.
                screen.pause().stop();
            }
            // Each activity is built from the intent the last one started.
            screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
            intent = null;
            // Run the screen forward until it starts another or has waited 10 s for the user.
            for (int step = 0; step < 20 && intent == null; step++) {
                // 20 steps of 500 ms of looper time make the 10 s; the 50 ms of real sleep lets
                // background threads run.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                Thread.sleep(50);
                intent = shadowOf(screen.get()).getNextStartedActivity();
            }
            View root = screen.get().getWindow().getDecorView();
            List<String> texts = new ArrayList<>();
            collectTexts(root, texts);
            System.out.println("Screen: " + screen.get().getClass().getSimpleName() + " " + texts);
            // No new activity after 10 s: this screen waits for the user, so its picture is saved
            // and the loop ends.
            if (intent == null) {
                // NATIVE graphics mode is what makes this draw real pixels.
                Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(picture));
                // The target folder must already exist, or FileOutputStream throws.
                try (OutputStream out = new FileOutputStream(new File("target", "screen.png"))) {
                    picture.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("Waiting for the user; picture: target/screen.png");
            }
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        // Only shown, non-empty texts are listed, so hidden views stay out of the printout.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int index = 0; index < ((ViewGroup) view).getChildCount(); index++) {
                collectTexts(((ViewGroup) view).getChildAt(index), texts);
            }
        }
    }
}
