/*
 * Robolectric tests of the book tab, the level book lists and the study screens. Most tests reach
 * a screen the way a user does. list opens a top-level BookListActivity and waits for its rows;
 * tap clicks a row and returns the intent it started. follow chains taps through nested lists, and
 * launch builds the named activity and records its controller. tearDown destroys recorded
 * controllers unless finish already has. VIP state changes between steps through TestSupport.vip.
 * Audio checks use the MediaPlayer instances collected in players.
 */
package com.ke.level.english.book.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.ListView;

import com.baidu.tts.client.SpeechSynthesizer;
import com.briterel.base.model.WTSDataModel;
import com.briterel.base.tool.ViewUtil;
import com.ke.level.english.MyApplication;
import com.ke.level.english.R;
import com.ke.level.english.TestSupport;
import com.ke.level.english.book.model.BookModel;
import com.ke.level.english.book.view.WTSTextView;
import com.ke.level.english.home.activity.BuyVipByMoneyActivity;
import com.ke.level.english.home.activity.GroupBuyListActivity;
import com.ke.level.english.home.activity.HomeActivity;
import com.ke.level.english.home.activity.LoginActivity;
import com.ke.level.english.home.activity.TTSService;
import com.ke.level.english.home.listener.LevelTranslateTool;
import com.ke.level.english.home.listener.LevelWriteTool;
import com.ke.level.english.me.activity.MeShareActivity;
import com.ke.level.english.me.activity.MeUserRankActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;

import stubserver.Request;
import stubserver.StubServer;

import static com.ke.level.english.TestSupport.row;
import static com.ke.level.english.TestSupport.text;
import static com.ke.level.english.TestSupport.vip;
import static com.ke.level.english.book.activity.BookListActivity.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 5, jobs 2-4: the book tab, the level book lists and the study screens, and their rules. */
@RunWith(RobolectricTestRunner.class)
public class StudyTest {
    /**
     * The server path every list load calls. Tests count its recorded requests to tell whether a
     * list came from the server or the cache.
     */
    private static final String QUERY = "book/booklevel/queryLevelBookListByType";
    /**
     * One end date that has not yet passed and one that has.
     */
    private static final String FUTURE = "2099-12-31";
    private static final String PAST = "2001-01-01";

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Controllers of every screen that launch built, so that no screen outlives its test.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();
    /**
     * Every MediaPlayer created during the test, in creation order; the last one is the player
     * under test.
     */
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void setUp() {
        TestSupport.startServer();
        TestSupport.mediaInfo();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // the speech engine starts afresh for each test
        SpeechSynthesizer.getInstance().release();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
    }

    // ---------------------------------------------------------------- jobs

    @Test
    public void bookTabRowsOpenTheirScreensAndLevelRowsCheckTheLoginFirst() throws Exception {
        HomeActivity home = launch(new Intent(app, HomeActivity.class));
        // Discards what the home screen started on its own, so the next assertStarted sees only
        // the tap's intent.
        drainStarted();
        home.findViewById(R.id.relatative_listen).performClick();
        // With no signed-in user, a level row shows a toast and goes to login instead of a list.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertStarted(LoginActivity.class);

        TestSupport.signIn("13800138000");
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Each pair is a row id and the type extra that its BookListActivity intent must carry.
        // getIntExtra defaults to 0, so a missing extra fails.
        int[][] lists = {{R.id.relatative_listen, Type_Listen}, {R.id.relatative_english_read_4, Type_Reading},
                {R.id.relatative_word, Type_Word}, {R.id.relatative_translate, Type_Translate},
                {R.id.relatative_write, Type_Write}, {R.id.relatative_template_4, Type_Template},
                {R.id.relatative_listen_6, Type_Listen_6}, {R.id.relatative_english_read_6, Type_Reading_6},
                {R.id.relatative_word_6, Type_Word_6}, {R.id.relatative_translate_6, Type_Translate_6},
                {R.id.relatative_write_6, Type_Write_6}, {R.id.relatative_template_6, Type_Template_6},
                {R.id.relatative_english_small, Type_Small}, {R.id.relatative_english_big, Type_Big}};
        for (int[] row : lists) {
            home.findViewById(row[0]).performClick();
            assertEquals(row[1], assertStarted(BookListActivity.class).getIntExtra("type", 0));
        }
        // Rows that open a fixed screen rather than a list.
        Object[][] others = {{R.id.relatative_english_translate, TranlateActivity.class},
                {R.id.relatative_world, WordQueryActivity.class}, {R.id.relatative_share, MeShareActivity.class},
                {R.id.relative_vip, BuyVipByMoneyActivity.class}, {R.id.relative_rank, MeUserRankActivity.class},
                {R.id.relative_group, GroupBuyListActivity.class}};
        for (Object[] row : others) {
            home.findViewById((int) row[0]).performClick();
            assertStarted((Class<?>) row[1]);
        }
    }

