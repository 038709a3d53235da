package com.ke.level.english;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ke.level.english.home.activity.WecomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start example (README): the host's part and no more. It starts the server stand-in,
 * launches the launcher activity, runs the main looper, starts each screen the app asks for and
 * prints every screen it reaches with its visible texts. Left out of the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        StubServer.start();
        Activity activity = Robolectric.buildActivity(WecomeActivity.class).setup().get();
        for (int screens = 0; activity != null && screens < 10; screens++) {
            // Three seconds of looper time, about 600 ms of real time, for the screen to load and
            // show its data.
            runFor(3000);
            print(activity);
            Intent next = shadowOf(activity).getNextStartedActivity();
            activity = next == null ? null : launch(next);
        }
        StubServer.stop();
    }

    /** Runs the main looper for this much time, waiting for the server's answers on the way. */
    private static void runFor(long millis) {
        // Each round moves the looper clock 100 ms and sleeps 20 ms so background threads can post
        // their answers, so 3000 ms takes 30 rounds. An interrupt ends the wait early.
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private static Activity launch(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            return controller.setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(Activity activity) {
        StringBuilder out = new StringBuilder("== " + activity.getClass().getSimpleName()
                + (activity.isFinishing() ? " (finished)" : "") + "\n");
        texts(activity.getWindow().getDecorView(), out);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // getShownDialogs keeps every dialog ever shown, so only the ones still showing are
            // printed.
            if (dialog.isShowing()) {
                out.append("  -- dialog ").append(dialog.getClass().getSimpleName()).append("\n");
                texts(dialog.getWindow().getDecorView(), out);
            }
        }
        System.out.print(out);
    }

    private static void texts(View view, StringBuilder out) {
        // A hidden view's whole subtree is skipped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Multi-line texts are joined with " / " so each text takes one output line.
            out.append("  ").append(((TextView) view).getText().toString().replace("\n", " / ")).append("\n");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out);
            }
        }
    }
}
