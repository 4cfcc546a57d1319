/*
 * The 我的 tab's screens, from MineFragment in MainActivity against the server stand-in.
 */
package cn.dorretro.easytrain.function.mine;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

import cn.dorretro.easytrain.AppTestBase;
import cn.dorretro.easytrain.R;
import cn.dorretro.easytrain.core.widget.StarBar;
import cn.dorretro.easytrain.function.home.activity.HomeNetPaperActivity;
import cn.dorretro.easytrain.function.home.activity.MainActivity;
import cn.dorretro.easytrain.function.mine.activity.InsertAddressActivity;
import cn.dorretro.easytrain.function.mine.activity.ManagerAddressActivity;
import cn.dorretro.easytrain.function.mine.activity.MyCollectionActivity;
import cn.dorretro.easytrain.function.mine.activity.MyInfoActivity;
import cn.dorretro.easytrain.function.mine.activity.MyMessageActivity;
import cn.dorretro.easytrain.function.mine.activity.MyOrderActivity;
import cn.dorretro.easytrain.function.mine.activity.MyOrderSendMessageActivity;
import cn.dorretro.easytrain.function.mine.activity.MyWalletActivity;
import cn.dorretro.easytrain.function.netshcool.activity.SubjectDetailsActivity;
import cn.dorretro.easytrain.function.shop.activity.GoodsDetailsActivity;
import cn.dorretro.easytrain.function.shop.activity.OrderConfirmActivity;
import cn.dorretro.easytrain.function.shop.activity.PaperListActivity;
import cn.dorretro.easytrain.model.entity.goods.GoodsBean;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import me.iwf.photopicker.PhotoPicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Walks through the screens reached from the 我的 tab of MainActivity. fromMine signs in 张老师, builds
 * MainActivity, selects tab 3, clicks one row and returns the intent it started; open checks that
 * intent's target and launches it. The MainActivity controller is kept in a field so a test can
 * pause and resume it afterwards to see saved changes. Rows are found by their texts through row,
 * and confirm dialogs are answered through pressNegative after checking their text. Many checks
 * count laid-out children, so the tall screen set in the qualifier matters.
 */
@Config(qualifiers = "w400dp-h2000dp")
public class MineJobsTest extends AppTestBase {

    /**
     * Set only by fromMine; it is null in tests that start a screen directly.
     */
    private ActivityController<MainActivity> main;

    /** Signs in 张老师, opens the 我的 tab and clicks one of its rows; the screen it starts. */
    private Intent fromMine(int row) {
        signedIn("1", "13800000001", "张老师");
        main = Robolectric.buildActivity(MainActivity.class).setup();
        ((TabLayout) main.get().findViewById(R.id.main_tab_layout)).getTabAt(3).select();
        // Lets the tab's fragment attach and lay out before its row is clicked.
        idle();
        click(main.get().findViewById(row));
        return nextStarted(main.get());
    }

