/*
 * Drives the FM screens under Robolectric against the stub server: the home FM tab's category
 * list, the album list, the track list with ticking and its VIP gate, the audio player, paging
 * with refresh, and a refused query. Each test builds real activities, clicks their views and
 * follows the app's own navigation by building the next screen from the intent the previous one
 * recorded as started. List data arrives asynchronously, so every check on loaded rows first polls
 * through waitFor. The albums() and tracks() helpers chain album list to track list, so later
 * tests reuse that same path.
 */
package com.ke.level.english.fm;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;

import com.briterel.base.tool.SharedPreUtil;
import com.ke.level.english.R;
import com.ke.level.english.TestSupport;
import com.ke.level.english.fm.activity.AudioPlayerActivity;
import com.ke.level.english.fm.activity.FMXiMaLaYaBookListActivity;
import com.ke.level.english.fm.activity.FMXiMaLaYaChapterListActivity;
import com.ke.level.english.home.activity.BuyVipByMoneyActivity;
import com.ke.level.english.home.activity.HomeActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import stubserver.FmApi;

import static com.ke.level.english.TestSupport.row;
import static com.ke.level.english.TestSupport.text;
import static com.ke.level.english.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FmTest {

    @Before
    public void setUp() {
        // The server must be running before any screen is built, because every screen built below
        // fills its list from it.
        TestSupport.startServer();
    }

    /** Job 1: the FM tab shows the categories whose names carry a kept word; a tap opens its albums. */
    @Test
    public void fmTabListsKeptCategoriesAndOpensOne() {
        // setup() takes the activity through creation to resumed, so the tab bar exists before the
        // click.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tab_fm).performClick();
        ImageButton fmImg = home.findViewById(R.id.tab_fm_img);
        // getCreatedFromResId tells which resource the drawable was inflated from, proving the tab
        // switched to its pressed icon.
        assertEquals(R.mipmap.tab_category_press, shadowOf(fmImg.getDrawable()).getCreatedFromResId());
        // fmFragment waits until the fragment is attached and visible; its list still fills only
        // after the category query answers, hence the second wait.
        ListView list = fmFragment(home).getView().findViewById(R.id.listView);
        waitFor("categories", () -> list.getCount() > 0);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            shown.add(text(row(list, i), R.id.at_txt_name));
        }
        // The expected list is the server's categories in server order minus the one excluded by
        // name, and list equality checks order too.
        List<String> kept = new ArrayList<>();
        for (FmApi.Category category : FmApi.categories()) {
            if (!category.name.equals("相声评书")) {
                kept.add(category.name);
            }
        }
        assertEquals(kept, shown);

        // The first row's tap must start the album list with that category's name and its id as a
        // string extra.
        row(list, 0).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(FMXiMaLaYaBookListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("英语学习", next.getStringExtra("categoryName"));
        assertEquals("1", next.getStringExtra("categoryId"));
    }

    /** Job 2: the album list shows its rows and page numbers; a tap opens the album's tracks. */
    @Test
    public void albumListShowsPageAndOpensAlbum() {
        Activity albums = albums("1");
        ListView list = albums.findViewById(R.id.listView);
        // albums() returns after the first page, so the row count is one page; a total of 7 with 3
        // pages holds only for a page size of 3, since ceil(7/3)=3 while ceil(7/4)=2.
        assertEquals(FmApi.pageSize(), list.getCount());
        assertEquals("当前页：1", text(albums, R.id.at_txt_page));
        assertEquals("总页：3", text(albums, R.id.at_txt_page_total));
        assertEquals("专辑总数：7", text(albums, R.id.at_txt_total));
        View first = row(list, 0);
        assertEquals("四级听力真题精讲", text(first, R.id.at_txt_name));
        assertEquals("作者:王老师", text(first, R.id.at_txt_author));
        assertEquals("资源总数:7", text(first, R.id.at_txt_count));

        first.performClick();
        Intent next = shadowOf(albums).getNextStartedActivity();
        assertEquals(FMXiMaLaYaChapterListActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Job 3: tracks tick one by one, all or none; two ticked tracks go to the player. */
    @Test
    public void trackListSelectsAndPlaysTicked() {
        // tracks() opens the first album's track list through its row, so the extras match a real
        // tap.
        Activity tracks = tracks();
        ListView list = tracks.findViewById(R.id.listView);
        View first = row(list, 0);
        assertEquals("1", text(first, R.id.at_txt_num));
        assertEquals("第1讲 短对话", text(first, R.id.at_txt_name));
        assertEquals("05:05", text(first, R.id.at_txt_duration));

        // With nothing ticked, the play button only shows a toast and starts nothing.
        tracks.findViewById(R.id.btn_right).performClick();
        assertEquals("请先选点播的资源。", ShadowToast.getTextOfLatestToast());
        // ticked() counts rows by their check image, so these checks see what the user sees, not
        // adapter state.
        tracks.findViewById(R.id.txt_selected_all).performClick();
        assertEquals(list.getCount(), ticked(list));
        tracks.findViewById(R.id.txt_selected_cancel).performClick();
        assertEquals(0, ticked(list));
        // Row clicks toggle: row 0 on, row 2 on, row 0 off, row 1 on leaves rows 1 and 2, a count
        // of 2.
        row(list, 0).performClick();
        row(list, 2).performClick();
        row(list, 0).performClick();
        row(list, 1).performClick();
        assertEquals(2, ticked(list));

        // Two tracks pass without a VIP, and the player receives the album name as bookName.
        tracks.findViewById(R.id.btn_right).performClick();
        Intent next = shadowOf(tracks).getNextStartedActivity();
        assertEquals(AudioPlayerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("四级听力真题精讲", next.getStringExtra("bookName"));
    }

    /** Job 4: the player plays the chosen tracks in order and shows the title, the track and its place. */
    @Test
    public void playerPlaysChosenTracksInOrder() {
        // Done before the screens are built, so it is in place once the player starts its tracks.
        TestSupport.mediaInfo();
        Activity tracks = tracks();
        ListView list = tracks.findViewById(R.id.listView);
        // Ticking rows 1 and 2 makes the queue the second and third tracks, so the first title
        // shown is the second track's.
        row(list, 1).performClick();
        row(list, 2).performClick();
        tracks.findViewById(R.id.btn_right).performClick();
        Activity player = Robolectric.buildActivity(AudioPlayerActivity.class, shadowOf(tracks).getNextStartedActivity()).setup().get();

        assertEquals("四级听力真题精讲", text(player, R.id.txt_title));
        waitFor("first track", () -> "共2首,当前第1首".equals(text(player, R.id.txt_position)));
        assertEquals("第2讲 长对话", text(player, R.id.txt_name));
        // Advancing fake main-looper time by 61 seconds lets the first queued track finish; this
        // relies on it ending within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("共2首,当前第2首", text(player, R.id.txt_position));
        assertEquals("第3讲 短文理解", text(player, R.id.txt_name));
    }

    /** Load-more to the last page and past it stops its spinner; a refresh replaces, not appends. */
    @Test
    public void pagingToTheEndStopsAndRefreshDoesNotDuplicate() {
        // Each list is paged against the server's own total for it, so the expected counts track
        // the data.
        pageThrough(albums("1"), FmApi.category(1).albums.size());
        Activity tracks = tracks();
        pageThrough(tracks, FmApi.album(101).tracks.size());
        // After the refresh inside pageThrough, the first row again carries number 1, so the list
        // restarted rather than appended.
        assertEquals("1", text(row(tracks, 0), R.id.at_txt_num));
    }

    /** Three or more tracks need a VIP of either level; without one the user is sent to buy, with ads on through the VIP dialog. */
    @Test
    public void threeTracksNeedVip() throws Exception {
        // Select-all ticks every track of the album, which here is at least three.
        Activity tracks = tracks();
        tracks.findViewById(R.id.txt_selected_all).performClick();
        // No VIP is set yet, so the press goes straight to the buy screen.
        tracks.findViewById(R.id.btn_right).performClick();
        assertEquals(BuyVipByMoneyActivity.class.getName(), shadowOf(tracks).getNextStartedActivity().getComponent().getClassName());
        // With ads on, the same press starts nothing and shows a dialog instead; its option then
        // leads to the buy screen.
        SharedPreUtil.getInstance().setShowAd(true);
        tracks.findViewById(R.id.btn_right).performClick();
        assertNull(shadowOf(tracks).getNextStartedActivity());
        ShadowDialog.getLatestDialog().findViewById(R.id.relative_wechat).performClick();
        assertEquals(BuyVipByMoneyActivity.class.getName(), shadowOf(tracks).getNextStartedActivity().getComponent().getClassName());

        // A VIP expiry 30 days ahead, passed as the second argument with the first left null, is
        // enough for the press to reach the player.
        TestSupport.vip(null, LocalDate.now().plusDays(30).toString());
        tracks.findViewById(R.id.btn_right).performClick();
        assertEquals(AudioPlayerActivity.class.getName(), shadowOf(tracks).getNextStartedActivity().getComponent().getClassName());
    }

    /** A refused query reaches the screen as a toast with the server's words, and the spinner stops. */
    @Test
    public void refusedQueryReachesScreen() {
        // Category id 99 is one the server refuses; the toast shows the server's message after the
        // app's own prefix.
        Activity albums = Robolectric.buildActivity(FMXiMaLaYaBookListActivity.class,
                FMXiMaLaYaBookListActivity.getIntent(RuntimeEnvironment.getApplication(), "无", "99")).setup().get();
        waitFor("refusal", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("数据查询失败，失败，分类不存在", ShadowToast.getTextOfLatestToast());
        // The refresh layout must return to idle even when the query fails, and no rows are added.
        waitFor("spinner stopped", () -> refresh(albums).getState() == RefreshState.None);
        assertEquals(0, ((ListView) albums.findViewById(R.id.listView)).getCount());
    }

    // ---------------------------------------------------------------- helpers

    private static Activity albums(String categoryId) {
        // Builds the album list for a category and returns once rows exist; a category with no
        // albums would end in a waitFor failure.
        Activity albums = Robolectric.buildActivity(FMXiMaLaYaBookListActivity.class,
                FMXiMaLaYaBookListActivity.getIntent(RuntimeEnvironment.getApplication(), "英语学习", categoryId)).setup().get();
        waitFor("albums", () -> ((ListView) albums.findViewById(R.id.listView)).getCount() > 0);
        return albums;
    }

    /** The first album's track list, opened from the album list as the app does. */
    private static Activity tracks() {
        Activity albums = albums("1");
        row(albums, 0).performClick();
        // The track screen is built from the intent the album row's click recorded, so it carries
        // that album's extras.
        Activity tracks = Robolectric.buildActivity(FMXiMaLaYaChapterListActivity.class, shadowOf(albums).getNextStartedActivity()).setup().get();
        waitFor("tracks", () -> ((ListView) tracks.findViewById(R.id.listView)).getCount() > 0);
        return tracks;
    }

    /**
     * Loads every remaining page one by one, then presses load-more once past the end, then
     * refreshes, checking the count and page label at each step.
     */
    private static void pageThrough(Activity screen, int total) {
        ListView list = screen.findViewById(R.id.listView);
        SmartRefreshLayout refresh = refresh(screen);
        // Ceiling division: 7 items at 3 per page give (7+2)/3 = 3 pages.
        int pages = (total + FmApi.pageSize() - 1) / FmApi.pageSize();
        for (int page = 2; page <= pages; page++) {
            // After page p the list should hold min(total, p*size) rows: 3, 6, then 7 for a total
            // of 7.
            int shown = Math.min(total, page * FmApi.pageSize());
            // A new load-more is only triggered once the previous load has finished, or it could
            // be ignored.
            waitFor("idle", () -> refresh.getState() == RefreshState.None);
            refresh.autoLoadMore();
            waitFor("page " + page, () -> list.getCount() == shown);
            assertEquals("当前页：" + page, text(screen, R.id.at_txt_page));
        }
        waitFor("idle", () -> refresh.getState() == RefreshState.None);
        // Clearing toasts makes sure the end-of-list toast awaited next comes from this extra
        // load-more.
        ShadowToast.reset();
        refresh.autoLoadMore();
        waitFor("end of list", () -> "数据加载完毕。".equals(ShadowToast.getTextOfLatestToast()));
        // The spinner must stop after the end-of-list answer, and the list keeps exactly the
        // total.
        waitFor("load-more stopped", () -> refresh.getState() == RefreshState.None);
        assertEquals(total, list.getCount());

        // A refresh must replace the list with page one, so the count drops back to one page.
        refresh.autoRefresh();
        waitFor("refreshed", () -> refresh.getState() == RefreshState.None && "当前页：1".equals(text(screen, R.id.at_txt_page)));
        assertEquals(FmApi.pageSize(), list.getCount());
    }

    private static Fragment fmFragment(HomeActivity home) {
        // The fragment may be attached after the tab click, so this polls until it exists and is
        // visible.
        waitFor("FM tab", () -> fm(home) != null && fm(home).isVisible());
        return fm(home);
    }

    private static Fragment fm(HomeActivity home) {
        // Returns the first FMFragement among the manager's fragments, or null while none is
        // attached.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FMFragement) {
                return fragment;
            }
        }
        return null;
    }

    private static SmartRefreshLayout refresh(Activity screen) {
        return screen.findViewById(R.id.smart_refresh_layout);
    }

    private static int ticked(ListView list) {
        int ticked = 0;
        for (int i = 0; i < list.getCount(); i++) {
            ImageView check = row(list, i).findViewById(R.id.image_chapter_check);
            // A row counts as ticked only when its check image was created from the ticked
            // drawable.
            if (shadowOf(check.getDrawable()).getCreatedFromResId() == R.drawable.sex_check) {
                ticked++;
            }
        }
        return ticked;
    }

}
