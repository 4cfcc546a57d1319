/*
 * The home tab and its screens: home content, top-level category, banner, category tile, news
 * row, paper row, enrolment entrance, and the screens these lead to.
 */
package cn.dorretro.easytrain.function.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import cn.dorretro.easytrain.AppTestBase;
import cn.dorretro.easytrain.R;
import cn.dorretro.easytrain.function.home.activity.ChooseExamTypeActivity;
import cn.dorretro.easytrain.function.home.activity.EnrollActivity;
import cn.dorretro.easytrain.function.home.activity.HomeNetPaperActivity;
import cn.dorretro.easytrain.function.home.activity.HomeOnelevelActivity;
import cn.dorretro.easytrain.function.home.activity.HomeTapActivity;
import cn.dorretro.easytrain.function.home.activity.HomeTapDataActivity;
import cn.dorretro.easytrain.function.home.activity.LiveListActivity;
import cn.dorretro.easytrain.function.home.activity.MainActivity;
import cn.dorretro.easytrain.function.home.activity.SearchActivity;
import cn.dorretro.easytrain.function.home.activity.SubjectListActivity;
import cn.dorretro.easytrain.function.home.activity.WebActivity;
import cn.dorretro.easytrain.function.netshcool.activity.SubjectDetailsActivity;
import cn.dorretro.easytrain.function.netshcool.fragment.NetSchoolFragment;
import cn.dorretro.easytrain.function.shop.activity.GoodsListActivity;
import cn.dorretro.easytrain.function.shop.activity.ShoppingCardActivity;
import cn.dorretro.easytrain.model.entity.goods.GoodsBean;
import cn.dorretro.easytrain.model.sp.SpHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Walks the home tab's screens against the test server, starting activities from the intents each
 * tap produces and checking the texts they show.
 */
public class HomeJobsTest extends AppTestBase {

    /** MainActivity with the home tab loaded (tiles and content of the current category). */
    private static MainActivity home() {
        // MainJobsTest.main() signs in a user and starts MainActivity, whose home tab loads its
        // tiles and featured list asynchronously.
        MainActivity main = MainJobsTest.main();
        final RecyclerView tiles = (RecyclerView) main.findViewById(R.id.home_lin_type_tap);
        final RecyclerView featured = (RecyclerView) main.findViewById(R.id.home_rv_subject_selected);
        // More than four tiles and a featured adapter mean both requests have answered; before
        // that, the row reads below would see empty lists.
        waitFor(() -> tiles.getAdapter().getItemCount() > 4 && featured.getAdapter() != null);
        // Runs the pending main-looper work so the rows are laid out before their texts are read.
        idle();
        return main;
    }

    private static void assertStarted(Class<?> cls, Intent intent) {
        // Compares only the target class name, which is all these checks need from an intent.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
    }

    /** The tile at the position is tapped; returns what it started. */
    private static Intent tile(MainActivity main, int position) {
        // Taps the tile's row view; nextStarted then returns the intent that tap asked the
        // activity to start.
        click(row((RecyclerView) main.findViewById(R.id.home_lin_type_tap), position));
        return nextStarted(main);
    }

    /** Sub-category tab i of a HomeTapActivity, once its list has answered. */
    private static RecyclerView tapList(HomeTapActivity tap, int i) {
        // The tag FragmentPagerAdapter gives each page fragment: pager id plus position.
        String tag = "android:switcher:" + R.id.home_tap_viewpager + ":" + i;
        // The pages sit in the child fragment manager of the fragment inside
        // home_lin_hometapcontext, not in the activity's own manager.
        FragmentManager pages = tap.getSupportFragmentManager().findFragmentById(R.id.home_lin_hometapcontext).getChildFragmentManager();
        waitFor(() -> pages.findFragmentByTag(tag) != null);
        View page = pages.findFragmentByTag(tag).getView();
        SmartRefreshLayout refresh = (SmartRefreshLayout) page.findViewById(R.id.net_school_refresh);
        // Each page loads its list behind a refresh; waiting until the refresh ends means the rows
        // reflect the server's answer.
        waitFor(() -> !refresh.isRefreshing());
        idle();
        return (RecyclerView) page.findViewById(R.id.home_tap_recyclerview);
    }

