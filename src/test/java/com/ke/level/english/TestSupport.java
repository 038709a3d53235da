package com.ke.level.english;

import android.os.Looper;
import android.speech.tts.TextToSpeech;

import com.briterel.base.model.UserModel;
import com.briterel.base.tool.SharedPreUtil;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import stubserver.Users;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: the server stand-in, running the main looper until an answer that OkGo
 * posts to it has arrived, and the host's part of audio and speech.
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

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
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
}
