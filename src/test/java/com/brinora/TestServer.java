package com.brinora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brinora.stub.StubServer;
import com.brinora.stub.Stubs;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.activities.LoginMainActivity;
import com.brinora.ui.activities.Splash;
import com.brinora.view.dashboard.DashboardAdapter;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

/** The tests' stub server, started fresh for each test, and the steps that every job begins with. */
public final class TestServer {

    public static StubServer server;
    private static Fragment lastPicker;

    private TestServer() {
    }

    public static StubServer start() throws IOException {
        if (server != null) {
            server.stop();
        }
        server = Stubs.create();
        server.start(0);
        return server;
    }

    /** Runs the main looper until the condition holds (server answers arrive on it). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity that this one started last. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The screen of this class that activity started for a result, once it has (earlier ones, such as the home screen, passed over). */
    public static <T extends Activity> T startedForResult(Activity activity, Class<T> type) {
        ShadowActivity shadow = shadowOf(activity);
        waitFor(() -> {
            while (shadow.peekNextStartedActivityForResult() != null
                    && !type.getName().equals(shadow.peekNextStartedActivityForResult().intent.getComponent().getClassName())) {
                shadow.getNextStartedActivityForResult();
            }
            return shadow.peekNextStartedActivityForResult() != null;
        });
        return Robolectric.buildActivity(type, shadow.getNextStartedActivityForResult().intent).setup().get();
    }

    /** Opens the home screen's side menu and taps the entry. */
    public static void tapMenu(HomeScreenActivity home, int entry) {
        ((DrawerLayout) home.findViewById(R.id.drawer_layout)).openDrawer(Gravity.START, false);
        home.findViewById(entry).performClick();
    }

    /** Taps the side menu's entry; returns the screen it starts. */
    public static <T extends Activity> T fromMenu(HomeScreenActivity home, int entry, Class<T> expected) {
        tapMenu(home, entry);
        return next(home, expected);
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The list in the host's right-drawer picker, once a new picker has loaded it. */
    public static ListView pickerList(AppCompatActivity host) {
        Fragment[] shown = new Fragment[1];
        do {
            waitFor(() -> {
                shown[0] = host.getSupportFragmentManager().findFragmentById(R.id.rightMenuPicker);
                return shown[0] != null && shown[0] != lastPicker && shown[0].getView() != null
                        && ((ListView) shown[0].getView().findViewById(R.id.reg_listView)).getChildCount() > 0;
            });
            // The last idle may have let the host replace the picker with a newer one that is still loading.
        } while (shown[0] != host.getSupportFragmentManager().findFragmentById(R.id.rightMenuPicker));
        lastPicker = shown[0];
        return lastPicker.getView().findViewById(R.id.reg_listView);
    }

    /** Picks the item with this text in the picker that opens next. */
    public static void choose(AppCompatActivity host, String item) {
        choose(pickerList(host), item);
    }

    /** Taps the item with this text in the picker's list. */
    public static void choose(ListView list, String item) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (((TextView) row.findViewById(R.id.value_textView)).getText().toString().equals(item)) {
                list.performItemClick(row, i, i);
                waitFor(() -> true);
                return;
            }
        }
        throw new AssertionError("no " + item);
    }

    /** From the launcher, logs in as the member with this mobile number; returns the home screen once its slots have loaded. */
    public static HomeScreenActivity login(String mobile) {
        LoginMainActivity login = next(Robolectric.buildActivity(Splash.class).setup().get(), LoginMainActivity.class);
        type(login, R.id.mobileCode, "91");
        type(login, R.id.mobileNo, mobile);
        login.findViewById(R.id.otp_sumit).performClick();
        waitFor(() -> login.findViewById(R.id.otp1).isShown());
        enterCode(login, server.login.sentCode("91", mobile));
        return home(login);
    }

    /** Types the six digits into the one-time-code boxes and presses Continue. */
    public static void enterCode(Activity screen, String code) {
        int[] boxes = {R.id.otp1, R.id.otp2, R.id.otp3, R.id.otp4, R.id.otp5, R.id.otp6};
        for (int i = 0; i < boxes.length; i++) {
            type(screen, boxes[i], code.substring(i, i + 1));
        }
        screen.findViewById(R.id.otp_sumit).performClick();
    }

    /** The home screen that the code screen opens as it closes, once its slots have loaded. */
    public static HomeScreenActivity home(Activity codeScreen) {
        waitFor(codeScreen::isFinishing);
        HomeScreenActivity home = next(codeScreen, HomeScreenActivity.class);
        RecyclerView slots = home.findViewById(R.id.recyclerView);
        waitFor(() -> slots.getAdapter() != null && ((DashboardAdapter) slots.getAdapter()).getArrayList().size() > 4
                && ((DashboardAdapter) slots.getAdapter()).getArrayList().stream().noneMatch(slot -> slot.viewType == 100));
        return home;
    }

    /** An image all of one colour, as the device's picker hands it over (JPEG). */
    public static byte[] image(int colour) {
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /** The colour at the middle of an image once decoded. */
    public static int colour(byte[] image) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(image, 0, image.length);
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /** The colour of a seed member's photo file in stubs/photos. */
    public static int seedColour(String name) throws IOException {
        return colour(Files.readAllBytes(Paths.get("stubs", "photos", name)));
    }

    /** Waits, the clock moving on frame by frame, until the image view shows a picture of that colour at its middle. */
    public static void waitForColour(Supplier<ImageView> view, int colour) {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            ImageView shown = view.get();
            if (shown == null || !(shown.getDrawable() instanceof BitmapDrawable)) {
                return false;
            }
            Bitmap bitmap = ((BitmapDrawable) shown.getDrawable()).getBitmap();
            return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2) == colour;
        });
    }

    /** The page that the pager shows now. */
    public static View shown(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        return null;
    }
}
