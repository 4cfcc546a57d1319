/*
 * Shows a pending order, lets the user choose a delivery address, apply a coupon code and pick
 * Alipay or WeChat Pay, then submits the order and starts the chosen payment. setUpView asks the
 * presenter for the order details. The presenter's callbacks (getOrderDetails, queryMyAddress,
 * setCodeData, submitOrder) fill the shared params map with orderid, dizhiid, couponId and type,
 * and onViewClicked adds userid and the buyer message before submitting. The submit callback
 * branches on the pay type the server returns: WeChat uses the IWXAPI built in setUpData, and
 * Alipay runs on a worker thread and reports back through mHandler on the main looper.
 */
package cn.dorretro.easytrain.function.shop.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dorretro.easytrain.R;
import cn.dorretro.easytrain.core.base.BaseActivity;
import cn.dorretro.easytrain.core.util.DialogUtil;
import cn.dorretro.easytrain.core.util.ImageHelper;
import cn.dorretro.easytrain.core.util.ToastUtil;
import cn.dorretro.easytrain.function.mine.activity.InsertAddressActivity;
import cn.dorretro.easytrain.function.mine.activity.ManagerAddressActivity;
import cn.dorretro.easytrain.function.shop.presenter.OrderConfirmPresenter;
import cn.dorretro.easytrain.function.shop.view.IOrderConfirmView;
import cn.dorretro.easytrain.model.entity.AddressBean;
import cn.dorretro.easytrain.model.entity.goods.CartSuccessBean;
import cn.dorretro.easytrain.model.entity.goods.OrderDetailsBean;
import cn.dorretro.easytrain.model.entity.pay.AliPayResult;
import cn.dorretro.easytrain.model.entity.pay.MyPayBean;
import cn.dorretro.easytrain.model.sp.SpHelper;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 确定订单
 */