    @Test
    public void levelListsComeFromTheServerAndABookOpensItsOwnList() throws Exception {
        List<String> catalogue = new ArrayList<>();
        for (BookModel book : LevelTranslateTool.list_data) {
            catalogue.add(book.getName());
        }
        // The served translation list must match the app's own translation catalogue, name by name
        // and in order.
        assertEquals(catalogue, names(list(Type_Translate)));

        BookListActivity papers = list(Type_Listen_6);
        // Index 1 is this list's request; index 0 came from the translation list above.
        Request asked = StubServer.requests(QUERY).get(1);
        assertEquals("17", asked.string("type"));
        assertEquals("0", asked.string("index"));
        assertEquals(Arrays.asList("六级听力练习 第1套"), names(papers));
        // A successful load also writes the list to its cache file.
        assertTrue(cacheFile(Type_Listen_6).exists());

        BookListActivity sections = launch(tap(papers, 0));
        assertEquals(Arrays.asList("News Report One 1-2", "Long Conversation One 3-4", "Compound Dictation 5-7"), names(sections));
        // Opening a paper's sections makes no further request, so the server does not supply that
        // list.
        assertEquals(2, StubServer.requests(QUERY).size());
    }

    @Test
    public void listeningScreenRevealsAnswersForTheLevelsVipPlaysTheBookAndStopsOnBack() throws Exception {
        audioService();
        ListenDetailActivity screen = launch(follow(Type_Listen_6, 0, 0));
        assertEquals("1. What has the library begun to lend?", text(row(screen, 0), R.id.txt_feedback_content_left));
        // The answer letter is shown without any VIP.
        row(screen, 0).findViewById(R.id.relative_answer).performClick();
        assertEquals(View.VISIBLE, row(screen, 0).findViewById(R.id.txt_answer).getVisibility());
        assertEquals("正确答案：C", text(row(screen, 0), R.id.txt_answer));

        // With only a level-four VIP, the explanation on this level-six screen gives the
        // showVipInfo(false) toast and opens the purchase screen.
        vip(FUTURE, null);
        row(screen, 0).findViewById(R.id.relative_answer_detial).performClick();
        assertEquals(MyApplication.showVipInfo(false), ShadowToast.getTextOfLatestToast());
        assertStarted(BuyVipByMoneyActivity.class);
        vip(null, FUTURE);
        row(screen, 0).findViewById(R.id.relative_answer_detial).performClick();
        assertEquals(View.VISIBLE, row(screen, 0).findViewById(R.id.txt_answer_deltial).getVisibility());

        screen.findViewById(R.id.relatative_audio).performClick();
        // The spinner shows until the player is prepared, which happens when the looper runs.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.bar_progerss).getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, screen.findViewById(R.id.bar_progerss).getVisibility());
        MediaPlayer player = players.get(players.size() - 1);
        // The most recently created player plays the book's own URL.
        assertEquals(DataSource.toDataSource(bookOf(screen).getUrl()), shadowOf(player).getDataSource());
        assertTrue(player.isPlaying());

        // Back finishes the screen, and destroying it must bring the player to END, which means it
        // was released.
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(screen.isFinishing());
        finish(screen);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void speakingScreensSpeakTheEnglishForAVipElseOfferTheVip() throws Exception {
        BookModel essay = LevelWriteTool.list_data.get(0);
        Intent reading = follow(Type_Reading, 0, 0);
        BookModel passage = bookOf(reading);
        // Each case pairs a screen's intent with the exact text it must speak. An essay speaks its
        // directions, a blank line, then its English text.
        Object[][] cases = {{follow(Type_Write, 0), essay.getDirections() + "\n\n" + essay.getTextEnglish()},
                {ReadTextDetailActivity.getIntent(app, passage, true), passage.getTextEnglish()},
                {reading, passage.getTextEnglish()}};
        for (Object[] c : cases) {
            // With no VIP, a speak tap gives the showVipInfo(true) toast and opens the purchase
            // screen.
            vip(null, null);
            Activity screen = launch((Intent) c[0]);
            screen.findViewById(R.id.txt_speak).performClick();
            assertEquals(MyApplication.showVipInfo(true), ShadowToast.getTextOfLatestToast());
            assertStarted(BuyVipByMoneyActivity.class);

            // With only a level-six VIP, each of these screens speaks.
            vip(null, FUTURE);
            screen.findViewById(R.id.txt_speak).performClick();
            // The engine starts on the speak tap; ttsReady reports it ready so the text gets
            // spoken.
            TestSupport.ttsReady();
            TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
            assertEquals(c[1], shadowOf(tts).getLastSpokenText());
            // on the media stream, which silent mode and the ringer volume leave alone
            assertEquals(AudioManager.STREAM_MUSIC, ShadowTextToSpeech.getLastParams().getInt(TextToSpeech.Engine.KEY_PARAM_STREAM));
            finish(screen);
        }
    }

    // ---------------------------------------------------------------- rules

    @Test
    public void aTapRoutesByListTypeAndBookTypeAndPassesTheLevel() throws Exception {
        // {top type, taps, screen, level 4?}; level-6 listening's other two: the listening and gated-tab tests
        Object[][] routes = {
                {Type_Listen, new int[]{0, 0}, ListenLongDetailActivity.class, true},
                {Type_Listen_6, new int[]{0, 2}, WordDetailAActivity.class, false},
                {Type_Reading, new int[]{0, 1}, ReadDetailActivity.class, true},
                {Type_Reading_6, new int[]{0, 0}, ReadDetailActivity.class, false},
                {Type_Word, new int[]{0}, WordDetailActivity.class, true},
                {Type_Word_6, new int[]{1}, WordDetailAActivity.class, false},
                {Type_Translate_6, new int[]{0}, TranslateDetailActivity.class, false},
                {Type_Write, new int[]{1}, WriteTemplateDetailActivity.class, true},
                {Type_Template_6, new int[]{0}, WriteTemplateDetailActivity.class, false},
                {Type_Big, new int[]{0}, WriteDetailActivity.class, null}};
        for (Object[] route : routes) {
            Intent screen = follow((int) route[0], (int[]) route[1]);
            String where = route[0] + " " + Arrays.toString((int[]) route[1]);
            assertEquals(where, ((Class<?>) route[2]).getName(), screen.getComponent().getClassName());
            // A null level skips the check. The default passed to getBooleanExtra is the opposite
            // of the expected value, so a missing extra fails.
            if (route[3] != null) {
                assertEquals(where, route[3], screen.getBooleanExtra("isEnglishFour", !(boolean) route[3]));
            }
            // Launching shows the target screen opens with that intent.
            launch(screen);
        }
    }

    @Test
    public void rowsAfterTheThirdNeedAnUnexpiredVipOfTheListsLevel() throws Exception {
        // {level-4 VIP, level-6 VIP, list, row, opens}
        Object[][] cases = {{null, null, Type_Translate, 2, true}, {null, FUTURE, Type_Translate, 3, false},
                {PAST, null, Type_Translate, 3, false}, {FUTURE, null, Type_Translate, 3, true},
                {FUTURE, null, Type_Translate_6, 3, false}, {null, FUTURE, Type_Translate_6, 3, true}};
        // Row 2, the third, opens with no VIP. From row 3 on, the VIP for the list's own level
        // must be set and unexpired, so a level-six VIP does not open the level-four list.
        for (Object[] c : cases) {
            vip((String) c[0], (String) c[1]);
            Intent next = tap(list((int) c[2]), (int) c[3]);
            String where = Arrays.toString(c);
            if ((boolean) c[4]) {
                assertEquals(where, TranslateDetailActivity.class.getName(), next.getComponent().getClassName());
            } else {
                assertEquals(where, BuyVipByMoneyActivity.class.getName(), next.getComponent().getClassName());
                // The toast depends on the level: showVipInfo(true) for the level-four list, false
                // for level six.
                assertEquals(where, MyApplication.showVipInfo((int) c[2] == Type_Translate), ShadowToast.getTextOfLatestToast());
            }
        }
    }

    @Test
    public void gatedTabsOpenForTheVipTheirScreenAsksFor() throws Exception {
        // {screen, tab, level-4 VIP, level-6 VIP, page after the tap (-1: the VIP screen)}; each screen opens once
        Intent longListen6 = follow(Type_Listen_6, 0, 1);
        Intent freeTranslation = follow(Type_Translate, 1);
        Intent translation = follow(Type_Translate, 2);
        Intent essay = follow(Type_Small, 2);
        Object[][] cases = {{longListen6, R.id.at_tab_text_chinese, FUTURE, null, -1},
                {longListen6, R.id.at_tab_text_chinese, null, FUTURE, 2},
                {freeTranslation, R.id.tab_2, null, null, 1}, {translation, R.id.tab_2, null, FUTURE, -1},
                {translation, R.id.tab_2, FUTURE, null, 1},
                {essay, R.id.at_tab_city_team, null, null, -1}, {essay, R.id.at_tab_city_team, null, FUTURE, 1}};
        Activity screen = null;
        for (int i = 0; i < cases.length; i++) {
            Object[] c = cases[i];
            vip((String) c[2], (String) c[3]);
            // Consecutive cases that share the same intent object reuse the open screen, so the
            // tab is tapped again after the VIP changes.
            screen = i > 0 && c[0] == cases[i - 1][0] ? screen : launch((Intent) c[0]);
            screen.findViewById((int) c[1]).performClick();
            // -1 expects the purchase screen; any other value is the page the pager must be on.
            if ((int) c[4] < 0) {
                assertStarted(BuyVipByMoneyActivity.class);
            } else {
                assertEquals(Arrays.toString(c), c[4], ((ViewPager) screen.findViewById(R.id.viewPaper)).getCurrentItem());
            }
        }
    }

    @Test
    public void aSwipeDoesNotLeaveTheFirstPageOfALockedWritingItem() throws Exception {
        vip(null, null);
        for (Intent locked : new Intent[]{follow(Type_Write_6, 2), follow(Type_Small, 2)}) {
            ViewPager pager = launch(locked).findViewById(R.id.viewPaper);
            long start = SystemClock.uptimeMillis();
            float right = pager.getWidth() - 1;
            float y = pager.getHeight() / 2f;
            // Eleven touch events drag from the right edge to x = 0 in tenths over 200 ms. Step 0
            // is the down at the right edge, step 5 a move at half the width, and step 10 the up
            // at 0.
            for (int step = 0; step <= 10; step++) {
                int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
                pager.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 20, action, right * (10 - step) / 10, y, 0));
            }
            // The locked item must still show its first page after a full swipe.
            assertEquals(locked.getComponent().getClassName(), 0, pager.getCurrentItem());
        }
    }

    @Test
    public void aFreshCacheIsShownWithoutAskingAndAStaleOneIsAskedAgain() throws Exception {
        // A cache saved just now is shown as it is, and the server is not asked.
        cache(Type_Translate, 0, "缓存里的翻译");
        assertEquals(Arrays.asList("缓存里的翻译"), names(list(Type_Translate)));
        assertTrue(StubServer.requests(QUERY).isEmpty());

        // 3 * 24 * 3600 * 1000 = 259200000 ms, three days old, counts as stale; one request
        // replaces it with the served catalogue.
        cache(Type_Translate, 3 * 24 * 3600 * 1000L, "过期的翻译");
        assertEquals(LevelTranslateTool.list_data.get(0).getName(), names(list(Type_Translate)).get(0));
        assertEquals(1, StubServer.requests(QUERY).size());
    }

    @Test
    public void theSpinnerHidesWhenTheAudioStartsOrFails() throws Exception {
        audioService();
        vip(FUTURE, null);
        ReadDetailActivity screen = launch(follow(Type_Reading, 0, 0));
        View bar = screen.findViewById(R.id.bar_progerss);
        // Play shows the spinner until the player is prepared on the next idle.
        screen.findViewById(R.id.txt_play).performClick();
        assertEquals(View.VISIBLE, bar.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, bar.getVisibility());

        // this URL never gets ready
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, -1));
        screen.findViewById(R.id.txt_play).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, bar.getVisibility());
        // An error on the unprepared player also hides the spinner.
        shadowOf(players.get(players.size() - 1)).invokeErrorListener(MediaPlayer.MEDIA_ERROR_SERVER_DIED, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void aCharacterWiderThanTheTextViewTakesALineOfItsOwn() {
        // Width 10 minus 5 + 5 padding leaves no room, so each character is wider than the line
        // and goes on a line of its own.
        WTSTextView view = new WTSTextView(app);
        view.setText("ab");
        view.setPadding(5, 0, 5, 0);
        view.layout(0, 0, 10, 100);
        view.measure(MeasureSpec.makeMeasureSpec(10, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY));
        assertEquals("a\nb", view.getText().toString());
    }

    /**
     * The stricter shadow makes stop() throw as on a device, so the test fails if the track that
     * could not be opened is stopped in one of those states before release.
     */
    @Test
    @Config(shadows = DeviceMediaPlayer.class)
    public void aTrackThatCannotBeOpenedIsReleased() throws Exception {
        audioService();
        ListenDetailActivity screen = launch(follow(Type_Listen_6, 0, 0));
        // setDataSource for the book's URL now throws, so the player never opens and must still
        // end up released.
        ShadowMediaPlayer.addException(DataSource.toDataSource(bookOf(screen).getUrl()), new IOException("unreadable"));
        screen.findViewById(R.id.relatative_audio).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(players.size() - 1)).getState());
    }

    // ---------------------------------------------------------------- helpers

    /** The host's part: as on a device, stop() throws before a player is prepared or after an error. */
    @Implements(MediaPlayer.class)
    public static class DeviceMediaPlayer extends ShadowMediaPlayer {
        @Override
        @Implementation
        protected void _stop() {
            // Only these three states throw; any other state falls through to the normal shadow
            // behaviour.
            if (EnumSet.of(State.IDLE, State.INITIALIZED, State.ERROR).contains(getState())) {
                throw new IllegalStateException("stop() in state " + getState());
            }
            super._stop();
        }
    }

    /** Opens a top-level list as the book tab does and waits for its rows. */
    private BookListActivity list(int type) {
        BookListActivity list = launch(BookListActivity.getIntent(app, type, "list"));
        // Rows arrive asynchronously from the server or the cache, so the wait ends once the
        // adapter has any row.
        TestSupport.waitFor("the rows of list " + type, () -> rows(list).getAdapter().getCount() > 0);
        return list;
    }

    /** From a top-level list, taps the given rows one list after the other; the screen the last tap starts. */
    private Intent follow(int type, int... taps) {
        Activity screen = list(type);
        // Each tap after the first is made on the screen the previous tap started. For example,
        // follow(Type_Listen_6, 0, 2) opens the first paper and taps its third row.
        Intent next = tap(screen, taps[0]);
        for (int i = 1; i < taps.length; i++) {
            next = tap(launch(next), taps[i]);
        }
        return next;
    }

    /** Taps a row of a list screen (the row view its adapter makes) and returns what that starts. */
    private Intent tap(Activity screen, int position) {
        row(screen, position).performClick();
        // The application's shadow queues intents started by any screen and returns the oldest one
        // not yet taken, which is this tap's only if nothing else is pending.
        return shadowOf(app).getNextStartedActivity();
    }

    private static ListView rows(Activity screen) {
        return screen.findViewById(R.id.listView);
    }

    private static List<String> names(Activity list) {
        List<String> names = new ArrayList<>();
        // Reads each row's name through a freshly made row view.
        for (int i = 0; i < rows(list).getAdapter().getCount(); i++) {
            names.add(text(row(list, i), R.id.at_txt_name));
        }
        return names;
    }

    /** Starts the screen an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
            // Recorded so that tearDown or finish destroys it.
            screens.add(controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private void finish(Activity screen) {
        // Loops over a copy because matching controllers are removed; the idle afterwards runs
        // whatever the destroy posted.
        for (ActivityController<?> controller : new ArrayList<>(screens)) {
            if (controller.get() == screen) {
                controller.pause().stop().destroy();
                screens.remove(controller);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static BookModel bookOf(Activity screen) {
        return bookOf(screen.getIntent());
    }

    private static BookModel bookOf(Intent screen) {
        // Screens receive their book under "data", wrapped in a WTSDataModel.
        return (BookModel) ((WTSDataModel) screen.getSerializableExtra("data")).getData();
    }

    private Intent assertStarted(Class<?> screen) {
        Intent next = shadowOf(app).getNextStartedActivity();
        // A missing intent compares as null, so the failure names the expected screen instead of
        // throwing.
        assertEquals(screen.getName(), next == null ? null : next.getComponent().getClassName());
        return next;
    }

    private void drainStarted() {
        // Takes intents until the queue is empty.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // screens the home screen asked for on its own
        }
    }

    /** The host's part of the audio: the started TTSService runs. */
    private static void audioService() {
        // Created by hand, because Robolectric records a started service but does not run it.
        Robolectric.buildService(TTSService.class).create();
    }

    private File cacheFile(int type) {
        // The name holds the app's version code, the type and index 0; type 17, for example, gives
        // version_<code>_type_17_index_0.txt.
        return new File(ViewUtil.getDirDownload(app), "version_" + ViewUtil.getVersionCode(app) + "_type_" + type + "_index_0.txt");
    }

    /** A cached list of one book, saved that long ago. */
    private void cache(int type, long age, String name) throws Exception {
        // One book per line as JSON, its date being the save time in milliseconds, written in GBK.
        JSONObject book = new JSONObject().put("name", name).put("date", System.currentTimeMillis() - age);
        Files.write(cacheFile(type).toPath(), (book + "\n").getBytes("GBK"));
    }

    @Test
    public void levelSixTranslationsShowTheChineseSourceAndTheEnglishAsTheTranslation() throws Exception {
        vip(null, FUTURE);
        BookListActivity papers = list(Type_Translate_6);
        // Rows 5, 8 and 10 are sampled. Page 0 must begin with a Han character and page 1 with a
        // capital Latin letter, and (?s) lets the rest of the text span lines.
        for (int row : new int[]{5, 8, 10}) {
            ViewPager pages = launch(tap(papers, row)).findViewById(R.id.viewPaper);
            String where = names(papers).get(row);
            assertTrue(where, text(pages.getChildAt(0), R.id.txt_content).trim().matches("(?s)\\p{IsHan}.*"));
            assertTrue(where, text(pages.getChildAt(1), R.id.txt_content).trim().matches("(?s)[A-Z].*"));
        }
    }
}
