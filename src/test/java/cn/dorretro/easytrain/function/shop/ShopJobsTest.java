/*
 * Jobs on the goods screens and the rules they rest on, through the
 * app's screens, presenters, ShopImpl and the server stand-in.
 */
package cn.dorretro.easytrain.function.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.dorretro.easytrain.AppTestBase;
import cn.dorretro.easytrain.R;
import cn.dorretro.easytrain.function.netshcool.activity.SubjectAlreadyBoughtActivity;
import cn.dorretro.easytrain.function.netshcool.activity.SubjectDetailsActivity;
import cn.dorretro.easytrain.function.shop.activity.AllCommentActivity;
import cn.dorretro.easytrain.function.shop.activity.GoodsDetailsActivity;
import cn.dorretro.easytrain.function.shop.activity.GoodsListActivity;
import cn.dorretro.easytrain.function.shop.activity.OrderConfirmActivity;
import cn.dorretro.easytrain.function.shop.activity.PaperListActivity;
import cn.dorretro.easytrain.model.entity.CollectionBean;
import cn.dorretro.easytrain.model.entity.cart.CartBean;
import cn.dorretro.easytrain.model.entity.cart.PageBean;
import cn.dorretro.easytrain.model.entity.goods.CommentBean;
import cn.dorretro.easytrain.model.entity.goods.GoodsBean;
import cn.dorretro.easytrain.model.entity.goods.GoodsDetailsBean;
import cn.dorretro.easytrain.model.entity.goods.OrderDetailsBean;
import cn.dorretro.easytrain.model.serive.mine.MyOrderImpl;
import cn.dorretro.easytrain.model.serive.shop.ShopImpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the shop screens (goods list, course and goods details, all comments, paper list) under
 * Robolectric against the test server, then calls ShopImpl directly to check how it maps courses,
 * papers and books. Every test runs as user "1", signed in by signIn, and the read-back helpers
 * cartGoods, order and collected query as that same user to confirm what a tap changed on the
 * server. Screens are started with the Intent shape built by goods or goodsList; tests then wait
 * until asynchronous data lands in the BaseQuickAdapter before asserting. Some tests point the
 * "easytrain.server" system property at an address where nothing answers, so that requests fail.
 * The comments test points it back to server.url() when the next request must succeed.
 */
public class ShopJobsTest extends AppTestBase {

    @Before
    public void signIn() {
        // The user id here must match the "userid" that cartGoods, order and collected send, or
        // their read-backs would see another user's data.
        signedIn("1", "13800000001", "张老师");
    }

    /** The bundle the app hands to the details screens: a GoodsBean under "data" in Bundle "data". */
    static Intent goods(int type, String id, String title) {
        Bundle bundle = new Bundle();
        // The title set here is also the text that details() waits for on screen, so callers pass
        // the title the server holds for that id.
        bundle.putParcelable("data", new GoodsBean().setGoodsId(id).setType(type).setTitle(title));
        return new Intent().putExtra("data", bundle);
    }

    /**
     * Flattens the cart into "goodsIdxnumbers" strings so that tests can use contains; for
     * example, one unit of item 101 becomes "101x1".
     */
    static List<String> cartGoods() {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", "1");
        List<String> out = new ArrayList<>();
        for (CartBean c : await(ShopImpl.getInstance().queryCart(map))) out.add(c.getGoodsId() + "x" + c.getNumbers());
        return out;
    }

    static OrderDetailsBean order(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", "1");
        map.put("orderid", id);
        // List.get(0) on an empty answer throws, so an order id the server does not know fails the
        // test here rather than later.
        return await(ShopImpl.getInstance().getOrderDetails(map)).get(0);
    }

    static RecyclerView list(Activity a, int id) {
        return (RecyclerView) a.findViewById(id);
    }

    /**
     * Idling first lets pending layout and data settle. A scroll of 100000 pixels goes far past
     * any list here and reaches the last row, which triggers load-more. The second idle lets the
     * load request start.
     */
    static void scrollToEnd(RecyclerView rv) {
        idle();
        rv.scrollBy(0, 100000);
        idle();
    }

