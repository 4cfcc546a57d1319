/*
 * Jobs on the cart and the address list handed over, and the cart's count
 * and total rules, through the app's screens and the server stand-in.
 */
package cn.dorretro.easytrain.function.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import cn.dorretro.easytrain.AppTestBase;
import cn.dorretro.easytrain.R;
import cn.dorretro.easytrain.function.shop.activity.GoodsDetailsActivity;
import cn.dorretro.easytrain.function.shop.activity.OrderConfirmActivity;
import cn.dorretro.easytrain.function.shop.activity.ShopAddressListActivity;
import cn.dorretro.easytrain.function.shop.activity.ShoppingCardActivity;
import cn.dorretro.easytrain.function.shop.adapter.ShoppingCardAdapter;
import cn.dorretro.easytrain.function.shop.presenter.ShoppingCardPresenter;
import cn.dorretro.easytrain.model.entity.AddressBean;
import cn.dorretro.easytrain.model.entity.cart.CartBean;
import cn.dorretro.easytrain.model.sp.SpHelper;
import cn.dorretro.easytrain.model.entity.goods.GoodsBean;
import cn.dorretro.easytrain.model.entity.goods.OrderDetailsBean;
import cn.dorretro.easytrain.model.serive.shop.ShopImpl;

import static cn.dorretro.easytrain.function.shop.ShopJobsTest.cartGoods;
import static cn.dorretro.easytrain.function.shop.ShopJobsTest.data;
import static cn.dorretro.easytrain.function.shop.ShopJobsTest.list;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Tests run against user 1's seeded cart; the helpers list, data and cartGoods are shared with
 * ShopJobsTest, and cartGoods entries read as goods id x quantity, e.g. "108x2".
 */
public class CartJobsTest extends AppTestBase {

    /**
     * Set afresh by openCart before each test, so each test starts from the seeded cart screen.
     */
    private ShoppingCardActivity cart;
    private RecyclerView rows;

    /** The cart of user 1 in the seed: 面试真题汇编 x2 (70.0) and 结构化面试 x1 (199.0). */
    @Before
    public void openCart() {
        signedIn("1", "13800000001", "张老师");
        cart = start(ShoppingCardActivity.class);
        rows = list(cart, R.id.shop_rv_shop_card);
        // Waits for the cart request, so every test begins with both rows bound.
        waitFor(() -> data(rows).size() == 2);
    }

    private void tick(int position) {
        // Only the row's check box ticks it; clicking the row body opens the details instead.
        row(rows, position).findViewById(R.id.shop_ada_check_goods).performClick();
        idle();
    }

    private String footer() {
        // The footer joins the count button and the total, e.g. "结算(1) ￥70.0".
        return text(cart, R.id.shop_btn_confirm_order) + " " + text(cart, R.id.shop_tv_goods_count_price);
    }

    @Test
    public void theCartListsTicksAndOpensDetails() {
        assertTrue(texts(row(rows, 0)).containsAll(Arrays.asList("面试真题汇编", "￥70.0", "2")));
        // With nothing ticked the total reads "￥0", without the ".0" that non-zero totals carry.
        assertEquals("结算(0) ￥0", footer());
        tick(0);
        assertEquals("结算(1) ￥70.0", footer());
        CheckBox all = (CheckBox) cart.findViewById(R.id.shop_cb_all_choose);
        click(all);
        // Select-all ticks both rows: 70.0 + 199.0 = 269.0.
        assertEquals("结算(2) ￥269.0", footer());
        assertTrue(all.isChecked());
        click(all);
        assertEquals("结算(0) ￥0", footer());
        assertFalse(all.isChecked());

        // Row 1 is goods 108 of type 1.
        click(row(rows, 1));
        Intent details = nextStarted(cart);
        assertEquals(GoodsDetailsActivity.class.getName(), details.getComponent().getClassName());
        GoodsBean goods = details.getBundleExtra("data").getParcelable("data");
        assertEquals("108 1", goods.getGoodsId() + " " + goods.getType());
    }

    @Test
    public void plusAndMinusChangeTheQuantityOnTheServer() {
        // Row 1 is ticked first so the footer follows its quantity change.
        tick(1);
        click(row(rows, 1).findViewById(R.id.shop_ada_btn_plus));
        // The quantity is changed on the server first, so the test waits for the row to show 2.
        waitFor(() -> texts(row(rows, 1)).contains("2"));
        assertTrue(cartGoods().contains("108x2"));
        // The row total scales with the quantity: 199.0 x 2 = 398.0.
        assertTrue(texts(row(rows, 1)).contains("￥398.0"));
        assertEquals("结算(1) ￥398.0", footer());
        click(row(rows, 1).findViewById(R.id.shop_ada_btn_minus));
        waitFor(() -> texts(row(rows, 1)).contains("1"));
        assertTrue(cartGoods().contains("108x1"));
        assertEquals("结算(1) ￥199.0", footer());
        // Minus at quantity 1 changes nothing on screen or on the server, so there is no wait.
        click(row(rows, 1).findViewById(R.id.shop_ada_btn_minus));
        assertTrue(texts(row(rows, 1)).contains("1"));
        assertTrue(cartGoods().contains("108x1"));
    }

