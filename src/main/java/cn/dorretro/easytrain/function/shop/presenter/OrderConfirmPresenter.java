/*
 * Feeds the order confirmation screen. getOrderDetails shows the loading indicator and, once the
 * order stream completes, chains queryMyAddress with the stored user id, so one indicator spans
 * both requests and is hidden when the address query ends. submitOrder places the order and, when
 * a coupon was used, marks it through updateCode; getCodeData fetches a coupon's discount for the
 * view.
 */
package cn.dorretro.easytrain.function.shop.presenter;

import cn.dorretro.easytrain.core.base.BasePresenter;
import cn.dorretro.easytrain.core.http.RxError;
import cn.dorretro.easytrain.core.util.ToastUtil;
import cn.dorretro.easytrain.function.shop.view.IOrderConfirmView;
import cn.dorretro.easytrain.model.entity.AddressBean;
import cn.dorretro.easytrain.model.entity.goods.CartSuccessBean;
import cn.dorretro.easytrain.model.entity.goods.OrderDetailsBean;
import cn.dorretro.easytrain.model.entity.pay.MyPayBean;
import cn.dorretro.easytrain.model.serive.shop.ShopImpl;
import cn.dorretro.easytrain.model.sp.SpHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

public class OrderConfirmPresenter extends BasePresenter<IOrderConfirmView> {
    public void getOrderDetails(Map<String, Object> params) {
        addSubscrebe(ShopImpl.getInstance().getOrderDetails(params)
                .subscribe(new RxError<List<OrderDetailsBean>>() {
                    @Override
                    public void onStart() {
                        getView().showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the Rx contract skips onCompleted, so the address query is
                        // never started and the indicator is hidden here.
                        super.onError(e);
                        getView().cancelLoading();
                    }

                    @Override
                    public void onCompleted() {

                        // A new map, so the address query does not reuse the order request's
                        // parameters.
                        Map<String, Object> params = new HashMap<>();
                        params.put("userid", SpHelper.getInstance().getUserId());

                        queryMyAddress(params);
                    }

                    @Override
                    public void onNext(List<OrderDetailsBean> result) {
                        // Only the first order is shown; the list must hold at least one element
                        // or get(0) throws IndexOutOfBoundsException.
                        getView().getOrderDetails(result.get(0));
                    }
                }));
    }

    public void queryMyAddress(Map<String, Object> params) {
        addSubscrebe(ShopImpl.getInstance().queryMyAddress(params)
                .subscribe(new RxError<List<AddressBean>>() {
                    @Override
                    public void onCompleted() {
                        // Hides the indicator; when chained from getOrderDetails this ends the one
                        // shown for both requests.
                        getView().cancelLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().cancelLoading();
                    }

                    @Override
                    public void onNext(List<AddressBean> result) {
                        getView().queryMyAddress(result);
                    }
                }));
    }



    /**
     * final so the anonymous subscriber can read params in onNext.
     */
    public void submitOrder(final Map<String, Object> params) {
        addSubscrebe(ShopImpl.getInstance().submitOrder(params)
                .subscribe(new RxError<MyPayBean>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        getView().showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().cancelLoading();
                    }

                    @Override
                    public void onCompleted() {
                        getView().cancelLoading();
                    }

                    @Override
                    public void onNext(MyPayBean result) {
                        // When couponId is present, orderid must be present too, or toString on
                        // its missing value throws NullPointerException; the view callback follows
                        // without checking the update's outcome.
                        if (params.keySet().contains("couponId")){
                            updateCode(params.get("couponId").toString(),params.get("orderid").toString());
                        }

                        getView().submitOrder(result);
                    }
                }));
    }
    // 更改优惠券状态
    public void updateCode(String couponId,String orderid){
        // A plain Observer with empty callbacks: the coupon update's result and any error are
        // ignored.
        addSubscrebe(ShopImpl.getInstance().updatacode(couponId,orderid)
        .subscribe(new Observer<CartSuccessBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(CartSuccessBean cartSuccessBean) {

            }
        }));
    }
    //获取优惠券的优惠数据
    public  void getCodeData(String code){
        // No indicator here; an error is shown as a toast with its message instead of passing
        // through RxError.
        addSubscrebe(ShopImpl.getInstance().getCodeData(code)
                .subscribe(new Observer<CartSuccessBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.getInstance().showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(CartSuccessBean cartSuccessBean) {
                        getView().setCodeData(cartSuccessBean);
                    }
                }));
    }
}
