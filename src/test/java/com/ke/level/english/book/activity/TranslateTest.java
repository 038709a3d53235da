/*
 * Robolectric tests drive the free-translation screen, the word-lookup screen and the
 * spoken-practice screen against a stub server, checking list rows, the text spoken back, saved
 * history, clipboard text and toasts. Each test builds an activity and feeds it input, either by
 * typing into edit_search and clicking linear_action or by feeding a fake speech-recognition
 * result through speak(). It then polls with TestSupport.waitFor until the list or view shows the
 * answer. History written by one activity instance is read back by a freshly built one. The
 * synthesizer is process-wide, so setUp releases it before each test.
 */
package com.ke.level.english.book.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.tts.client.SpeechSynthesizer;
import com.briterel.base.BaseManager;
import com.briterel.base.model.EnglishTalkModel;
import com.briterel.base.tool.BaseHttpManger;
import com.ke.level.english.MyApplication;
import com.ke.level.english.R;
import com.ke.level.english.TestSupport;
import com.ke.level.english.book.BookFragement;
import com.ke.level.english.book.view.TranslateListFragement;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.Request;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 6: free translation, word lookup and spoken practice, reached from the book tab. */
@RunWith(RobolectricTestRunner.class)
public class TranslateTest {

    /**
     * Runs before every test, so each test starts with the stub server up and TestSupport's media
     * setup applied; aSlowPronunciationDoesNotHoldUpTheScreen replaces the media info provider
     * after this has run.
     */
    @Before
    public void setUp() {
        TestSupport.startServer();
        TestSupport.mediaInfo();
        // The synthesizer is one for the process: let go of an engine that an earlier test's
        // screens left behind, as a destroyed screen would.
        SpeechSynthesizer.getInstance().release();
    }

    // ---------------------------------------------------------------- jobs

