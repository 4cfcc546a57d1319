/*
 * Jobs on the order confirmation and pay-success screens, and the address and
 * coupon rules they rest on, through the app's screens, presenter, ShopImpl and the server stand-in.
 * The real Alipay SDK answers unpaid here; PaidPayTask (this test's own shadow) answers paid.
 */
package cn.dorretro.easytrain.function.shop;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import cn.dorretro.easytrain.AppTestBase;
import cn.dorretro.easytrain.R;
import cn.dorretro.easytrain.function.home.activity.MainActivity;
import cn.dorretro.easytrain.function.mine.activity.InsertAddressActivity;
import cn.dorretro.easytrain.function.mine.activity.ManagerAddressActivity;
import cn.dorretro.easytrain.function.mine.activity.MyOrderActivity;
import cn.dorretro.easytrain.function.shop.activity.OrderConfirmActivity;
import cn.dorretro.easytrain.function.shop.activity.PaySuccessActivity;
import cn.dorretro.easytrain.model.serive.mine.ManagerAddressImpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each test drives one order's confirmation for a seeded user and then reads the server's stored
 * order fields; only alipayPaidOpensPaySuccess installs PaidAlipay.
 */
public class OrderJobsTest extends AppTestBase {

    /**
     * Alipay answering paid: only this test's code may do that. PayTask itself cannot be shadowed
     * (Robolectric fails to instrument its bytecode), so this shadows the step of alipaysdk 15.8.12
     * that turns payV2's result into the map payV2 returns.
     */
    @Implements(className = "com.alipay.sdk.m.u.l")
    public static class PaidAlipay {
        @Implementation
        protected static Map<String, String> a(@ClassName("com.alipay.sdk.m.s.a") Object call, String result) {
            Map<String, String> paid = new HashMap<>();
            paid.put("resultStatus", "9000");
            paid.put("result", "");
            return paid;
        }
    }

    /** The confirmation of an order of user 1 once its addresses have arrived. */
    private static OrderConfirmActivity confirm(String orderId) {
        signedIn("1", "13800000001", "张老师");
        final OrderConfirmActivity a = start(OrderConfirmActivity.class, new Intent().putExtra("data", orderId));
        // The consignee text fills only after the address request answers, so a non-empty text
        // means the screen is ready.
        waitFor(() -> text(a, R.id.shop_tv_consignee).length() > 0);
        return a;
    }

    private static void submit(OrderConfirmActivity a, int payBox) {
        // The pay box is ticked before submit because submit reads the box that was ticked last.
        click(a.findViewById(payBox));
        click(a.findViewById(R.id.shop_btn_submit_order));
    }

    private static void code(OrderConfirmActivity a, String code) {
        ((EditText) a.findViewById(R.id.shop_et_transaction_code)).setText(code);
        click(a.findViewById(R.id.shop_btn_submit_code));
    }

    @Test
    public void theOrderWithItsDefaultAddressOrTheAddAddressScreen() {
        OrderConfirmActivity a = confirm("1004"); // one 心理学教材 at 39, addresses 1 (main) and 2
        assertEquals("确定订单", text(a, R.id.header_title));
        // Count and total are joined into one string, so one assertion checks both.
        assertEquals("1 ￥39", text(a, R.id.shop_tv_good_number) + " " + text(a, R.id.shop_tv_goods_count_price));
        assertEquals("收货人：张老师 13800000001", text(a, R.id.shop_tv_consignee));
        assertEquals("学院路1号", text(a, R.id.shop_tv_transport_address));
        // Submitting with no pay box ticked only shows a toast.
        click(a.findViewById(R.id.shop_btn_submit_order));
        waitForToast("请选择支付方式");

        signedIn("2", "13800000002", "李同学"); // no address
        OrderConfirmActivity none = start(OrderConfirmActivity.class, new Intent().putExtra("data", "1007"));
        // With no address the screen shows a toast and opens the add-address screen instead.
        waitForToast("请先添加一个地址");
        Intent add = nextStarted(none);
        assertEquals(InsertAddressActivity.class.getName(), add.getComponent().getClassName());
    }

    @Test
    public void theMainAddressWinsWhereverItStands() {
        // Address 2 is made the main address first, so the confirmation picks it over address 1.
        await(ManagerAddressImpl.getInstance().ismainAddress("1", "2"));
        assertEquals("漕溪北路2号", text(confirm("1004"), R.id.shop_tv_transport_address));
    }