    private void longPressAction(int position, int action) {
        // The long press must be handled, which opens an action dialog; the action index is passed
        // as both the position and the id of the item click.
        assertTrue(row(rows, position).performLongClick());
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        items.performItemClick(null, action, action);
        idle();
    }

    @Test
    public void longPressDeletesTheRowOrCollects() {
        tick(1);
        tick(0);
        // The toast count taken first proves that exactly one new toast was shown by the delete.
        int toasts = ShadowToast.shownToastCount();
        longPressAction(0, 1); // 删除商品
        waitForToast("删除成功");
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals(1, data(rows).size());
        assertEquals("结算(1) ￥199.0", footer()); // the deleted row's own tick went, the other stays
        // The server cart keeps only goods 108 at quantity 1.
        assertEquals(Arrays.asList("108x1"), cartGoods());
        longPressAction(0, 0); // 添加收藏
        waitForToast("收藏成功");
    }

    @Test
    public void submitTheTickedRows() {
        click(cart.findViewById(R.id.shop_btn_confirm_order));
        // Submitting with no row ticked only shows a toast.
        waitForToast("请选择要购买的商品");
        tick(0);
        tick(1);
        click(cart.findViewById(R.id.shop_btn_confirm_order));
        // The submission goes through the server before the confirmation screen starts, so the
        // test waits for it.
        waitFor(() -> org.robolectric.Shadows.shadowOf(cart).peekNextStartedActivity() != null);
        Intent confirm = nextStarted(cart);
        assertEquals(OrderConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        OrderDetailsBean order = ShopJobsTest.order(confirm.getStringExtra("data"));
        // The order counts quantities (2 + 1 = 3) at a total of 269, and the ordered rows leave
        // the server cart.
        assertEquals("3 269", order.getNumbers() + " " + order.getTotalall());
        assertTrue(cartGoods().isEmpty());
    }

    /** Count = ticked rows (not quantities), total = their totalall; select-all acts once per stored flag; ids joined. */
    @Test
    public void cartCountTotalAndIdsFollowTheTickedRows() {
        ShoppingCardAdapter adapter = (ShoppingCardAdapter) rows.getAdapter();
        // While the stored flag is false, checkAll(true) ticks nothing.
        adapter.checkAll(true);
        assertEquals(0, adapter.getCountNumber());
        SpHelper.getInstance().saveCheckAll(true);
        // Once the flag is saved as true, the same call ticks both rows.
        adapter.checkAll(true);
        assertEquals("2 269.0", adapter.getCountNumber() + " " + adapter.getCountPrice());
        adapter.getCheckedArr().get(0).setTotalall(0.1);
        adapter.getCheckedArr().get(1).setTotalall(0.2);
        // Plain double addition of 0.1 and 0.2 prints 0.30000000000000004, so the adapter's sum
        // gives "0.3" by other means.
        assertEquals("0.3", adapter.getCountPrice());
        // The flag is false again after the call.
        assertFalse(SpHelper.getInstance().checkAll());
        ShoppingCardPresenter presenter = new ShoppingCardPresenter();
        // Cart ids of the ticked rows are joined with commas, and an empty list gives "".
        assertEquals("1,2", presenter.getCartId(adapter.getCheckedArr()));
        assertEquals("", presenter.getCartId(new ArrayList<CartBean>()));
    }

    @Test
    public void shopAddressListShowsTheAddressesHandedIn() {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", "1");
        Bundle bundle = new Bundle();
        // Addresses come from ShopImpl, with await blocking until they arrive, and are handed in
        // as the "data" bundle.
        bundle.putParcelableArrayList("data", new ArrayList<AddressBean>(await(ShopImpl.getInstance().queryMyAddress(map))));
        ShopAddressListActivity a = start(ShopAddressListActivity.class, new Intent().putExtra("data", bundle));
        RecyclerView rv = list(a, R.id.shop_rv_my_address);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertTrue(texts(row(rv, 1)).containsAll(Arrays.asList("张老师", "上海市徐汇区", "漕溪北路2号")));
        // Row 0 is the default address, so its box is ticked.
        assertTrue(((CheckBox) row(rv, 0).findViewById(R.id.mine_cb_choose_default_address)).isChecked());
    }
}
