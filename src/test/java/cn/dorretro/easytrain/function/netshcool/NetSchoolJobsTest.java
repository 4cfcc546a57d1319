/*
 * Bought courses and lives: the bought-course screen, recorded chapters, the home live slot, the
 * featured course, the 课程 grid and the course download list.
 */
package cn.dorretro.easytrain.function.netshcool;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import cn.dorretro.easytrain.AppTestBase;
import cn.dorretro.easytrain.R;
import cn.dorretro.easytrain.core.http.HttpHelper;
import cn.dorretro.easytrain.function.home.activity.HomeNetPaperActivity;
import cn.dorretro.easytrain.function.home.activity.MainActivity;
import cn.dorretro.easytrain.function.home.activity.PlayActivity;
import cn.dorretro.easytrain.function.live.activity.LiveRoomActivity;
import cn.dorretro.easytrain.function.netshcool.activity.SubjectAlreadyBoughtActivity;
import cn.dorretro.easytrain.function.netshcool.activity.SubjectDetailsActivity;
import cn.dorretro.easytrain.function.netshcool.activity.SubjectDownloadActivity;
import cn.dorretro.easytrain.function.netshcool.adapter.ElSubjectDownloadAdapter;
import cn.dorretro.easytrain.model.entity.CatalogBean;
import cn.dorretro.easytrain.model.entity.goods.GoodsBean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each test signs in one of two seeded users and drives the real screens; as the tests show, USER1
 * can watch and play course 101 and USER2 is asked to buy it.
 */
public class NetSchoolJobsTest extends AppTestBase {

    /**
     * Each array holds id, phone and display name in the order signedIn takes them, so index 0 is
     * also the user id the server sees.
     */
    private static final String[] USER1 = {"1", "13800000001", "张老师"}, USER2 = {"2", "13800000002", "李同学"};

    /**
     * Signing in comes before start, so the home screen loads with this user's session; tests call
     * it twice to switch users within one test.
     */
    private static MainActivity main(String[] user) {
        signedIn(user[0], user[1], user[2]);
        return start(MainActivity.class);
    }

    /** The bought-course screen of the course, once its details have answered. */
    private static SubjectAlreadyBoughtActivity bought(String id, String title) {
        // The tabs appear only after the details request answers, and the check on the most recent
        // dialog waits for it to be dismissed, so callers see a settled screen.
        SubjectAlreadyBoughtActivity a = start(SubjectAlreadyBoughtActivity.class,
                new Intent().putExtra("id", id).putExtra("title", title));
        waitFor(() -> tabs(a).getTabCount() > 0 && !ShadowDialog.getLatestDialog().isShowing());
        return a;
    }

    private static TabLayout tabs(SubjectAlreadyBoughtActivity a) {
        return (TabLayout) a.findViewById(R.id.net_school_subject_tab_layout);
    }

    /** Picks the tab and gives the list of the fragment it shows, once that holds rows. */
    private static RecyclerView tabList(SubjectAlreadyBoughtActivity a, int tab) {
        // The idle after select lets the fragment transaction run before the fragment in
        // net_school_content is looked up; without it the previous tab's fragment would be found.
        tabs(a).getTabAt(tab).select();
        idle();
        // The fragment holding net_school_content changes with the tab, but papers and chapters
        // both keep their rows under mine_rv_my_order.
        final RecyclerView rv = (RecyclerView) a.getSupportFragmentManager()
                .findFragmentById(R.id.net_school_content).getView().findViewById(R.id.mine_rv_my_order);
        // Waits until every adapter item has a laid-out child, so row(rv, i) finds a view for
        // every i the adapter holds, e.g. three children for three items.
        waitFor(() -> rv.getAdapter() != null && rv.getChildCount() == rv.getAdapter().getItemCount());
        return rv;
    }

