/*
 * Runs one pass through the app's first screens. It starts a stub server, then builds each
 * activity from the intent that the one before started, until one starts nothing. The last screen
 * is then settled, walked for its visible texts and drawn into a bitmap, which is saved as a PNG.
 */
package com.brinora;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brinora.stub.StubServer;
import com.brinora.stub.Stubs;
import com.brinora.ui.activities.Splash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The program's start (README): the stub server, then the launcher under Robolectric, following
 * the activities it opens; prints the last screen's texts and writes its picture to target/start.png.
 * Not a test: surefire's default includes leave it out, and -Dtest=StartProgram runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartProgram {

    @Test
    public void start() throws Exception {
        StubServer server = Stubs.create();
        // The start call's return value is printed as where the server listens.
        System.out.println("stub server at " + server.start(0));
        Activity activity = Robolectric.buildActivity(Splash.class).setup().get();
        Intent next;
        // Each pass takes the intent that the current activity started and builds its class from
        // it, so extras carry over. The loop ends at the first activity that starts none; a class
        // that isn't an Activity makes asSubclass throw.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            System.out.println("opens " + next.getComponent().getClassName());
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        // Runs all pending main-looper tasks, such as server answers, before the texts are read
        // and the screen is drawn.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        System.out.println("screen " + activity.getClass().getSimpleName() + ":");
        printTexts(root);
        // The bitmap takes the decor view's laid-out size, and a zero width or height makes
        // createBitmap throw; the native graphics mode draws real pixels into it.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory; the target folder must exist, or the
        // stream fails to open.
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture " + png.getAbsolutePath());
        // Reached only when no step above has thrown.
        server.stop();
    }

    private static void printTexts(View view) {
        // An invisible or gone view ends the walk for its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Text views, subclasses such as buttons included, print only when they hold some text.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
