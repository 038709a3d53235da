/*
 * Covers the splash screen's first moments under Robolectric. start() builds the splash and waits
 * long enough for the consent dialog; nextScreen() waits further for the timed hand-off and reads
 * which activity was launched. The tests cover accepting consent, a user who has agreed and is
 * signed in, and the dialog's two links and cancel button. start() sets the splash field that
 * nextScreen() and the tests read, so it runs first in each test.
 */
package com.ke.level.english.home.activity;

import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.briterel.base.R;
import com.briterel.base.tool.SharedPreUtil;
import com.ke.level.english.TestSupport;
import com.ke.level.english.me.activity.MeAgreementActivity;
import com.ke.level.english.me.activity.MePrivateActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import android.os.Looper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: the splash, the privacy dialog, and the way on to login or home. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Set by start(); nextScreen() and the assertions read it afterwards.
     */
    private WecomeActivity splash;

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    private Dialog start() {
        splash = Robolectric.buildActivity(WecomeActivity.class).setup().get();
        // 300 ms of simulated time lets the dialog appear; getLatestDialog gives null when none
        // was shown, which the stored-user test relies on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return ShadowDialog.getLatestDialog();
    }

    private String nextScreen() {
        // Another 1100 ms of simulated time lets the splash's delayed launch fire before the
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstStartAsksConsentAndAgreeLeadsToLogin() {
        Dialog dialog = start();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_dialog_sure).performClick();
        // Tapping agree stores consent at once, before the next screen is chosen.
        assertTrue(SharedPreUtil.getInstance().isAgreePrivate());
        assertEquals(LoginActivity.class.getName(), nextScreen());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aStoredUserGoesStraightHome() throws Exception {
        SharedPreUtil.getInstance().setAgreePrivate(true);
        TestSupport.signIn("13800138000");
        // With consent already stored no dialog is shown, so the latest dialog is null.
        assertNull(start());
        assertEquals(HomeActivity.class.getName(), nextScreen());
    }

    @Test
    public void cancelFinishesAndTheLinksOpenTheTexts() {
        Dialog dialog = start();
        TextView msg = dialog.findViewById(R.id.txt_dialog_msg);
        Spanned text = (Spanned) msg.getText();
        // The message carries two clickable spans: the first opens the agreement text, the second
        // the privacy policy.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        ShadowActivity shadow = shadowOf(splash);
        links[0].onClick(msg);
        assertEquals(MeAgreementActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        links[1].onClick(msg);
        assertEquals(MePrivateActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        dialog.findViewById(R.id.btn_dialog_cancel).performClick();
        assertTrue(splash.isFinishing());
        // Cancel finishes the splash without storing consent.
        assertFalse(SharedPreUtil.getInstance().isAgreePrivate());
    }
}
