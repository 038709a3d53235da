package com.ke.level.english;

import android.app.Activity;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.briterel.base.model.UserModel;
import com.briterel.base.tool.SharedPreUtil;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import stubserver.StubServer;
import stubserver.Users;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: the server stand-in, running the main looper until an answer that OkGo
 * posts to it has arrived, the host's part of audio and speech, and reading views.
 */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * Starts the server stand-in (once a JVM) with its seed state, and points SharedPreUtil's
     * shared preferences at this test's application (its singleton outlives a test).
     */
    public static void startServer() {
        new SharedPreUtil(RuntimeEnvironment.getApplication());
        StubServer.start();
        StubServer.reset();
    }

    /**
     * Runs the main looper, its clock moving on (animations end, delayed posts run), until the
     * condition holds, for at most ten seconds.
     */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Stores a server user as the logged-in user, the way the app does after a login. */
    public static void signIn(String phone) throws Exception {
        Users.User user = Users.byPhone(phone);
        SharedPreUtil.getInstance().saveUserModel(UserModel.instance(new JSONObject(Users.toJson(user).toString())));
    }

    /** Signs the seed user 13800138000 in with these VIP end dates, CET-4 and CET-6 (null: none). */
    public static void vip(String levelFour, String levelSix) throws Exception {
        synchronized (StubServer.LOCK) {
            Users.User user = Users.byPhone("13800138000");
            user.vipDateOne = levelFour;
            user.vipDateTwo = levelSix;
        }
        signIn("13800138000");
    }

    /** The host's part of audio: every URL plays as a one-minute track. */
    public static void mediaInfo() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    /** The host's part of speech: the last TextToSpeech engine reports that it is ready. */
    public static void ttsReady() {
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** A row as the list's adapter makes it (bound to its item, with the adapter's click). */
    public static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /** A row of the screen's list (R.id.listView). */
    public static View row(Activity screen, int position) {
        return row((ListView) screen.findViewById(R.id.listView), position);
    }

    /** The first view in the tree that passes the test. */
    public static View find(View view, Predicate<View> test) {
        for (int i = 0; !test.test(view) && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), test);
            if (found != null) {
                return found;
            }
        }
        return test.test(view) ? view : null;
    }
}