    @SuppressWarnings("unchecked")
    static <T> List<T> data(RecyclerView rv) {
        // Only works on BaseQuickAdapter lists; any other adapter throws ClassCastException, and T
        // is unchecked. getData holds only items, so an empty view shown as a row is not counted.
        return ((com.chad.library.adapter.base.BaseQuickAdapter<T, ?>) rv.getAdapter()).getData();
    }

    private static GoodsListActivity goodsList(int type, String fid) {
        // "data" carries the item type (1 courses, 2 papers, 3 books, as the tests below use them)
        // and "fid" the filter id.
        return start(GoodsListActivity.class, new Intent().putExtra("data", type).putExtra("fid", fid));
    }

    /** A details screen of the item, once its details have arrived. */
    private static <T extends Activity> T details(Class<T> cls, int type, String id, String title) {
        final T a = start(cls, goods(type, id, title));
        // The title view shows the passed title only after the details answer has been bound, so
        // this is the signal that the screen is ready.
        waitFor(() -> text(a, R.id.shop_tv_goods_title).equals(title));
        return a;
    }

    private static SubjectDetailsActivity course(String id, String title) {
        // Type 4 is what the course list puts into course intents (asserted in
        // aTappedItemOpensItsScreenByType), so this opens the screen the way the app does.
        return details(SubjectDetailsActivity.class, 4, id, title);
    }

    @Test
    public void goodsListPagesByTypeAndShowsTheEmptyView() {
        GoodsListActivity courses = goodsList(1, "1");
        assertEquals("课程列表", text(courses, R.id.header_title));
        final RecyclerView rv = list(courses, R.id.shop_rv_goods_list);
        // The first page holds 10 items; scrolling loads a second page for 13 in all, and a
        // further scroll only toasts that everything is loaded.
        waitFor(() -> data(rv).size() == 10);
        RecyclerView.ViewHolder recycled = rv.findViewHolderForAdapterPosition(2); // 103, discounted
        ((RecyclerView.Adapter) rv.getAdapter()).onBindViewHolder(recycled, 0);
        assertEquals(texts(row(rv, 0)), texts(recycled.itemView));
        scrollToEnd(rv);
        waitFor(() -> data(rv).size() == 13);
        assertEquals("板书设计", ((GoodsBean) data(rv).get(10)).getTitle());
        scrollToEnd(rv);
        waitForToast("已经加载全部数据");
        assertEquals(13, data(rv).size());

        final RecyclerView papers = list(goodsList(2, "1"), R.id.shop_rv_goods_list);
        waitFor(() -> data(papers).size() == 2);
        assertEquals("教育知识与能力模拟卷", ((GoodsBean) data(papers).get(1)).getTitle());
        final RecyclerView books = list(goodsList(3, "1"), R.id.shop_rv_goods_list);
        waitFor(() -> data(books).size() == 3);

        final RecyclerView none = list(goodsList(3, "12"), R.id.shop_rv_goods_list);
        // With fid "12" there are no books; the single adapter row is the empty view, which is why
        // data() is empty while the count is 1.
        waitFor(() -> none.getAdapter().getItemCount() == 1);
        assertTrue(data(none).isEmpty());
        assertTrue(texts(row(none, 0)).contains("暂无数据"));
    }

