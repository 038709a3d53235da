/*
 * Drives the home screen in Robolectric against the stub server. The single test starts the
 * activity and checks that the audio service was started and that one market query went out. It
 * then taps the two tabs, checking after each tap which page is visible and which label carries
 * the pressed colour. Finally it pauses and resumes the activity and expects a second query. The
 * helpers read the same activity's fragment manager and label text colours.
 */
package com.ke.level.english.home.activity;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.briterel.base.activity.BaseFragement;
import com.ke.level.english.R;
import com.ke.level.english.TestSupport;
import com.ke.level.english.book.BookFragement;
import com.ke.level.english.me.MeFragement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Issue 5, job 1: the home screen's tabs, its market query on resume, and the audio service. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {
    /**
     * ARGB colour the chosen tab's label must carry; NORMAL is the colour expected on the label of
     * the tab not chosen.
     */
    private static final int PRESSED = 0xFF1ABC9C;
    private static final int NORMAL = 0xFF444443;
    /**
     * Stub-server path whose recorded request count marks each market query the home screen sends.
     */
    private static final String MARKET = "common/market/queryAppMarket";

    @Before
    public void setUp() {
        // The stub server must be running before the activity is built, since the first resume
        // already sends the market query.
        TestSupport.startServer();
    }

    @Test
    public void tabsSwitchPagesAndHighlightTheChosenTab() {
        // setup() takes the activity through create, start and resume, so the service start and
        // the first query have happened by the checks below.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        assertEquals(TTSService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        // Exactly one request after the first resume; the count may reach two only after the pause
        // and resume at the end.
        TestSupport.waitFor("the market query", () -> StubServer.requests(MARKET).size() == 1);
        assertShown(home, BookFragement.class, R.id.tab_book_txt);

        home.findViewById(R.id.tab_me).performClick();
        // Idling the main looper lets the tab's fragment show and hide take effect before the
        // visible pages are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertShown(home, MeFragement.class, R.id.tab_me_txt);
        assertEquals(NORMAL, color(home, R.id.tab_book_txt));

        home.findViewById(R.id.tab_book).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertShown(home, BookFragement.class, R.id.tab_book_txt);
        assertEquals(NORMAL, color(home, R.id.tab_me_txt));

        controller.pause().resume();
        TestSupport.waitFor("the market query on resume", () -> StubServer.requests(MARKET).size() == 2);
    }

    /** The one page (BaseFragement) not hidden is of that class, and the tab's label has the pressed colour. */
    private static void assertShown(HomeActivity home, Class<?> page, int label) {
        List<Class<?>> shown = new ArrayList<>();
        // Only BaseFragement instances are counted, so other fragments the manager holds do not
        // affect the check.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BaseFragement && !fragment.isHidden()) {
                shown.add(fragment.getClass());
            }
        }
        // The page's simple name is the failure message when more or fewer than one page is
        // visible.
        assertEquals(page.getSimpleName(), 1, shown.size());
        assertEquals(page, shown.get(0));
        assertEquals(PRESSED, color(home, label));
    }

    private static int color(HomeActivity home, int label) {
        return ((TextView) home.findViewById(label)).getCurrentTextColor();
    }
}