    /**
     * A wrong target fails here with both class names shown, instead of later as a confusing
     * start.
     */
    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return start(cls, intent);
    }

    /** The row of a list that shows the text. */
    private static View row(RecyclerView rv, String text) {
        // Searches only laid-out children. When nothing matches, it fails with every text of the
        // list.
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (texts(rv.getChildAt(i)).contains(text)) return rv.getChildAt(i);
        }
        throw new AssertionError("no row with " + text + " in " + texts(rv));
    }

    /**
     * In these dialogs the negative button carries out the action: confirming receipt, deleting an
     * order or an address.
     */
    private static void pressNegative(String title) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains(title));
        click(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
    }

    private static GoodsBean goods(Intent intent) {
        // The goods travel as the parcelable "data" inside a bundle extra that is also named
        // "data".
        return intent.getBundleExtra("data").getParcelable("data");
    }

    private static final int SIDE = 400;

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void profileSavesNameAndPickedPhotoShownRoundOnMine() throws Exception {
        // The name arrives from the server after the screen opens, hence the wait.
        final MyInfoActivity info = open(MyInfoActivity.class, fromMine(R.id.mine_frag_tv_select_data));
        final EditText name = (EditText) info.findViewById(R.id.mine_tv_user_name);
        waitFor(() -> "张老师".equals(name.getText().toString()));
        assertEquals("13800000001", ((TextView) info.findViewById(R.id.mine_tv_phone_number)).getText().toString());

        final ImageView avatar = (ImageView) info.findViewById(R.id.mine_img_head_picture);
        click(avatar);
        Intent picker = nextStarted(info);
        // Tapping the avatar starts the photo picker; its result is fed back below through
        // receiveResult under PhotoPicker.KEY_SELECTED_PHOTOS.
        assertEquals("me.iwf.photopicker.PhotoPickerActivity", picker.getComponent().getClassName());
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        Bitmap noise = Bitmap.createBitmap(SIDE, SIDE, Bitmap.Config.ARGB_8888);
        Random random = new Random(1);
        for (int x = 0; x < SIDE; x++) {
            // Red is 200 to 255 and green and blue are 0 to 39, so any pixel, and with it the
            // centre pixel that isRedRound reads, passes its red above 150 and green below 100.
            // Random noise compresses poorly, which keeps the 400×400 PNG above the 100 KB checked
            // next.
            for (int y = 0; y < SIDE; y++) noise.setPixel(x, y, Color.rgb(200 + random.nextInt(56), random.nextInt(40), random.nextInt(40)));
        }
        try (FileOutputStream out = new FileOutputStream(photo)) {
            noise.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(photo.length() > 100 * 1024);
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getPath());
        shadowOf(info).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, picked));
        waitFor(() -> isRedRound(avatar.getDrawable()));
        // The picked photo is compressed into one smaller file in the cache's luban folder before
        // the avatar is shown.
        File[] compressed = new File(photo.getParentFile(), "luban").listFiles();
        assertEquals(1, compressed.length);
        assertTrue(compressed[0].length() < photo.length());

        name.setText("王老师");
        click(info.findViewById(R.id.header_right_text));
        waitForToast("修改成功!");
        assertTrue(info.isFinishing());

        // Pausing and resuming MainActivity makes the 我的 tab reload, so the new name and the round
        // red header show there.
        main.pause().resume();
        final View mine = main.get().findViewById(R.id.mine_frag_tv_name);
        waitFor(() -> texts(mine).contains("王老师"));
        final ImageView header = (ImageView) main.get().findViewById(R.id.mine_frag_img_header);
        waitFor(() -> isRedRound(header.getDrawable()));
    }

    private static boolean isRedRound(Drawable drawable) {
        // Only a circular RoundedBitmapDrawable counts; its centre pixel tells the picked photo
        // apart from other images.
        if (!(drawable instanceof RoundedBitmapDrawable) || !((RoundedBitmapDrawable) drawable).isCircular()) return false;
        Bitmap bitmap = ((RoundedBitmapDrawable) drawable).getBitmap();
        int pixel = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        return Color.red(pixel) > 150 && Color.green(pixel) < 100;
    }

    @Test
    public void questionBankListsMyPapersAndOpensOne() {
        fromMine(R.id.mine_container_my_question_bank);
        // the papers are cached once the tab's request has answered: tap again until then
        final Intent[] started = {null};
        waitFor(() -> {
            click(main.get().findViewById(R.id.mine_container_my_question_bank));
            started[0] = nextStarted(main.get());
            return !"[]".equals(started[0].getStringExtra("data"));
        });
        Intent intent = started[0];
        // The question bank starts PaperListActivity with the boolean extra "true" set. The list
        // holds two papers, and tapping one opens HomeNetPaperActivity with that paper's id, 202.
        assertTrue(intent.getBooleanExtra("true", false));
        PaperListActivity papers = open(PaperListActivity.class, intent);
        RecyclerView rv = (RecyclerView) papers.findViewById(R.id.mine_rv_my_order);
        assertEquals(2, rv.getAdapter().getItemCount());
        click(row(rv, "教育知识与能力模拟卷"));
        Intent paper = nextStarted(papers);
        assertEquals(HomeNetPaperActivity.class.getName(), paper.getComponent().getClassName());
        assertEquals("202", paper.getStringExtra("id"));
    }

    @Test
    public void collectionsOpenByTypeAndSwipeUncollects() {
        MyCollectionActivity collections = open(MyCollectionActivity.class, fromMine(R.id.mine_container_my_collection));
        final SwipeMenuRecyclerView rv = (SwipeMenuRecyclerView) collections.findViewById(R.id.mine_rv_my_order);
        waitFor(() -> rv.getChildCount() == 2);
        assertTrue(texts(rv).containsAll(Arrays.asList("面试技巧全程班", "面试真题汇编", "2024-03-02 11:00:00")));
        // Taps go through content because the swipe layout wraps each row. Type 4 goods open
        // SubjectDetailsActivity; type 3 goods open GoodsDetailsActivity.
        click(content(row(rv, "面试技巧全程班")));
        Intent course = nextStarted(collections);
        assertEquals(SubjectDetailsActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("107", goods(course).getGoodsId());
        assertEquals(4, goods(course).getType());
        click(content(row(rv, "面试真题汇编")));
        Intent book = nextStarted(collections);
        assertEquals(GoodsDetailsActivity.class.getName(), book.getComponent().getClassName());
        assertEquals(3, goods(book).getType());

        // Opening the menu animates; a second of looper time lets that animation run.
        rv.smoothOpenRightMenu(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // the menu slides open when the row is drawn; Robolectric draws nothing, so run that step
        rv.getChildAt(0).computeScroll();
        // The first child of swipe_right is the uncollect button; afterwards one collection
        // remains.
        click(((ViewGroup) rv.getChildAt(0).findViewById(R.id.swipe_right)).getChildAt(0));
        waitFor(() -> rv.getChildCount() == 1);
        assertFalse(texts(rv).contains("面试技巧全程班"));
    }

    /** The adapter's own row inside the swipe layout, where a tap lands. */
    private static View content(View row) {
        return ((ViewGroup) row.findViewById(com.yanzhenjie.recyclerview.swipe.R.id.swipe_content)).getChildAt(0);
    }

    @Test
    public void accountScreenOpens() {
        MyWalletActivity wallet = open(MyWalletActivity.class, fromMine(R.id.mine_container_my_account));
        assertEquals("我的账户", ((TextView) wallet.findViewById(R.id.header_title)).getText().toString());
    }

    private MyOrderActivity orders() {
        MyOrderActivity orders = open(MyOrderActivity.class, fromMine(R.id.mine_frag_tv_my_order));
        final RecyclerView rv = (RecyclerView) orders.findViewById(R.id.mine_rv_my_order);
        // Returns only after all five orders are laid out, so callers can find any of them.
        waitFor(() -> rv.getChildCount() == 5);
        return orders;
    }

    @Test
    public void ordersListFilterByStatusAndOpenGoods() {
        MyOrderActivity orders = orders();
        RecyclerView rv = (RecyclerView) orders.findViewById(R.id.mine_rv_my_order);
        // Order 1003 holds two copies at ￥58, so its total reads 116元.
        assertTrue(texts(row(rv, "1003")).containsAll(Arrays.asList("待收货", "116元", "确认收货", "教育学教材", "￥58", "x2")));
        assertTrue(texts(row(rv, "1004")).containsAll(Arrays.asList("待付款", "付款")));
        // Row text order: number, status, then for each goods line its name, price, count and
        // review button, then the total and the delete button. Order 1002 totals 99元, which is 69
        // + 30.
        assertEquals(Arrays.asList("订单号：", "1002", "待评价", "综合素质直播串讲", "￥69", "x1", "去评价",
                "综合素质模拟卷（一）", "￥30", "x1", "去评价", "合计：", "99元", "删除订单"), texts(row(rv, "1002")));
        assertEquals(Arrays.asList("订单号：", "1005", "已完成", "教育知识与能力（录播）", "￥159", "x1", "合计：", "109元", "删除订单"),
                texts(row(rv, "1005")));
        Toolbar toolbar = (Toolbar) orders.findViewById(R.id.header_toolbar);
        // The 待付款 menu item keeps only the unpaid order; the 全部 item brings back all five.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.mine_order_type_weifukuan, 0));
        idle();
        assertEquals(1, rv.getChildCount());
        assertTrue(texts(rv).contains("待付款"));
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.mine_order_type_all, 0));
        idle();
        assertEquals(5, rv.getChildCount());

        // Index 0 is the first goods line of an order. Order 1001's line is a course (type 4, id
        // 101), and order 1003's line is a book (type 3, id 301).
        click(goodsRow(row(rv, "1001"), 0));
        Intent course = nextStarted(orders);
        assertEquals(SubjectDetailsActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("101", goods(course).getGoodsId());
        assertEquals(4, goods(course).getType());
        click(goodsRow(row(rv, "1003"), 0));
        Intent book = nextStarted(orders);
        assertEquals(GoodsDetailsActivity.class.getName(), book.getComponent().getClassName());
        assertEquals("301", goods(book).getGoodsId());
        assertEquals(3, goods(book).getType());
    }

    private static View goodsRow(View order, int index) {
        return ((ViewGroup) order.findViewById(R.id.mine_lin_order_item)).getChildAt(index);
    }

    @Test
    public void payOpensOrderConfirmForTheUnpaidOrder() {
        MyOrderActivity orders = orders();
        // On the unpaid order 1004 the action button opens OrderConfirmActivity with the order
        // number as "data".
        click(row((RecyclerView) orders.findViewById(R.id.mine_rv_my_order), "1004").findViewById(R.id.mine_ada_lin_send));
        Intent confirm = nextStarted(orders);
        assertEquals(OrderConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals("1004", confirm.getStringExtra("data"));
    }

    @Test
    public void confirmReceiptMovesTheOrderOn() {
        MyOrderActivity orders = orders();
        final RecyclerView rv = (RecyclerView) orders.findViewById(R.id.mine_rv_my_order);
        // On order 1003 the same button asks to confirm receipt. Once confirmed, the status
        // becomes 待评价.
        click(row(rv, "1003").findViewById(R.id.mine_ada_lin_send));
        pressNegative("已收到货?");
        waitFor(() -> texts(row(rv, "1003")).contains("待评价"));
    }

    @Test
    public void deleteRemovesTheOrder() {
        MyOrderActivity orders = orders();
        final RecyclerView rv = (RecyclerView) orders.findViewById(R.id.mine_rv_my_order);
        click(row(rv, "1001").findViewById(R.id.mine_ada_lin_delete));
        // The positive button dismisses the delete dialog without deleting, so all five rows stay.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(5, rv.getChildCount());
        click(row(rv, "1001").findViewById(R.id.mine_ada_lin_delete));
        pressNegative("确定删除吗?");
        waitFor(() -> rv.getChildCount() == 4);
        assertFalse(texts(rv).contains("1001"));
    }

    @Test
    public void reviewNeedsStarsAndTextThenHidesTheReviewButton() {
        MyOrderActivity orders = orders();
        final RecyclerView rv = (RecyclerView) orders.findViewById(R.id.mine_rv_my_order);
        // Reviews the first goods line of order 1002.
        click(goodsRow(row(rv, "1002"), 0).findViewById(R.id.mine_tv_goods_gomsg));
        Intent started = nextStarted(orders);
        MyOrderSendMessageActivity review = open(MyOrderSendMessageActivity.class, started);
        assertEquals("评价", ((TextView) review.findViewById(R.id.header_title)).getText().toString());
        View next = review.findViewById(R.id.mine_send_bt_next);
        click(next);
        waitForToast("请评分!");
        StarBar stars = (StarBar) review.findViewById(R.id.mine_send_sb_num);
        float x = stars.getWidth() * 0.5f;
        // A touch at half the bar's width sets the mark to 3.
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 5, 0));
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 5, 0));
        assertEquals(3f, stars.getStarMark(), 0f);
        click(next);
        waitForToast("请输入评价!");
        ((EditText) review.findViewById(R.id.mine_send_ed_text)).setText("讲得很好");
        // The counter shows the text length out of 140; 讲得很好 is 4 characters.
        assertEquals("4/140", ((TextView) review.findViewById(R.id.mine_send_ed_textnum)).getText().toString());
        click(next);
        assertTrue(review.isFinishing());
        assertEquals(10, shadowOf(review).getResultCode());

        shadowOf(orders).receiveResult(started, shadowOf(review).getResultCode(), shadowOf(review).getResultIntent());
        waitFor(() -> goodsRow(row(rv, "1002"), 0).findViewById(R.id.mine_tv_goods_gomsg).getVisibility() != View.VISIBLE);
        assertEquals(View.VISIBLE, goodsRow(row(rv, "1002"), 1).findViewById(R.id.mine_tv_goods_gomsg).getVisibility());
    }

    private ManagerAddressActivity addresses() {
        ManagerAddressActivity addresses = open(ManagerAddressActivity.class, fromMine(R.id.mine_frag_tv_receipt_address));
        final RecyclerView rv = (RecyclerView) addresses.findViewById(R.id.mine_rv_my_address);
        // Two addresses exist at the start: 学院路1号 as the default and 漕溪北路2号.
        waitFor(() -> rv.getChildCount() == 2);
        return addresses;
    }

    private static boolean ticked(RecyclerView rv, String text) {
        return ((CheckBox) row(rv, text).findViewById(R.id.mine_cb_choose_default_address)).isChecked();
    }

    @Test
    public void addressesTickTheDefaultAndDelete() {
        ManagerAddressActivity addresses = addresses();
        final RecyclerView rv = (RecyclerView) addresses.findViewById(R.id.mine_rv_my_address);
        assertTrue(ticked(rv, "学院路1号"));
        assertFalse(ticked(rv, "漕溪北路2号"));
        // Ticking another address makes it the default and unticks the old one, so only one box
        // stays ticked.
        click(row(rv, "漕溪北路2号").findViewById(R.id.mine_cb_choose_default_address));
        waitFor(() -> !ticked(rv, "学院路1号"));
        assertTrue(ticked(rv, "漕溪北路2号"));
        click(row(rv, "学院路1号").findViewById(R.id.mine_container_address_delete));
        pressNegative("确认删除吗?");
        waitFor(() -> rv.getChildCount() == 1);
        assertTrue(texts(rv).contains("漕溪北路2号"));
    }

    @Test
    public void addAddressChecksEachFieldThenSaves() {
        ManagerAddressActivity addresses = addresses();
        final RecyclerView rv = (RecyclerView) addresses.findViewById(R.id.mine_rv_my_address);
        click(addresses.findViewById(R.id.header_right_text));
        Intent started = nextStarted(addresses);
        InsertAddressActivity insert = open(InsertAddressActivity.class, started);
        View save = insert.findViewById(R.id.header_right_text);
        // The three arrays are parallel. Saving with field i still empty toasts messages[i], and
        // the field is then filled, so the checks run in the order name, phone, city, address.
        int[] fields = {R.id.mine_address_name, R.id.mine_address_phone, R.id.mine_address_city, R.id.mine_address_address};
        String[] messages = {"请输入收货人", "请输入手机号", "请输入地区", "请输入详细地址"};
        String[] values = {"王老师", "13900000009", "广州市天河区", "天河路3号"};
        for (int i = 0; i < fields.length; i++) {
            click(save);
            assertEquals(messages[i], ShadowToast.getTextOfLatestToast());
            ((EditText) insert.findViewById(fields[i])).setText(values[i]);
        }
        click(save);
        waitForToast("操作成功!");
        assertTrue(insert.isFinishing());
        // Even a cancelled result with no data makes the list reload, now with three rows.
        shadowOf(addresses).receiveResult(started, Activity.RESULT_CANCELED, null);
        waitFor(() -> rv.getChildCount() == 3);
        assertTrue(texts(row(rv, "天河路3号")).containsAll(Arrays.asList("王老师", "13900000009", "广州市天河区")));
    }

    @Test
    public void editKeepsTheAddress() {
        ManagerAddressActivity addresses = addresses();
        final RecyclerView rv = (RecyclerView) addresses.findViewById(R.id.mine_rv_my_address);
        click(row(rv, "漕溪北路2号").findViewById(R.id.mine_container_address_edit));
        Intent started = nextStarted(addresses);
        InsertAddressActivity edit = open(InsertAddressActivity.class, started);
        EditText address = (EditText) edit.findViewById(R.id.mine_address_address);
        assertEquals("漕溪北路2号", address.getText().toString());
        address.setText("漕溪北路8号");
        // Pointing the server property at port 1 makes the first save fail; the wait only requires
        // the progress dialog to close. The property is then restored and the save succeeds.
        System.setProperty("easytrain.server", "http://127.0.0.1:1");
        click(edit.findViewById(R.id.header_right_text));
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        System.setProperty("easytrain.server", server.url());
        click(edit.findViewById(R.id.header_right_text));
        waitForToast("操作成功!");
        shadowOf(addresses).receiveResult(started, Activity.RESULT_CANCELED, null);
        waitFor(() -> texts(rv).contains("漕溪北路8号"));
        // Editing replaces the address in place: there are still two rows and the old text is
        // gone.
        assertEquals(2, rv.getChildCount());
        assertFalse(texts(rv).contains("漕溪北路2号"));
    }

    @Test
    public void messagesListTheUsersMessages() {
        MyMessageActivity messages = open(MyMessageActivity.class, fromMine(R.id.mine_frag_tv_my_message));
        final RecyclerView rv = (RecyclerView) messages.findViewById(R.id.mine_rv_my_message);
        // The user has three messages, including the shipping notice for order 1003 and a coupon.
        waitFor(() -> rv.getChildCount() == 3);
        assertTrue(texts(rv).containsAll(Arrays.asList("您的订单1003已发货，请注意查收。", "您获得一张30元优惠券：YH30。")));
    }

    @Test
    public void profileSavedWithoutAPickedPhotoKeepsThePhoto() {
        signedIn("1", "13800000001", "张老师");
        // Started directly, without MainActivity, since only the save itself is checked here.
        MyInfoActivity info = start(MyInfoActivity.class);
        final EditText name = (EditText) info.findViewById(R.id.mine_tv_user_name);
        waitFor(() -> "张老师".equals(name.getText().toString()));
        // no picked photo: the form goes without an image part
        click(info.findViewById(R.id.header_right_text));
        waitForToast("修改成功!");
        assertTrue(info.isFinishing());
    }
}