    @Test
    public void aTappedItemOpensItsScreenByType() {
        GoodsListActivity courses = goodsList(1, "1");
        final RecyclerView rv = list(courses, R.id.shop_rv_goods_list);
        waitFor(() -> data(rv).size() == 10);
        // A free course opens the bought-course screen with plain "id" and "title" extras instead
        // of a parceled GoodsBean.
        click(row(rv, 1)); // 心理学公开课, isfree "1"
        Intent bought = nextStarted(courses);
        assertEquals(SubjectAlreadyBoughtActivity.class.getName(), bought.getComponent().getClassName());
        assertEquals("102", bought.getStringExtra("id"));
        assertEquals("心理学公开课", bought.getStringExtra("title"));
        click(row(rv, 0));
        Intent details = nextStarted(courses);
        assertEquals(SubjectDetailsActivity.class.getName(), details.getComponent().getClassName());
        GoodsBean course = details.getBundleExtra("data").getParcelable("data");
        assertEquals("101", course.getGoodsId());
        assertEquals(4, course.getType());
        // Writes the course bean to a Parcel and reads it back through CREATOR. setDataPosition(0)
        // rewinds the parcel so that reading starts at the first field.
        Parcel parcel = Parcel.obtain();
        course.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        GoodsBean received = GoodsBean.CREATOR.createFromParcel(parcel);
        assertEquals(" 0", received.getZhekou() + " " + received.getIsfree());

        GoodsListActivity books = goodsList(3, "1");
        final RecyclerView bookRv = list(books, R.id.shop_rv_goods_list);
        waitFor(() -> data(bookRv).size() == 3);
        // Books (type 3) open GoodsDetailsActivity and keep type 3, unlike courses, which are
        // switched to type 4.
        click(row(bookRv, 2));
        Intent goods = nextStarted(books);
        assertEquals(GoodsDetailsActivity.class.getName(), goods.getComponent().getClassName());
        GoodsBean book = goods.getBundleExtra("data").getParcelable("data");
        assertEquals("303", book.getGoodsId());
        assertEquals(3, book.getType());
    }

    @Test
    public void courseDetailsFillTheirThreeTabs() {
        final SubjectDetailsActivity a = course("101", "教育学直播精讲");
        assertEquals("教育学直播精讲", text(a, R.id.header_title));
        assertEquals("时间  2024-03-10 19:30  24课时", text(a, R.id.shop_tv_str_now_time));
        assertEquals("￥199", text(a, R.id.shop_tv_goods_now_price));
        assertEquals("销量 0", text(a, R.id.shop_tv_goods_number)); // live course details carry no sales count
        // The comments are present as soon as the title is. The lecturer line and the chapter list
        // may fill later, so they are waited for separately.
        assertEquals(3, list(a, R.id.shop_rv_goods_comment).getAdapter().getItemCount());
        waitFor(() -> text(a, R.id.shop_tv_str_now_name).equals("讲师  王老师"));
        waitFor(() -> list(a, R.id.shop_zhangjielist).getAdapter() != null);
        assertEquals(3, list(a, R.id.shop_zhangjielist).getAdapter().getItemCount());

        TabLayout tabs = (TabLayout) a.findViewById(R.id.shop_select);
        int[] panels = {R.id.shop_xiangqing, R.id.shop_pinglun, R.id.shop_zhangjie};
        // Going from the last tab down means each select() moves away from the tab chosen before
        // it. Each step, including the return to tab 0, then shows exactly one of the three
        // panels.
        for (int tab = 2; tab >= 0; tab--) {
            tabs.getTabAt(tab).select();
            for (int p = 0; p < 3; p++) {
                assertEquals(p == tab ? View.VISIBLE : View.GONE, a.findViewById(panels[p]).getVisibility());
            }
        }
    }

    @Test
    public void paperAndBookDetails() {
        final GoodsDetailsActivity paper = details(GoodsDetailsActivity.class, 2, "201", "综合素质模拟卷（一）");
        // A paper shows its title as its info and a sales count; the book below shows its
        // description and a stock count instead.
        assertEquals("￥30", text(paper, R.id.shop_tv_goods_now_price));
        assertEquals("综合素质模拟卷（一）", text(paper, R.id.shop_tv_info));
        assertEquals("销量 46", text(paper, R.id.shop_tv_goods_number));
        assertEquals(1, list(paper, R.id.shop_rv_goods_comment).getAdapter().getItemCount());

        final GoodsDetailsActivity book = details(GoodsDetailsActivity.class, 3, "301", "教育学教材");
        assertEquals("￥58", text(book, R.id.shop_tv_goods_now_price));
        assertEquals("教师资格考试指定教材，覆盖全部考点。", text(book, R.id.shop_tv_info));
        assertEquals("库存120", text(book, R.id.shop_tv_goods_number));
        List<CommentBean> comments = data(list(book, R.id.shop_rv_goods_comment));
        assertEquals("2 发货很快。", comments.size() + " " + comments.get(1).getContent());
    }

