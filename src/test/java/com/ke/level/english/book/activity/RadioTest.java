/*
 * Robolectric tests of the radio path. The book tab's radio row opens the radio menu, a menu row
 * opens an audio list, and the list's play button opens the player with the chosen items. When
 * every row is chosen and there is no VIP, play opens the purchase screen instead. Each step takes
 * the intent the previous screen started and builds that activity from it.
 */
package com.ke.level.english.book.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;

import com.briterel.base.view.WTSTopBar;
import com.ke.level.english.R;
import com.ke.level.english.TestSupport;
import com.ke.level.english.book.BookFragement;
import com.ke.level.english.fm.activity.AudioPlayerActivity;
import com.ke.level.english.home.activity.BuyVipByMoneyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

import static com.ke.level.english.TestSupport.row;
import static com.ke.level.english.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Issue 6: radio mode, book tab → RadioActivity → RadioAudioListActivity → AudioPlayerActivity. */
@RunWith(RobolectricTestRunner.class)
public class RadioTest {

    /**
     * The first row's name as served, with its number prefix; the second test uses it to check
     * that nothing is added on another visit.
     */
    private static final String FIRST = "1.科技与生活  Passage 1";

    @Before
    public void setUp() {
        TestSupport.startServer();
        TestSupport.mediaInfo();
    }

    @Test
    public void chosenItemsGoToThePlayerWithTitleNameAndPosition() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BookFragement book = new BookFragement();
        // commitNow attaches the fragment at once, so its view exists for the click below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, book).commitNow();
        book.getView().findViewById(R.id.relatative_radio).performClick();
        Activity radio = start(host, RadioActivity.class);
        radio.findViewById(R.id.relative_english_1_read).performClick();
        Activity list = start(radio, RadioAudioListActivity.class);

        // Clearing the selection first means exactly rows 0 and 1 are chosen, which the player
        // reports as 2 items.
        list.findViewById(R.id.txt_selected_cancel).performClick();
        select(list, 0);
        select(list, 1);
        play(list);
        Activity player = start(list, AudioPlayerActivity.class);
        // Lets the player's posted updates fill in its title, name and position.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("英语一阅读", text(player, R.id.txt_title));
        assertEquals(FIRST, text(player, R.id.txt_name));
        assertEquals("共2首,当前第1首", text(player, R.id.txt_position));
    }

    @Test
    public void threeOrMoreItemsNeedAVipAndNamesDoNotGrowOnAnotherVisit() throws Exception {
        Intent reading = RadioAudioListActivity.getIntent(RuntimeEnvironment.getApplication(), RadioAudioListActivity.Type_Reading_1);
        // A first visit that is thrown away. The second instance must still show FIRST, unchanged.
        Robolectric.buildActivity(RadioAudioListActivity.class, reading).setup();
        Activity list = Robolectric.buildActivity(RadioAudioListActivity.class, reading).setup().get();
        assertEquals(FIRST, text(row(list, 0), R.id.txt_name));

        list.findViewById(R.id.txt_selected_all).performClick();
        play(list);
        assertEquals(BuyVipByMoneyActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        // Without a VIP, the purchase screen is the only thing started, never the player.
        assertNull(shadowOf(list).getNextStartedActivity());

        // A level-six VIP ending in 30 days is enough for this list, and the player then gets
        // every row.
        TestSupport.vip(null, LocalDate.now().plusDays(30).toString());
        play(list);
        Activity player = start(list, AudioPlayerActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("共" + ((ListView) list.findViewById(R.id.listView)).getCount() + "首,当前第1首", text(player, R.id.txt_position));
    }

    private static Activity start(Activity from, Class<? extends Activity> expected) {
        // Fails unless the screen's next started intent names the expected class, then builds that
        // class from the intent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    private static void select(Activity list, int position) {
        // The row comes fresh from the adapter, so the click goes through the adapter's own
        // listener.
        row(list, position).findViewById(R.id.linear_selected).performClick();
    }

    /** The top bar's "播放" button. */
    private static void play(Activity list) {
        ((WTSTopBar) list.findViewById(R.id.top_bar)).getmBtnRight().performClick();
    }
}