    @Test
    public void thePickedAddressReplacesTheConsignee() {
        OrderConfirmActivity a = confirm("1004");
        // Tapping the consignee opens the address list for a result, marking the request with int
        // extra 1.
        click(a.findViewById(R.id.shop_container_consignee_info));
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(ManagerAddressActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(1, pick.intent.getIntExtra("data", 0));

        // The list is started with the picked intent itself, so it gets the same extra.
        ManagerAddressActivity list = start(ManagerAddressActivity.class, pick.intent);
        final RecyclerView rv = (RecyclerView) list.findViewById(R.id.mine_rv_my_address);
        waitFor(() -> rv.getChildCount() == 2);
        click(row(rv, 1));
        assertTrue(list.isFinishing());
        // receiveResult hands the list's result back to the confirmation by hand.
        shadowOf(a).receiveResult(pick.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("漕溪北路2号", text(a, R.id.shop_tv_transport_address));

        submit(a, R.id.shop_cb_alipay);
        waitForToast("支付失败");
        // The picked address is stored on the order at submit, even though the payment fails.
        assertEquals("2", server.orderField("1004", "dizhiid"));
    }

    @Test
    public void couponCodes() {
        OrderConfirmActivity a = confirm("1004");
        code(a, "");
        waitForToast("请输入优惠码!");
        code(a, "YH50"); // spent on order 1005
        waitForToast("该优惠码已使用");
        code(a, "YH30");
        // YH30 is accepted, and the test waits until its title shows.
        waitFor(() -> text(a, R.id.shop_code_title).equals("30元优惠券"));
        // The coupon comes off the total: 39 - 30 = 9.0. The code button is then disabled.
        assertEquals("￥30 ￥9.0", text(a, R.id.shop_code_price) + " " + text(a, R.id.shop_tv_goods_count_price));
        assertFalse(a.findViewById(R.id.shop_btn_submit_code).isEnabled());
    }

    /** A coupon worth more than the order leaves 0, and submitting spends it on the order. */
    @Test
    public void aCouponNeverGoesBelowZeroAndIsSpentOnSubmit() {
        OrderConfirmActivity a = confirm("1004");
        // YH500 is worth more than the 39 order, so the total stops at 0.0 and does not go
        // negative.
        code(a, "YH500");
        waitFor(() -> text(a, R.id.shop_tv_goods_count_price).equals("￥0.0"));
        submit(a, R.id.shop_cb_alipay);
        waitForToast("支付失败");
        // The coupon id, 604, is stored on the order when it is submitted.
        assertEquals("604", server.orderField("1004", "couponId"));
        waitFor(() -> server.orderField("1004", "totalall").equals("0")); // updataCoupon, not awaited by the app
    }

    @Test
    public void alipayUnpaidShowsFailure() {
        OrderConfirmActivity a = confirm("1004");
        ((EditText) a.findViewById(R.id.shop_et_transaction_message)).setText(" 请周末送 ");
        submit(a, R.id.shop_cb_alipay);
        waitForToast("支付失败");
        // The Alipay box sets payType 2, and the default address 1 is stored as dizhiid.
        assertEquals("2 1 请周末送", server.orderField("1004", "payType") + " " + server.orderField("1004", "dizhiid")
                + " " + server.orderField("1004", "buyermessage"));
        // An unpaid answer starts no pay-success screen.
        assertNull(nextStarted(a));
    }

    /**
     * The shadow applies to this test only, so the other tests get the SDK's unpaid answer.
     */
    @Test
    @Config(shadows = PaidAlipay.class)
    public void alipayPaidOpensPaySuccess() {
        OrderConfirmActivity a = confirm("1004");
        submit(a, R.id.shop_cb_alipay);
        waitForToast("支付成功");
        Intent success = nextStarted(a);
        assertEquals(PaySuccessActivity.class.getName(), success.getComponent().getClassName());

        PaySuccessActivity paid = start(PaySuccessActivity.class, success);
        assertEquals("支付成功", text(paid, R.id.header_title));
        // The look-order button opens MyOrderActivity, and the success button returns to
        // MainActivity.
        click(paid.findViewById(R.id.shop_btn_pay_lookorder));
        assertEquals(MyOrderActivity.class.getName(), nextStarted(paid).getComponent().getClassName());
        click(paid.findViewById(R.id.shop_btn_pay_success));
        assertEquals(MainActivity.class.getName(), nextStarted(paid).getComponent().getClassName());
    }

    @Test
    public void weChatAbsentPostsNothing() {
        OrderConfirmActivity a = confirm("1004");
        // The loading dialog is kept so that assertSame can later show that no new dialog
        // appeared.
        Dialog loading = ShadowDialog.getLatestDialog();
        click(a.findViewById(R.id.shop_cb_alipay));
        submit(a, R.id.shop_cb_weixin_pay); // the last box ticked decides; WeChat's support level is 0 here
        // Ticking WeChat clears Alipay, so only one pay box is ticked at a time.
        assertFalse(((CheckBox) a.findViewById(R.id.shop_cb_alipay)).isChecked());
        assertSame(loading, ShadowDialog.getLatestDialog());
        // No order was posted, so payType stays empty on the server.
        assertEquals("", server.orderField("1004", "payType"));
    }
}