    @Test
    public void detailScreensIgnoreTapsUntilTheirDetailsArrive() {
        // Nothing answers on port 1, so the details never arrive, and none of the five taps may
        // start an activity.
        System.setProperty("easytrain.server", "http://127.0.0.1:1");
        int[] taps = {R.id.header_btn_go_share, R.id.shop_btn_buy_now, R.id.shop_container_collect,
                R.id.shop_btn_join_shopping_card, R.id.shop_btn_select_comment};
        for (Activity a : new Activity[]{start(SubjectDetailsActivity.class, goods(4, "101", "教育学直播精讲")),
                start(GoodsDetailsActivity.class, goods(3, "301", "教育学教材"))}) {
            for (int id : taps) click(a.findViewById(id));
            assertNull(nextStarted(a));
        }
    }

    @Test
    public void leavingDetailsOrAListBeforeItArrivesDropsTheAnswer() throws Exception {
        // crashes() collects failures raised while the block runs, and "[]" means none. Each
        // screen is created and destroyed before its answer can come back. Opening the same
        // screens again and waiting for their data lets the destroyed screens' requests finish
        // inside the block.
        assertEquals("[]", crashes(() -> {
            Robolectric.buildActivity(SubjectDetailsActivity.class, goods(4, "101", "教育学直播精讲")).create().destroy();
            Robolectric.buildActivity(GoodsListActivity.class, new Intent().putExtra("data", 1).putExtra("fid", "1"))
                    .create().destroy();
            course("101", "教育学直播精讲");
            RecyclerView rv = list(goodsList(1, "1"), R.id.shop_rv_goods_list);
            waitFor(() -> data(rv).size() == 10);
            return null;
        }).toString());
    }

    @Test
    public void addToCartFromEitherDetailsScreen() {
        click(course("101", "教育学直播精讲").findViewById(R.id.shop_btn_join_shopping_card));
        waitForToast("添加购物车成功");
        // Clearing toasts stops the second waitForToast from being satisfied by the first screen's
        // toast.
        ShadowToast.reset();
        click(details(GoodsDetailsActivity.class, 3, "301", "教育学教材").findViewById(R.id.shop_btn_join_shopping_card));
        waitForToast("添加购物车成功");
        List<String> cart = cartGoods();
        assertTrue(cart.toString(), cart.contains("101x1") && cart.contains("301x1"));
    }

    private static List<String> collected() {
        Map<String, String> map = new HashMap<>();
        map.put("userid", "1");
        List<String> out = new ArrayList<>();
        // Gathers the subject ids of user 1's collections from the nested shoucang lists of the
        // collection answer.
        for (CollectionBean.ShoucangBeanX.ShoucangBean c : await(MyOrderImpl.getInstance().getMyCollention(map)).getShoucang().getShoucang()) {
            out.add(c.getSubjectid());
        }
        return out;
    }