    @Test
    public void freeTranslationOnBothPagesIsListedSpokenAndReloaded() {
        // setup() takes the activity through create, start and resume, so its fragments exist
        // before page() looks for the visible one.
        TranlateActivity activity = Robolectric.buildActivity(TranlateActivity.class).setup().get();
        View english = page(activity);
        // Called once the screen has created its text-to-speech engine and before any input, so
        // the translated reply has an engine to be spoken through and spoken() can read it.
        TestSupport.ttsReady();
        type(english, "I like apples");
        // The translation arrives from the stub server off the test thread, so the test polls for
        // the row instead of asserting at once.
        waitRows(english, 1);
        assertRow(english, 0, "I like apples", "我喜欢苹果");
        assertEquals("我喜欢苹果", spoken());

        ((ViewGroup) activity.findViewById(R.id.segment_control)).getChildAt(0).performClick();
        View chinese = page(activity);
        TestSupport.ttsReady();
        // The recognizer intent's language tells the pages apart: the Chinese page asks for zh-CN,
        // where the talk screen asks for en-US.
        assertEquals("zh-CN", speak(chinese, "我们爱音乐").getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        waitRows(chinese, 1);
        assertRow(chinese, 0, "我们爱音乐", "we love music");
        assertEquals("we love music", spoken());
        // lans() lists the "lan" field of each request to zuowenchina/tranlate in the order sent:
        // "0" from the English page, then "1" from the Chinese page.
        assertEquals(Arrays.asList("0", "1"), lans());

        // Opened again, each page reads its own history back.
        TranlateActivity again = Robolectric.buildActivity(TranlateActivity.class).setup().get();
        // A new instance starts with no rows in memory, so any row found here can only come from
        // the saved history.
        waitRows(page(again), 1);
        assertRow(page(again), 0, "I like apples", "我喜欢苹果");
        ((ViewGroup) again.findViewById(R.id.segment_control)).getChildAt(0).performClick();
        waitRows(page(again), 1);
        assertRow(page(again), 0, "我们爱音乐", "we love music");
    }

    @Test
    public void wordLookupShowsPlaysRepeatsAndCopies() throws Exception {
        WordQueryActivity activity = Robolectric.buildActivity(WordQueryActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edit_search)).setText("Apples");
        // The lookup is made for "Apples", while the assertions below expect the word shown as
        // "apple".
        activity.findViewById(R.id.linear_action).performClick();
        TextView word = activity.findViewById(R.id.txt_word);
        TestSupport.waitFor("word", () -> word.getText().length() > 0);
        assertEquals("apple", word.getText().toString());
        assertEquals("n. 苹果", TestSupport.text(activity, R.id.txt_content));
        // The progress view is hidden once the result is shown, which is also what
        // anUnknownWordIsRefusedAndLeavesNothingToCopy waits on.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.progesss).getVisibility());
        // Kept so that, after a repeat, the test can check that a different MediaPlayer object is
        // playing.
        MediaPlayer first = player(activity);
        assertTrue(first.isPlaying());
        // The pronunciation is loaded from the stub server's read base plus the word's audio path.
        assertEquals(DataSource.toDataSource(StubServer.READ_BASE + "read/word/audio/apple.wav"), shadowOf(first).getDataSource());

        activity.findViewById(R.id.linear_repeat).performClick();
        // Idling the main looper runs whatever the repeat click posted before the new player is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player(activity) != first && player(activity).isPlaying());

        activity.findViewById(R.id.linear_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the word and its meaning on the clipboard, joined by a newline.
        assertEquals("apple\nn. 苹果", clipboard.getText().toString());
        assertEquals("复制成功，可以发给朋友们了。", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void spokenPracticeFromTheBookTabIsAnsweredSpokenSavedAndReloaded() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BookFragement book = new BookFragement();
        // commitNow attaches the fragment at once, so getView() on the next line is not null.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, book).commitNow();
        book.getView().findViewById(R.id.relatative_english_talk).performClick();
        // The click only records the intent; that same intent is passed to buildActivity below, so
        // whatever extras it carries reach the talk screen.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(WriteEnglishTalkBaiduTtsActivity.class.getName(), started.getComponent().getClassName());

        WriteEnglishTalkBaiduTtsActivity talk = Robolectric.buildActivity(WriteEnglishTalkBaiduTtsActivity.class, started).setup().get();
        View root = talk.findViewById(android.R.id.content);
        TestSupport.ttsReady();
        assertEquals("en-US", speak(root, "I like music").getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        waitRows(root, 1);
        String reply = "You said \"I like music\". In Chinese: 我喜欢音乐.";
        assertRow(root, 0, "I like music", reply);
        assertEquals(reply, spoken());
        // A non-empty file at BaseManager.DIR_Talk shows that the exchange was written to disk.
        assertTrue(new File(BaseManager.DIR_Talk).length() > 0);

        // This instance is built without the starting intent, yet it still shows the saved
        // exchange.
        View reopened = Robolectric.buildActivity(WriteEnglishTalkBaiduTtsActivity.class).setup().get()
                .findViewById(android.R.id.content);
        waitRows(reopened, 1);
        assertRow(reopened, 0, "I like music", reply);
    }

    /** What was said reaches the chat service whole, "&" and all. */
    @Test
    public void spokenPracticeSendsTheWholeSentence() {
        View root = Robolectric.buildActivity(WriteEnglishTalkBaiduTtsActivity.class).setup().get().findViewById(android.R.id.content);
        TestSupport.ttsReady();
        // The expected reply echoes the full sentence after the "&", which only happens if the
        // request carried all of it.
        speak(root, "I like books & music");
        waitRows(root, 1);
        assertRow(root, 0, "I like books & music", "You said \"I like books & music\". In Chinese: 我喜欢书音乐.");
    }

    // ---------------------------------------------------------------- rules

    @Test
    public void eachPageRefusesTheOtherLanguageAndUnknownWordsAreAnErr() {
        TranlateActivity activity = Robolectric.buildActivity(TranlateActivity.class).setup().get();
        View english = page(activity);
        TestSupport.ttsReady();
        // Chinese spoken on the English page only raises a toast, so the waitRows(english, 1)
        // below also shows that it added no row.
        speak(english, "我喜欢");
        assertEquals("英译中，只能说英文", ShadowToast.getTextOfLatestToast());
        type(english, "zzz qqq");
        waitRows(english, 1);
        assertRow(english, 0, "zzz qqq", "没有认识的单词，翻译不了");
        // For an unknown word the spoken text differs from the row's answer text.
        assertEquals("翻译失败", spoken());

        ((ViewGroup) activity.findViewById(R.id.segment_control)).getChildAt(0).performClick();
        View chinese = page(activity);
        type(chinese, "I like apples");
        assertEquals("中译英，只能说中文", ShadowToast.getTextOfLatestToast());
        // Idling flushes anything the refused input posted before the row count is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list(chinese).getAdapter().getCount());
        // One request in all, the English page's, so the refused English never reached the server.
        assertEquals(1, StubServer.requests("zuowenchina/tranlate").size());
    }

    @Test
    public void anUnknownWordIsRefusedAndLeavesNothingToCopy() {
        WordQueryActivity activity = Robolectric.buildActivity(WordQueryActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edit_search)).setText("qwertyx");
        activity.findViewById(R.id.linear_action).performClick();
        // On failure no word appears, so the test waits for the progress view to be hidden
        // instead.
        TestSupport.waitFor("refusal", () -> activity.findViewById(R.id.progesss).getVisibility() == View.INVISIBLE);
        assertEquals("失败，未查找到单词，等我晚上升级一下知识库。", ShadowToast.getTextOfLatestToast());
        assertEquals("", TestSupport.text(activity, R.id.txt_word));
        // With no word shown, copy gives a different toast and nothing else is asserted about the
        // clipboard.
        activity.findViewById(R.id.linear_copy).performClick();
        assertEquals("没有单词内容", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theRefreshSpinnerFinishesOnceTheHistoryHasLoaded() {
        View translate = page(Robolectric.buildActivity(TranlateActivity.class).setup().get());
        View talk = Robolectric.buildActivity(WriteEnglishTalkBaiduTtsActivity.class).setup().get()
                .findViewById(android.R.id.content);
        for (View root : new View[]{translate, talk}) {
            SmartRefreshLayout refresh = root.findViewById(R.id.smart_refresh_layout);
            // One second of idling lets the page's own delayed first refresh run before
            // autoRefresh starts another one.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            refresh.autoRefresh();
            // RefreshState.None means the spinner has finished; waitFor fails the test if it never
            // gets there.
            TestSupport.waitFor("spinner to stop", () -> refresh.getState() == RefreshState.None);
        }
    }

    @Test
    public void aSlowPronunciationDoesNotHoldUpTheScreen() throws Exception {
        // the pronunciation takes half a minute to get ready
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 30000));
        WordQueryActivity activity = Robolectric.buildActivity(WordQueryActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edit_search)).setText("apple");
        // Under Robolectric's paused looper this clock advances only as the looper is idled, so
        // elapsed time below 30000 means the word appeared without waiting for preparation.
        long start = SystemClock.uptimeMillis();
        activity.findViewById(R.id.linear_action).performClick();
        TestSupport.waitFor("word", () -> TestSupport.text(activity, R.id.txt_word).length() > 0);
        assertTrue(SystemClock.uptimeMillis() - start < 30000);
        // Idling the full 30 s lets preparation complete, after which the player must be playing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(player(activity).isPlaying());
    }

    @Test
    public void aReloadedHistoryChangesTheRowsOnTheMainThreadOnly() throws Exception {
        List<Runnable> tasks = new ArrayList<>();
        // Captures every AsyncTask's background work in tasks instead of running it, so the test
        // chooses which thread runs it.
        ShadowPausedAsyncTask.overrideExecutor(tasks::add);
        EnglishTalkModel saved = new EnglishTalkModel("hello", "你好", false, System.currentTimeMillis());
        BaseHttpManger.saveToEnglishTalk(MyApplication.DIR_TranslateEnglish, saved);
        // One exchange is saved to the English translation store and one to the talk store, so
        // both screens have one row to reload.
        BaseHttpManger.saveToEnglishTalk(saved);
        View translate = page(Robolectric.buildActivity(TranlateActivity.class).setup().get());
        View talk = Robolectric.buildActivity(WriteEnglishTalkBaiduTtsActivity.class).setup().get()
                .findViewById(android.R.id.content);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Each task runs on a separate real thread that is joined, then the main looper is idled
        // so posted results are applied; the loop repeats while tasks keep being added.
        while (!tasks.isEmpty()) {
            Thread worker = new Thread(tasks.remove(0));
            worker.start();
            worker.join();
            // the lists have not been told of a change yet, so their rows must not have changed
            for (View root : new View[]{translate, talk}) {
                // A ListView keeps its own item count until its adapter reports a change, so equal
                // counts show the worker thread did not change the adapter's data.
                assertEquals(list(root).getCount(), list(root).getAdapter().getCount());
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertRow(translate, 0, "hello", "你好");
        assertRow(talk, 0, "hello", "你好");
    }

    @Test
    public void aReloadedTalkTitlesEachSessionWithItsStartTime() {
        // Two exchanges saved half an hour apart, each stamped with its own time.
        long first = new DateTime(2024, 5, 1, 9, 0).getMillis();
        long second = new DateTime(2024, 5, 1, 9, 30).getMillis();
        BaseHttpManger.saveToEnglishTalk(new EnglishTalkModel("hello", "你好", false, first));
        BaseHttpManger.saveToEnglishTalk(new EnglishTalkModel("bye", "再见", false, second));
        View talk = Robolectric.buildActivity(WriteEnglishTalkBaiduTtsActivity.class).setup().get()
                .findViewById(android.R.id.content);
        // The two saved exchanges yield three rows, and row 1 carries the second exchange's time
        // in yyyy-MM-dd HH:mm:ss form.
        waitRows(talk, 3);
        assertEquals("2024-05-01 09:30:00", TestSupport.text(TestSupport.row(list(talk), 1), R.id.txt_feedback_date));
    }

    // ---------------------------------------------------------------- helpers

    /** The root view of the translation page that is showing. */
    private static View page(TranlateActivity activity) {
        // Idling first runs pending fragment transactions, such as a page switch, before
        // visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TranslateListFragement && !fragment.isHidden()) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no page showing");
    }

    private static void type(View page, String text) {
        ((EditText) page.findViewById(R.id.edit_search)).setText(text);
        page.findViewById(R.id.linear_action).performClick();
    }

    /** Holds the speak button, lets go, and has the recogniser hear the text; returns its intent. */
    private static Intent speak(View screen, String text) {
        View button = screen.findViewById(R.id.linear_voice);
        // A down at time 0 and an up at 100 ms make a hold-and-release on linear_voice.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 0, 0, 0));
        SpeechRecognizer recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        // The intent is read before results are triggered, from the most recently created
        // recognizer.
        Intent intent = shadowOf(recognizer).getLastRecognizerIntent();
        Bundle results = new Bundle();
        // One recognition candidate, the given text, is delivered as if the recognizer had heard
        // it.
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList(text)));
        shadowOf(recognizer).triggerOnResults(results);
        return intent;
    }

    private static ListView list(View screen) {
        return screen.findViewById(R.id.listView);
    }

    /** Waits for the list to hold that many rows (the pull-to-refresh starts late). */
    private static void waitRows(View screen, int count) {
        // The expected count is put into the message so a timeout says which count never arrived.
        TestSupport.waitFor(count + " rows", () -> list(screen).getAdapter().getCount() == count);
    }

    /** A chat row as the list draws it: the ask on the left, the answer on the right. */
    private static void assertRow(View screen, int position, String ask, String answer) {
        // TestSupport.row gives the row view at that position, whose left and right text views
        // hold the ask and the answer.
        View row = TestSupport.row(list(screen), position);
        assertEquals(ask, TestSupport.text(row, R.id.txt_feedback_content_left));
        assertEquals(answer, TestSupport.text(row, R.id.txt_feedback_content_right));
    }

    private static List<String> lans() {
        List<String> lans = new ArrayList<>();
        for (Request request : StubServer.requests("zuowenchina/tranlate")) {
            lans.add(request.string("lan"));
        }
        return lans;
    }

    private static String spoken() {
        // on the media stream, which silent mode and the ringer volume leave alone
        assertEquals(AudioManager.STREAM_MUSIC, ShadowTextToSpeech.getLastParams().getInt(TextToSpeech.Engine.KEY_PARAM_STREAM));
        return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText();
    }

    private static MediaPlayer player(WordQueryActivity activity) throws Exception {
        // getDeclaredField finds only fields declared in WordQueryActivity itself, and
        // setAccessible lets the test read this private one.
        Field field = WordQueryActivity.class.getDeclaredField("mediaPlayer");
        field.setAccessible(true);
        return (MediaPlayer) field.get(activity);
    }
}