    private static void assertLiveRoom(Intent intent, String roomId) {
        assertEquals(LiveRoomActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(roomId, intent.getStringExtra("ROOM_ID"));
        assertEquals("rtmp://localhost/live/" + roomId, intent.getStringExtra("extra_url"));
        assertTrue(intent.getBooleanExtra("is_soft_decode", false));
    }

    /** The buy dialog is up; its button opens the course details as a course of type 4. */
    private static void assertBuyDialogOpensDetails(MainActivity main, String goodsId) {
        // The cast holds only if the most recent dialog is an AlertDialog, which is the buy prompt
        // in the two callers.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("该课程未购买，是否现在去购买?"));
        // The buy action sits on the negative button, not the positive one.
        Button buy = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("去购买!", buy.getText().toString());
        click(buy);
        Intent details = nextStarted(main);
        assertEquals(SubjectDetailsActivity.class.getName(), details.getComponent().getClassName());
        GoodsBean goods = details.getBundleExtra("data").getParcelable("data");
        // Id and type are joined into one string so one assertion checks both, e.g. "101 4".
        assertEquals(goodsId + " 4", goods.getGoodsId() + " " + goods.getType());
    }

    @Test
    public void boughtCourseShowsTitleIntroAndItsLiveButtonOpensTheRoom() {
        signedIn(USER1[0], USER1[1], USER1[2]);
        SubjectAlreadyBoughtActivity a = bought("101", "教育学直播精讲");
        assertEquals("教育学直播精讲", ((TextView) a.findViewById(R.id.header_title)).getText().toString());
        // The three tabs are intro, papers and chapters, and the other tests reach them by the
        // indices 0, 1 and 2.
        assertEquals(3, tabs(a).getTabCount());
        assertEquals("教育学", ((TextView) a.findViewById(R.id.shop_ada_tv_user_name)).getText().toString());
        assertEquals("王老师", ((TextView) a.findViewById(R.id.shop_ada_tv_comment_content)).getText().toString());
        WebView intro = (WebView) a.findViewById(R.id.net_school_tv_subject_content);
        // The intro reaches the WebView through loadDataWithBaseURL, so the HTML is read back from
        // the shadow and not from the screen.
        assertEquals("<h3>课程介绍</h3><p>系统讲解教育学核心考点，每周两次直播。</p>",
                shadowOf(intro).getLastLoadDataWithBaseURL().data);
        final ImageView icon = (ImageView) a.findViewById(R.id.shop_ada_img_user_header);
        // The icon loads asynchronously, so the test waits for a drawable instead of checking it
        // at once.
        waitFor(() -> icon.getDrawable() != null);

        Button live = (Button) a.findViewById(R.id.net_school_btn_start_study);
        assertEquals("观看直播", live.getText().toString());
        click(live);
        // Course 101 is live, so its button opens room 9001.
        assertLiveRoom(nextStarted(a), "9001");
    }

    @Test
    public void aCourseNotLiveHasItsButtonDisabledAndListsItsPapersAndChapters() {
        signedIn(USER1[0], USER1[1], USER1[2]);
        SubjectAlreadyBoughtActivity a = bought("103", "综合素质直播串讲");
        Button live = (Button) a.findViewById(R.id.net_school_btn_start_study);
        // Course 103 has no live session, so the button shows the not-started label and is
        // disabled instead of opening a room.
        assertEquals("暂未开播", live.getText().toString());
        assertFalse(live.isEnabled());

        RecyclerView papers = tabList(a, 1);
        // Each paper row shows its position and title, and tapping it opens the paper by its id,
        // "201".
        assertEquals("[1, 综合素质模拟卷（一）]", texts(papers).toString());
        click(row(papers, 0));
        Intent paper = nextStarted(a);
        assertEquals(HomeNetPaperActivity.class.getName(), paper.getComponent().getClassName());
        assertEquals("201", paper.getStringExtra("id"));

        RecyclerView chapters = tabList(a, 2);
        // Each chapter row gives its number, title and type label, three texts per row.
        assertEquals("[1, 第一讲 职业理念（回放）, 录播, 2, 第二讲 文化素养（回放）, 录播]", texts(chapters).toString());
        // back to the intro: its fragment shows again
        tabs(a).getTabAt(0).select();
        idle();
        // Reading the subject name again shows that the intro fragment was rebuilt with the course
        // data after the other tabs.
        assertEquals("综合素质", ((TextView) a.findViewById(R.id.shop_ada_tv_user_name)).getText().toString());
    }

    @Test
    public void aChapterWithAFilePlaysItAndOneWithoutSaysSo() {
        signedIn(USER1[0], USER1[1], USER1[2]);
        SubjectAlreadyBoughtActivity a = bought("101", "教育学直播精讲");
        RecyclerView chapters = tabList(a, 2);
        // the marker shows on the rows that have a recording
        assertEquals(View.VISIBLE, row(chapters, 0).findViewById(R.id.mine_ada_paper_type).getVisibility());
        assertEquals(View.INVISIBLE, row(chapters, 2).findViewById(R.id.mine_ada_paper_type).getVisibility());
        // A chapter without a file only shows a toast and starts nothing.
        click(row(chapters, 2));
        waitForToast("该章节没有录播!");
        assertNull(nextStarted(a));

        click(row(chapters, 0));
        // The tap on a chapter with a file is checked over the network first, so the play intent
        // appears later and the test must wait for it.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent play = nextStarted(a);
        assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
        assertTrue(play.getBooleanExtra("isurl", false));
        assertEquals("/video/101-1.mp4", play.getStringExtra("url"));
        // Starting PlayActivity with the intent it was handed checks that the URL reaches the
        // VideoView and that playback begins.
        VideoView video = (VideoView) start(PlayActivity.class, play).findViewById(R.id.video_player);
        assertEquals("/video/101-1.mp4", shadowOf(video).getVideoPath());
        assertTrue(video.isPlaying());
    }

    @Test
    public void aChapterLeftBeforeItsCheckAnswersIsDropped() throws Exception {
        signedIn(USER1[0], USER1[1], USER1[2]);
        SubjectAlreadyBoughtActivity a = bought("101", "教育学直播精讲");
        // crashes gives the failures raised while the block runs, so "[]" means the late check
        // answer landed without error.
        assertEquals("[]", crashes(() -> {
            click(row(tabList(a, 2), 0));
            // Leaving for the intro tab before the check answers, then running the transaction at
            // once, removes the chapter fragment while its request is still running.
            tabs(a).getTabAt(0).select();
            a.getSupportFragmentManager().executePendingTransactions();
            // Waits until OkHttp's dispatcher has no running calls, then sleeps and idles so the
            // posted callback reaches the main thread.
            waitFor(() -> HttpHelper.getClient().dispatcher().runningCallsCount() == 0);
            Thread.sleep(200);
            idle();
            return null;
        }).toString());
        // The answer is dropped, so no player starts.
        assertNull(nextStarted(a));
    }

    @Test
    public void aChapterOfACourseNotBoughtAsksToBuy() {
        signedIn(USER2[0], USER2[1], USER2[2]);
        SubjectAlreadyBoughtActivity a = bought("101", "教育学直播精讲");
        // The chapter is tapped by a user who has not bought course 101, so the check answers with
        // the buy toast and nothing starts.
        click(row(tabList(a, 2), 1));
        waitForToast("请购买!");
        assertNull(nextStarted(a));
    }

    @Test
    public void aHomeLiveSlotOpensTheRoomOrOffersToBuy() {
        MainActivity main = main(USER1);
        final View slot = main.findViewById(R.id.home_live_one_img);
        // The slot gets its click listener only once the home data has arrived, so clicking
        // earlier would do nothing.
        waitFor(() -> slot.hasOnClickListeners());
        click(slot);
        assertLiveRoom(nextStarted(main), "9001");

        // Signing in again and starting a fresh MainActivity switches to the user who has not
        // bought the course.
        main = main(USER2);
        final View other = main.findViewById(R.id.home_live_one_img);
        waitFor(() -> other.hasOnClickListeners());
        click(other);
        // No screen starts for this user; the buy dialog comes up instead.
        assertNull(nextStarted(main));
        assertBuyDialogOpensDetails(main, "101");
    }

    private static RecyclerView featured(MainActivity main) {
        final RecyclerView rv = (RecyclerView) main.findViewById(R.id.home_rv_subject_selected);
        // Waits for items, not children, because only row 0 is tapped.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        return rv;
    }

    @Test
    public void aFeaturedCourseOpensAsBoughtOrElseItsDetails() {
        MainActivity main = main(USER1);
        click(row(featured(main), 0));
        Intent bought = nextStarted(main);
        assertEquals(SubjectAlreadyBoughtActivity.class.getName(), bought.getComponent().getClassName());
        // A bought course opens straight to the bought screen, carrying its id and title as
        // extras.
        assertEquals("101 教育学直播精讲", bought.getStringExtra("id") + " " + bought.getStringExtra("title"));

        main = main(USER2);
        click(row(featured(main), 0));
        Intent details = nextStarted(main);
        assertEquals(SubjectDetailsActivity.class.getName(), details.getComponent().getClassName());
        GoodsBean goods = details.getBundleExtra("data").getParcelable("data");
        // Without a purchase the course opens its details, passed as GoodsBean type 4 at price
        // 199.
        assertEquals("101 4 199", goods.getGoodsId() + " " + goods.getType() + " " + goods.getPrice());
    }

    private static RecyclerView lives(MainActivity main) {
        ((TabLayout) main.findViewById(R.id.main_tab_layout)).getTabAt(1).select();
        // The idle lets the second main tab's fragment attach before its list is looked up.
        idle();
        final RecyclerView rv = (RecyclerView) main.findViewById(R.id.net_school_rv_subject_list);
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        return rv;
    }

    @Test
    public void aLiveCourseOpensTheRoomOrSaysNotStartedOrOffersToBuy() {
        MainActivity main = main(USER1);
        RecyclerView rv = lives(main);
        click(row(rv, 0));
        // Row 0 is live and opens room 9001; row 1 is not started and only shows a toast.
        assertLiveRoom(nextStarted(main), "9001");
        click(row(rv, 1));
        waitForToast("暂未开播");
        assertNull(nextStarted(main));

        main = main(USER2);
        // For the user who has not bought it, the same row offers the buy dialog instead of a
        // room.
        click(row(lives(main), 0));
        assertNull(nextStarted(main));
        assertBuyDialogOpensDetails(main, "101");
    }

    @Test
    public void downloadListTicksLessonsAndChapters() {
        SubjectDownloadActivity a = start(SubjectDownloadActivity.class);
        ExpandableListView list = (ExpandableListView) a.findViewById(R.id.net_school_el_subject_download_list);
        // The download list has three chapters, and chapter 0 has four lessons.
        assertEquals(3, list.getExpandableListAdapter().getGroupCount());
        assertEquals(4, list.getExpandableListAdapter().getChildrenCount(0));
        list.expandGroup(0);
        idle();
        // rows: group 0, its 4 lessons, groups 1 and 2
        assertEquals(7, list.getChildCount());
        // Row 1 is the first lesson of chapter 0, because child 0 is the chapter header.
        tick(lesson(list, 1));
        assertEquals("[true, false, false, false]", ticks(list));
        // One ticked lesson out of four leaves the chapter box clear.
        assertFalse(chapter(list).isChecked());

        // Clicking the chapter box while some lessons are clear ticks all four.
        click(chapter(list));
        assertEquals("[true, true, true, true]", ticks(list));
        assertTrue(chapter(list).isChecked());
        // Clearing any one lesson clears the chapter box again.
        tick(lesson(list, 2));
        assertEquals("[true, false, true, true]", ticks(list));
        assertFalse(chapter(list).isChecked());
        click(chapter(list));
        assertEquals("[true, true, true, true]", ticks(list));
        assertTrue(chapter(list).isChecked());
        // Clicking the chapter box when all four are ticked clears them all.
        click(chapter(list));
        assertEquals("[false, false, false, false]", ticks(list));
        assertFalse(chapter(list).isChecked());
        // a chapter without a lesson list ticks as one with no lessons
        ElSubjectDownloadAdapter bare = new ElSubjectDownloadAdapter(a, Collections.singletonList(new CatalogBean()));
        // A null convertView makes the adapter inflate a new group view; passing that view back
        // afterwards rebinds it from the adapter's state.
        View group = bare.getGroupView(0, false, null, list);
        click(group.findViewById(R.id.net_school_ada_download_group_cb_all));
        bare.getGroupView(0, false, group, list);
        // A chapter with no lessons counts as fully ticked after its box is clicked.
        assertTrue(((CheckBox) group.findViewById(R.id.net_school_ada_download_group_cb_all)).isChecked());
        clickBackArrow(a);
        assertTrue(a.isFinishing());
    }

    /** A lesson box has no click listener of its own, only a checked-change one. */
    private static void tick(CheckBox box) {
        // performClick toggles the box and so fires its checked-change listener; the idle lets the
        // rows rebind before they are read.
        box.performClick();
        idle();
    }

    private static CheckBox chapter(ExpandableListView list) {
        // The idle lets pending rebinds finish, so the box read is the current one.
        idle();
        // Child 0 is chapter 0's header only while the list is scrolled to the top.
        return (CheckBox) list.getChildAt(0).findViewById(R.id.net_school_ada_download_group_cb_all);
    }

    private static CheckBox lesson(ExpandableListView list, int row) {
        idle();
        // Rows 1 to 4 are chapter 0's lessons only while chapter 0 is expanded.
        return (CheckBox) list.getChildAt(row).findViewById(R.id.net_school_ada_download_sub_cb_single);
    }

    private static String ticks(ExpandableListView list) {
        StringBuilder out = new StringBuilder("[");
        // Builds the same form as List.toString for the four lessons, e.g. only the first ticked
        // gives "[true, false, false, false]".
        for (int i = 1; i <= 4; i++) out.append(i > 1 ? ", " : "").append(lesson(list, i).isChecked());
        return out.append("]").toString();
    }
}