    @Test
    public void homeTabShowsTheCategoryTilesBannerLivesAndCoursesAndRefreshReloads() {
        MainActivity main = home();
        // The loading dialog must be closed once the home data has arrived.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("教师资格", text(main, R.id.home_header_tv_choose_type));
        assertEquals("[考试资讯, 题库练习, 报名入口, 课程列表, 试题列表, 书籍列表]",
                texts(main.findViewById(R.id.home_lin_type_tap)).toString());
        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.home_banner)).getChildAt(0);
        assertEquals(2, banner.getAdapter().getCount());
        // 101 is live now, 102 not yet: one slot shown
        assertEquals("[正在直播...]", texts(main.findViewById(R.id.home_live_container_model)).toString());
        // With only one live slot used, the second slot's image stays hidden.
        assertEquals(View.GONE, main.findViewById(R.id.home_live_two_img).getVisibility());
        RecyclerView featured = (RecyclerView) main.findViewById(R.id.home_rv_subject_selected);
        assertEquals(4, featured.getAdapter().getItemCount());
        assertEquals("[教育学直播精讲, 2024-03-10 19:30:00, ￥199, 24课时, 320人学习]", texts(row(featured, 0)).toString());
        assertEquals("[综合素质直播串讲, 2024-02-20 19:30:00, ￥69, ￥99, 12课时, 210人学习]", texts(row(featured, 2)).toString());
        // Rebinding the holder at position 2 with position 0's data must give exactly row 0's
        // texts; row 2 also shows a second price, so a field left unset by the binder would show
        // up here.
        RecyclerView.ViewHolder recycled = featured.findViewHolderForAdapterPosition(2);
        ((RecyclerView.Adapter) featured.getAdapter()).onBindViewHolder(recycled, 0);
        assertEquals(texts(row(featured, 0)), texts(recycled.itemView));

        // The refresh builds a new adapter, so waiting for the reference to change means the
        // reload has finished.
        RecyclerView.Adapter before = featured.getAdapter();
        ((SmartRefreshLayout) main.findViewById(R.id.smartrefresh)).autoRefresh();
        waitFor(() -> featured.getAdapter() != before);

        click(main.findViewById(R.id.home_header_btn_go_shopping_cart));
        assertStarted(ShoppingCardActivity.class, nextStarted(main));
        click(main.findViewById(R.id.home_tv_subject_go));
        Intent courses = nextStarted(main);
        assertStarted(GoodsListActivity.class, courses);
        // The course list opens with type 1 and the current top category's id as fid.
        assertEquals(1, courses.getIntExtra("data", 0));
        assertEquals("1", courses.getStringExtra("fid"));
        click(main.findViewById(R.id.home_tv_live_go));
        // The live link switches to tab 1 instead of starting an activity.
        assertTrue(MainJobsTest.shown(main) instanceof NetSchoolFragment);
        assertEquals(1, ((TabLayout) main.findViewById(R.id.main_tab_layout)).getSelectedTabPosition());
    }

    @Test
    public void aChosenTopCategoryIsShownStoredAndRestored() {
        MainActivity main = home();
        click(main.findViewById(R.id.home_header_tv_choose_type));
        // The same intent is used to start the chooser, so the result can be passed back to main
        // with it.
        Intent choose = nextStarted(main);
        HomeOnelevelActivity chooser = start(HomeOnelevelActivity.class, choose);
        RecyclerView grid = (RecyclerView) chooser.findViewById(R.id.home_onelevel_recy_1);
        idle();
        assertEquals("[教师资格, 公务员]", texts(grid).toString());
        click(row(grid, 1));
        assertTrue(chooser.isFinishing());
        // Robolectric does not deliver results between these activities by itself, so the
        // chooser's result code and intent are handed to main here.
        shadowOf(main).receiveResult(choose, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        final RecyclerView tiles = (RecyclerView) main.findViewById(R.id.home_lin_type_tap);
        // The tiles reload for the chosen category; their first label changing shows the reload
        // has happened.
        waitFor(() -> texts(tiles).get(0).equals("招考公告"));
        assertEquals("公务员", text(main, R.id.home_header_tv_choose_type));
        // The chosen category's id is stored, and the check at 291 shows a new MainActivity reads
        // it back.
        assertEquals("2", SpHelper.getInstance().getOneSelect());
        final RecyclerView featured = (RecyclerView) main.findViewById(R.id.home_rv_subject_selected);
        // The featured list reloads too, now with that category's two courses.
        waitFor(() -> featured.getAdapter().getItemCount() == 2);

        MainActivity again = home();
        assertEquals("公务员", text(again, R.id.home_header_tv_choose_type));
        assertEquals("[招考公告, 真题题库, 报名入口, 课程列表, 试题列表, 书籍列表]",
                texts(again.findViewById(R.id.home_lin_type_tap)).toString());
    }

    @Test
    public void aBannerPageOpensItsUrl() {
        MainActivity main = home();
        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.home_banner)).getChildAt(0);
        // Tapping the second child of the banner's ViewPager starts WebActivity with that page's
        // URL in the data extra.
        click(banner.getChildAt(1));
        Intent web = nextStarted(main);
        assertStarted(WebActivity.class, web);
        assertEquals("http://www.training.example/news?id=503", web.getStringExtra("data"));
        WebView view = (WebView) start(WebActivity.class, web).findViewById(R.id.web_webview);
        // The URL WebActivity loads keeps the path and query of the extra but starts with the test
        // server's base.
        assertEquals(server.url() + "news?id=503", shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void aCategoryTileOpensATabPerSubCategoryEachListed() {
        Intent intent = tile(home(), 0);
        assertStarted(HomeTapActivity.class, intent);
        HomeTapActivity tap = start(HomeTapActivity.class, intent);
        assertEquals("考试资讯", text(tap, R.id.header_title));
        TabLayout tabs = (TabLayout) tap.findViewById(R.id.home_tap_tablayout);
        // One tab per sub-category, added once the sub-category request answers.
        waitFor(() -> tabs.getTabCount() == 2);
        assertEquals("政策解读 报考指南", tabs.getTabAt(0).getText() + " " + tabs.getTabAt(1).getText());
        assertEquals("[教师资格考试政策解读, 2024-03-01 09:00:00, 12人预览, 教师资格认定流程, 2024-03-02 09:00:00, 5人预览]",
                texts(tapList(tap, 0)).toString());
        assertEquals("[报名时间与条件, 2024-03-03 09:00:00, 30人预览, 考试科目与题型, 2024-03-04 09:00:00, 8人预览]",
                texts(tapList(tap, 1)).toString());
    }

    @Test
    public void theFixedTilesOpenTheGoodsListOfTheirType() {
        MainActivity main = home();
        // Types 1 to 3 sit at positions 3 to 5; for example type 1 is tile 3, and each opens the
        // goods list with that type and fid "1".
        for (int type = 1; type <= 3; type++) {
            // 课程列表, 试题列表, 书籍列表 follow 报名入口
            Intent list = tile(main, 2 + type);
            assertStarted(GoodsListActivity.class, list);
            assertEquals(type, list.getIntExtra("data", 0));
            assertEquals("1", list.getStringExtra("fid"));
        }
    }

    @Test
    public void aSubCategoryWithoutRowsShowsTheEmptyView() {
        HomeTapActivity tap = tap("2", "1");
        assertEquals("[国考公告发布, 2024-03-05 09:00:00, 40人预览]", texts(tapList(tap, 0)).toString());
        // The second sub-category has no rows, so its list shows only the empty-view text.
        assertEquals("[暂无数据]", texts(tapList(tap, 1)).toString());
    }

    /**
     * Opens the sub-category screen directly from tid and fax extras, without going through a home
     * tile.
     */
    private static HomeTapActivity tap(String tid, String fax) {
        return start(HomeTapActivity.class, new Intent().putExtra("tid", tid).putExtra("fax", fax).putExtra("name", "x"));
    }

    @Test
    public void aNewsRowIsCountedAndShownAndItsButtonOpensTheCourse() {
        HomeTapActivity tap = tap("11", "1");
        RecyclerView list = tapList(tap, 0);
        // Opening a news row also raises its view count on the server.
        click(row(list, 0));
        Intent data = nextStarted(tap);
        assertStarted(HomeTapDataActivity.class, data);
        // the count and a refresh run side by side: refresh until the count shows
        SmartRefreshLayout refresh = (SmartRefreshLayout) list.getParent();
        // The count update and the list's refresh run side by side; while the new count is missing
        // and autoRefresh starts another refresh, the wait keeps going.
        waitFor(() -> !refresh.isRefreshing() && (texts(list).contains("13人预览") || !refresh.autoRefresh()));

        HomeTapDataActivity page = start(HomeTapDataActivity.class, data);
        WebView web = (WebView) page.findViewById(R.id.home_tap_htmldata);
        // The article body is loaded as HTML data with loadDataWithBaseURL, not as a URL.
        assertEquals("<h3>政策解读</h3><p>今年考试科目与去年一致。</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
        click(page.findViewById(R.id.home_tap_gosubject));
        Intent details = nextStarted(page);
        assertStarted(SubjectDetailsActivity.class, details);
        // The course travels as a Parcelable inside a Bundle, both stored under the key "data".
        GoodsBean goods = details.getBundleExtra("data").getParcelable("data");
        assertEquals("101 4", goods.getGoodsId() + " " + goods.getType());
    }

    @Test
    public void aPaperRowOpensThatPaper() {
        HomeTapActivity tap = tap("12", "0");
        RecyclerView list = tapList(tap, 0);
        // 201 (ispay "0") is left out
        assertEquals("[综合素质每日一练, 2024-03-01 08:00:00, 2024-03-01 08:00:00]", texts(list).toString());
        click(row(list, 0));
        Intent paper = nextStarted(tap);
        assertStarted(HomeNetPaperActivity.class, paper);
        // The paper screen gets the paper id as a string extra.
        assertEquals("203", paper.getStringExtra("id"));
        WebView web = (WebView) start(HomeNetPaperActivity.class, paper).findViewById(R.id.web_webview);
        // The paper page URL is built on the test server's base with the id as its query.
        assertEquals(server.url() + "paper?id=203", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void theEnrolmentTileListsEntriesAndARowOpensItsPage() {
        MainActivity main = home();
        // the entries come with their own request: the tile passes them once they have arrived
        Intent[] started = new Intent[1];
        // Each round of the wait taps the tile again; it stops at the first tap whose intent
        // carries the entries in data.
        waitFor(() -> (started[0] = tile(main, 2)).getStringExtra("data") != null);
        Intent intent = started[0];
        assertStarted(EnrollActivity.class, intent);
        EnrollActivity enroll = start(EnrollActivity.class, intent);
        RecyclerView list = (RecyclerView) enroll.findViewById(R.id.mine_rv_my_order);
        idle();
        assertEquals("[教师资格考试报名入口, 2024-03-01 09:00:00, http://www.training.example/news?id=503, 公务员考试报名入口, "
                + "2024-03-05 09:00:00, http://www.training.example/news?id=505]", texts(list).toString());
        // Tapping the second row opens WebActivity with that entry's own URL.
        click(row(list, 1));
        Intent web = nextStarted(enroll);
        assertStarted(WebActivity.class, web);
        assertEquals("http://www.training.example/news?id=505", web.getStringExtra("data"));
    }

    @Test
    public void liveListShowsTheLivesOfTheCategory() {
        LiveListActivity lives = start(LiveListActivity.class, new Intent().putExtra("id", "1"));
        RecyclerView list = (RecyclerView) lives.findViewById(R.id.net_school_rv_subject_list);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        idle();
        // The window's texts are only the three filter labels at the top.
        assertEquals("[全部直播, 直播中, 未开播]", texts(lives.getWindow().getDecorView()).toString());
        click(row(list, 0)); // not bought: the buy dialog, whose button opens the details
        // An unbought live starts nothing on its own; only the dialog does.
        assertNull(nextStarted(lives));
        // The dialog's negative button opens the course details.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        assertStarted(SubjectDetailsActivity.class, nextStarted(lives));
    }

    @Test
    public void subjectListShowsTheFeaturedCoursesOfTheCategory() {
        SubjectListActivity subjects = start(SubjectListActivity.class, new Intent().putExtra("id", "2"));
        RecyclerView list = (RecyclerView) subjects.findViewById(R.id.net_school_rv_subject_list);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        idle();
        assertEquals("[全部课程, 行测直播公开课, 2024-03-12 19:00:00, ￥0, 8课时, 990人学习, 申论写作, 2024-03-01 08:00:00, "
                + "￥239, 18课时, 77人学习]", texts(subjects.getWindow().getDecorView()).toString());
    }

    @Test
    public void searchAndExamTypeScreensOpen() {
        SearchActivity search = start(SearchActivity.class);
        assertTrue(search.findViewById(R.id.header_search_et_content).isShown());
        ImageView icon = (ImageView) search.findViewById(R.id.header_search_btn_search);
        // The search button's drawable must come from the white search icon resource.
        assertEquals(R.drawable.ic_search_white_36dp, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // The toolbar back arrow finishes the search screen.
        clickBackArrow(search);
        assertTrue(search.isFinishing());
        ChooseExamTypeActivity type = start(ChooseExamTypeActivity.class);
        assertTrue(type.findViewById(R.id.header_toolbar).isShown() && type.findViewById(R.id.home_onelevel_recy_1).isShown());
    }
}