public class OrderConfirmActivity extends BaseActivity<IOrderConfirmView,OrderConfirmPresenter> implements IOrderConfirmView{

    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.header_toolbar)
    Toolbar headerToolbar;
    @BindView(R.id.shop_tv_consignee)
    TextView shopTvConsignee;
    @BindView(R.id.shop_tv_transport_address)
    TextView shopTvTransportAddress;
    @BindView(R.id.shop_tv_transport_mode)
    TextView shopTvTransportMode;
    @BindView(R.id.shop_tv_str_transport_price)
    TextView shopTvStrTransportPrice;
    @BindView(R.id.shop_tv_transport_price)
    TextView shopTvTransportPrice;
    @BindView(R.id.shop_et_transaction_message)
    EditText shopEtTransactionMessage;
    @BindView(R.id.shop_cb_alipay)
    AppCompatCheckBox shopCbAlipay;
    @BindView(R.id.shop_cb_weixin_pay)
    AppCompatCheckBox shopCbWeixinPay;
    @BindView(R.id.shop_tv_good_number)
    TextView shopTvGoodNumber;
    @BindView(R.id.shop_tv_goods_count_price)
    TextView shopTvGoodCountPrice;
    @BindView(R.id.shop_et_transaction_code)
    EditText mShopEtTransactionCode;
    @BindView(R.id.shop_btn_submit_code)
    AppCompatButton mShopBtnSubmitCode;
    @BindView(R.id.shop_code_img)
    ImageView mShopCodeImg;
    @BindView(R.id.shop_code_title)
    TextView mShopCodeTitle;
    @BindView(R.id.shop_code_price)
    TextView mShopCodePrice;
    @BindView(R.id.shop_code_lay)
    LinearLayout mShopCodeLay;

    /**
     * Request body for order submission, built up across callbacks and clicks. Each key is
     * overwritten rather than added to, so picking another address or payment method replaces the
     * earlier choice.
     */
    private Map<String, Object> params = new HashMap<>();

    /**
     * Message code that routes the Alipay result from the worker thread to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Order returned by getOrderDetails. setCodeData reads its total, so a coupon can only be
     * priced after the details have arrived.
     */
    OrderDetailsBean morderBean;
    //收货地址
    private ArrayList<AddressBean> addressArr;

    /**
     * Created once in setUpData and used both for the version check and to send the WeChat pay
     * request.
     */
    private IWXAPI api;

    /**
     * Applies a coupon the presenter has accepted. It shows the coupon and disables the code
     * button, so only one code is used on this screen. It also records the coupon id for
     * submission and shows the discounted total.
     */
    @Override
    public void setCodeData(CartSuccessBean bean) {
        // Without the order there is no total to discount; the code can be used once it has come.
        if (morderBean == null) {
            return;
        }
        ImageHelper.loadHttp(this, "http://www.image-host.example/" + bean.getImg(), mShopCodeImg);
        mShopCodeTitle.setText(bean.getTitle());
        mShopCodePrice.setText("￥" + bean.getPrice());
        mShopCodeLay.setVisibility(View.VISIBLE);
        mShopBtnSubmitCode.setEnabled(false);
        params.put("couponId", bean.getId());

        // The discounted total is the order total minus the coupon price, with an empty price
        // counted as 0. For example, totalall "100" and price "30" give 70.0, which the RMB string
        // shows as "70.0".
        double total = Double.parseDouble(morderBean.getTotalall()) - (TextUtils.isEmpty(bean.getPrice()) ? 0 : Double.parseDouble(bean.getPrice()));
        // Clamps the total so a coupon worth more than the order shows 0. For example, "50" minus
        // "80" would be -30, which is shown as "0.0".
        if (total < 0) total = 0;

        shopTvGoodCountPrice.setText(String.format(getString(R.string.RMB), total + ""));


    }

    @Override
    public OrderConfirmPresenter createPresenter() {
        return new OrderConfirmPresenter();
    }

    @Override
    public int onLoadLayout() {
        return R.layout.activity_order_confirm;
    }

    @Override
    public void setUpData() {
        // Builds the WeChat API handle before anything can use it; checkWechartPay and weChatPay
        // both depend on it.
        api = WXAPIFactory.createWXAPI(this,"YOUR_WECHAT_APP_ID");
    }

    @Override
    public void setUpView() {
        headerTitle.setText("确定订单");
        headerToolbar.setNavigationIcon(R.drawable.ic_chevron_left_white_48dp);
        setSupportActionBar(headerToolbar);
        getSupportActionBar().setTitle("");
        headerToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderConfirmActivity.this.finish();
            }
        });


        // Re-enabled on each setup; setCodeData disables it again once a coupon is applied.
        mShopBtnSubmitCode.setEnabled(true);
        String data = getIntent().getStringExtra("data");
        // A local map, separate from the params field, so the detail query's keys do not leak into
        // the submission body.
        Map<String, Object> params = new HashMap<>();
        params.put("userid", SpHelper.getInstance().getUserId());
        params.put("orderid", data);
        // The order id arrives as the "data" extra from the launching screen, and the reply comes
        // back through getOrderDetails.
        mPresenter.getOrderDetails(params);
    }

    @Override
    public void showLoading() {
        DialogUtil.showLoad(this, "正在加载");
    }

    @Override
    public void cancelLoading() {
        DialogUtil.dismissLoad();
    }



    /**
     * One handler for every clickable view wired by the view binding; the case is chosen by view
     * id.
     */
    @OnClick({R.id.shop_btn_submit_code, R.id.shop_container_consignee_info, R.id.shop_container_transport_info, R.id.shop_btn_submit_order, R.id.shop_cb_alipay, R.id.shop_cb_weixin_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shop_btn_submit_code: // 用优惠码
                // An empty code is rejected here without a request. Otherwise the presenter checks
                // the code and answers through setCodeData.
                if (TextUtils.isEmpty(mShopEtTransactionCode.getText().toString())) {
                    ToastUtil.getInstance().showToast("请输入优惠码!");
                } else {
                    mPresenter.getCodeData(mShopEtTransactionCode.getText().toString());
                }
                break;
            case R.id.shop_container_consignee_info: //选择收货人
                Intent intent = new Intent(this, ManagerAddressActivity.class);
                intent.putExtra("data", 1);
                // Request code 10 is the one onActivityResult matches to take the chosen address.
                // The extra "data" = 1 is passed to the address screen.
                startActivityForResult(intent, 10);
                break;
            case R.id.shop_container_transport_info://配送方式
                break;
            case R.id.shop_btn_submit_order://提交订单
                params.put("userid", SpHelper.getInstance().getUserId());
                String buyerMsg = shopEtTransactionMessage.getText().toString().trim();
                if (!TextUtils.isEmpty(buyerMsg))
                    params.put("buyermessage", buyerMsg);

                // The type key only exists after one of the payment check boxes has been clicked.
                // Value 1 is WeChat and 2 is Alipay, as set in the cases below.
                if (params.get("type") == null) {
                    ToastUtil.getInstance().showToast("请选择支付方式");
                    break;
                }
                int type = (int) params.get("type");
                if(type == 1){
                    // For WeChat, the order is submitted only if the installed app passes
                    // checkWechartPay. Otherwise nothing is sent and no message is shown.
                    if(checkWechartPay()){
                        mPresenter.submitOrder(params);
                    }
                }else{
                    mPresenter.submitOrder(params);
                }
                break;
            case R.id.shop_cb_alipay://支付宝支付
                // Clicking one box unticks the other, so the two stay mutually exclusive and type
                // records the last box clicked.
                params.put("type", 2);
                shopCbWeixinPay.setChecked(false);
                break;
            case R.id.shop_cb_weixin_pay://微信支付
                params.put("type", 1);
                shopCbAlipay.setChecked(false);
                break;
        }
    }

    // 微信版本是否支持支付
    private boolean checkWechartPay(){
        // True when the API level reported by the installed WeChat app is at or above the fixed
        // minimum this screen requires.
        return api.getWXAppSupportAPI() >= Build.PAY_SUPPORTED_SDK_INT;
    }

    @Override
    public void getOrderDetails(OrderDetailsBean bean) {
        // The server's order id, not the intent extra, is what gets submitted.
        params.put("orderid", bean.getId());
        this.morderBean = bean;
        shopTvGoodNumber.setText(String.valueOf(bean.getNumbers()));
        shopTvGoodCountPrice.setText(String.format(getString(R.string.RMB), bean.getTotalall()));
    }

    @Override
    public void queryMyAddress(List<AddressBean> beans) {
        // An empty list sends the user to add an address and sets no dizhiid. Otherwise the first
        // address is applied as a default, and any address marked ismain "1" then overrides it. If
        // several are marked, the last one wins.
        if (beans.size() == 0) {
            ToastUtil.getInstance().showToast("请先添加一个地址");
            jumpActivity(InsertAddressActivity.class, 1);
        } else {
            initAddress(beans.get(0));
        }
        addressArr = new ArrayList<>(beans);
        for (AddressBean bean : beans) {
            if (bean.getIsmain().equals("1")) {
                initAddress(bean);
            }
        }

    }

    @Override
    public void submitOrder(MyPayBean bean) {
        //微信支付
        if (bean.getType().equals("1")){
            weChatPay(bean);
        }else{
            alipay(bean.getOrderString());
        }
    }

    /**
     * Sets dizhiid for submission and shows the consignee's name, phone and address. It is called
     * from queryMyAddress and again when an address is picked.
     */
    private void initAddress(AddressBean bean) {
        params.put("dizhiid", bean.getId());
        shopTvConsignee.setText(String.format(getString(R.string.consignee), bean.getName(), bean.getPhone()));
        shopTvTransportAddress.setText(bean.getAddress());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from request 10 that carries data is applied, whatever the result code. A
        // return without data leaves the current address in place.
        if (requestCode == 10 && data != null) {
            AddressBean bean = data.getParcelableExtra("data");
            initAddress(bean);
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the Map returned by payV2, set in alipay's runnable.
                    @SuppressWarnings("unchecked")
                    AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Toast.makeText(OrderConfirmActivity.this, "支付成功",
                                Toast.LENGTH_SHORT).show();
                        // Only this status opens the success screen; every other status just shows
                        // a failure toast.
                        jumpActivity(PaySuccessActivity.class);
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Toast.makeText(OrderConfirmActivity.this, "支付失败",
                                Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Runs payV2 with the server-signed order string on a new thread, because payV2 returns only
     * when the payment flow ends. It then posts the result map to mHandler, which handles it on
     * the main thread.
     */
    private void alipay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(OrderConfirmActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Copies the server's prepay fields into a PayReq and hands it to the WeChat app. The payment
     * result is not handled in this class.
     */
    private void weChatPay(MyPayBean bean) {
        PayReq request = new PayReq();
        request.appId = "YOUR_WECHAT_APP_ID";
        request.partnerId = bean.getPartnerId();
        request.prepayId= bean.getPrepayId();
        request.nonceStr= bean.getNonceStr();
        request.timeStamp= bean.getTimeStamp();
        request.packageValue = bean.getPackageName();
        request.sign= bean.getSign();
        request.extData	= "app data"; // optional
        api.sendReq(request);
    }
}