    private static int star(Activity a) {
        // Reads, through Robolectric's drawable shadow, which resource the collect icon was last
        // set from.
        return shadowOf(((ImageView) a.findViewById(R.id.shop_img_collect)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theStarCollectsAndUncollects() {
        GoodsDetailsActivity book = details(GoodsDetailsActivity.class, 3, "303", "面试真题汇编"); // collected in the seed
        // On these screens a collected item shows star_checked_false and an uncollected one
        // star_checked_true, as each click below shows: item 303 is collected at the start, item
        // 104 is not.
        assertEquals(R.mipmap.star_checked_false, star(book));
        click(book.findViewById(R.id.shop_container_collect));
        waitForToast("取消成功");
        assertEquals(R.mipmap.star_checked_true, star(book));
        assertFalse(collected().contains("303"));
        click(book.findViewById(R.id.shop_container_collect));
        waitForToast("收藏成功");
        assertEquals(R.mipmap.star_checked_false, star(book));
        assertTrue(collected().contains("303"));

        ShadowToast.reset();
        SubjectDetailsActivity course = course("104", "教育知识与能力（录播）");
        assertEquals(R.mipmap.star_checked_true, star(course));
        click(course.findViewById(R.id.shop_container_collect));
        waitForToast("收藏成功");
        assertTrue(collected().contains("104"));
    }

    @Test
    public void buyNowMakesAnOrderAndOpensOrderConfirm() {
        final SubjectDetailsActivity a = course("101", "教育学直播精讲");
        click(a.findViewById(R.id.shop_btn_buy_now));
        // Creating the order is asynchronous, so the test waits for the started activity before
        // reading it.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent confirm = nextStarted(a);
        assertEquals(OrderConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        // The confirm screen gets the new order id in "data"; reading it back shows one unit at
        // the course price of 199.
        OrderDetailsBean order = order(confirm.getStringExtra("data"));
        assertEquals("1", order.getNumbers());
        assertEquals("199", order.getTotalall());
    }

    private static Intent shared(Activity a) {
        click(a.findViewById(R.id.header_btn_go_share));
        // The share button starts a chooser; the ACTION_SEND intent inside it carries the text
        // that is checked.
        Intent chooser = nextStarted(a);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send;
    }

    @Test
    public void shareOpensTheChooserWithTheItemsText() {
        Intent course = shared(course("101", "教育学直播精讲"));
        assertTrue(course.getStringExtra(Intent.EXTRA_TEXT).contains("推荐课程《教育学直播精讲》"));
        Intent book = shared(details(GoodsDetailsActivity.class, 3, "301", "教育学教材"));
        // The book's subject uses the same "推荐课程《…》" wording as a course.
        assertEquals("推荐课程《教育学教材》", book.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(book.getStringExtra(Intent.EXTRA_TEXT).contains("我是分享文本"));
    }

    @Test
    public void allCommentsPagesThroughTheComments() {
        SubjectDetailsActivity a = course("101", "教育学直播精讲");
        click(a.findViewById(R.id.shop_btn_select_comment));
        AllCommentActivity all = start(AllCommentActivity.class, nextStarted(a));
        assertEquals("全部评论", text(all, R.id.header_title));
        final RecyclerView rv = list(all, R.id.shop_rv_comment_list);
        // The comment list starts with a page of 10.
        waitFor(() -> data(rv).size() == 10);
        System.setProperty("easytrain.server", "http://127.0.0.1:1");
        // With the server unreachable, this load-more fails; waiting until the refresh layout
        // stops loading lets the failure finish before the server is restored.
        scrollToEnd(rv);
        SmartRefreshLayout refresh = (SmartRefreshLayout) all.findViewById(R.id.shop_comment_list_refresh);
        waitFor(() -> !refresh.isLoading());
        System.setProperty("easytrain.server", server.url());
        // Scrolling back up and then to the end again starts a new load-more after the failed one,
        // and it brings the last 2 comments for 12 in all.
        rv.scrollBy(0, -100);
        scrollToEnd(rv);
        waitFor(() -> data(rv).size() == 12);
        scrollToEnd(rv);
        waitForToast("已加载全部评论");
        assertEquals(12, data(rv).size());
    }

    @Test
    public void matchingPapersOrTheirAbsence() {
        // Course 101 has no matching papers, so the tap only toasts; course 103 has paper 201,
        // which opens PaperListActivity.
        click(course("101", "教育学直播精讲").findViewById(R.id.shop_lin_subject));
        waitForToast("没有配套试卷!");
        SubjectDetailsActivity withPapers = course("103", "综合素质直播串讲");
        click(withPapers.findViewById(R.id.shop_lin_subject));
        Intent intent = nextStarted(withPapers);
        assertEquals(PaperListActivity.class.getName(), intent.getComponent().getClassName());
        PaperListActivity papers = start(PaperListActivity.class, intent);
        assertEquals("试卷", text(papers, R.id.header_title));
        // The row shows a position "1" and the paper title.
        assertEquals(java.util.Arrays.asList("1", "综合素质模拟卷（一）"), texts(row(list(papers, R.id.mine_rv_my_order), 0)));
        PaperListActivity picking = start(PaperListActivity.class, intent.putExtra("true", true)); // the question bank's way
        click(row(list(picking, R.id.mine_rv_my_order), 0));
        // In this mode a tapped paper starts a screen with the paper id "201".
        assertEquals("201", nextStarted(picking).getStringExtra("id"));
    }

    private static Map<String, Object> query(int type, Object... kv) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        // Reads kv as alternating String keys and values; for example, query(1, "fid", "1") gives
        // {type=1, fid="1"}. An odd count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    /** ShopImpl's mapping of courses, papers and books onto GoodsBean, paging fields and live-course details. */
    @Test
    public void shopImplMapsTheItemTypesAndPages() {
        ShopImpl shop = ShopImpl.getInstance();
        // With 13 courses under fid 1 and 10 per page, there are 2 pages, and page 2 starts with
        // 111, the same item the list test finds at index 10.
        PageBean<GoodsBean> courses = await(shop.querySubjectList(query(1, "fid", "1", "pageNo", 2, "pageSize", 10)));
        assertEquals(2, courses.getTotalPage());
        GoodsBean c = courses.getList().get(0);
        assertEquals("111 板书设计 59 21 1 /img/course.png", c.getGoodsId() + " " + c.getTitle() + " " + c.getPrice()
                + " " + c.getNumber() + " " + c.getType() + " " + c.getImgPath());
        GoodsBean p = await(shop.querySubjectList(query(2, "pageNo", 1, "pageSize", 10))).getList().get(1);
        // The second paper's discount, free flag and paid flag arrive as GoodsBean's zhekou,
        // isfree and isPay.
        assertEquals("202 19 2 0", p.getGoodsId() + " " + p.getZhekou() + " " + p.getIsfree() + " " + p.getIsPay());
        PageBean<GoodsBean> books = await(shop.querySubjectList(query(3, "pageNo", 1, "pageSize", 3)));
        // Without fid, books run to a second page at three per page, although fid 1 holds only
        // three books.
        assertEquals(2, books.getTotalPage());
        GoodsBean b = books.getList().get(1);
        assertEquals("302 心理学教材 46 39 22 3 /img/book.png", b.getGoodsId() + " " + b.getTitle() + " " + b.getPrice()
                + " " + b.getZhekou() + " " + b.getNumber() + " " + b.getType() + " " + b.getImgPath());

        Map<String, Object> live = query(4, "subjectsId", "103", "userid", "1");
        GoodsDetailsBean<GoodsBean> details = await(shop.getGoodsDetails(live));
        // Live-course details come back with the subject typed 1, its lesson count in keshi, and
        // matching papers in shijuan.
        assertEquals("103 1 12", details.getSubject().getGoodsId() + " " + details.getSubject().getType() + " " + details.getSubject().getKeshi());
        assertEquals("201", details.getShijuan().get(0).getId());
        // The caller's map still holds type 4 after the call, so reusing it for a second call
        // gives the same item.
        assertEquals(4, live.get("type"));
        assertEquals("103", await(shop.getGoodsDetails(live)).getSubject().getGoodsId());
        assertEquals("2024-03-10", new GoodsBean().setTime("2024-03-10").getTime());
        // Type 1 details take the course id under "id" rather than "subjectsId" and carry price,
        // sales number and collected state.
        GoodsBean course = await(shop.getGoodsDetails(query(1, "id", "107", "userid", "1"))).getSubject();
        assertEquals("299 64 1", course.getPrice() + " " + course.getNumber() + " " + course.getIsCollected());
        // For a type the method does not handle (4 for lists, 5 for details), it returns null
        // instead of a pending call.
        assertNull(shop.querySubjectList(query(4)));
        assertNull(shop.getGoodsDetails(query(5)));
    }
}
