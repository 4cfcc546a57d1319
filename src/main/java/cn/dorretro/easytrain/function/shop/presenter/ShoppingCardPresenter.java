/*
 * Drives the shopping-cart screen. Each request method passes the caller's map unchanged to the
 * ShopImpl singleton, subscribes an RxError callback and hands the subscription to addSubscrebe
 * from BasePresenter. Results reach the screen only through IShoppingCardView. A response counts
 * as success only when getCode() equals 1; any other code shows a toast and calls nothing on the
 * view.
 */
package cn.dorretro.easytrain.function.shop.presenter;

import cn.dorretro.easytrain.core.base.BasePresenter;
import cn.dorretro.easytrain.core.http.HttpResult;
import cn.dorretro.easytrain.core.http.RxError;
import cn.dorretro.easytrain.core.util.ToastUtil;
import cn.dorretro.easytrain.function.shop.view.IShoppingCardView;
import cn.dorretro.easytrain.model.entity.cart.CartBean;
import cn.dorretro.easytrain.model.entity.goods.CartSuccessBean;
import cn.dorretro.easytrain.model.serive.shop.ShopImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ShoppingCardPresenter extends BasePresenter<IShoppingCardView> {

    /**
     * Passes the list from onNext to the view as is, with no filtering or empty check, so an empty
     * list also reaches onSuccess.
     */
    public void queryCart(Map<String, Object> map) {
        addSubscrebe(ShopImpl.getInstance().queryCart(map)
                .subscribe(new RxError<List<CartBean>>() {
                    @Override
                    public void onStart() {
                        getView().showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base error handling runs first and then the loading indicator is
                        // cancelled, so the indicator is dismissed on the error path as well as in
                        // onCompleted.
                        super.onError(e);
                        getView().cancelLoading();
                    }

                    @Override
                    public void onCompleted() {
                        getView().cancelLoading();
                    }

                    @Override
                    public void onNext(List<CartBean> cartBeans) {
                        getView().onSuccess(cartBeans);
                    }
                }));
    }

    /**
     * Overrides neither onStart nor onError, so this request shows no loading indicator and errors
     * go only to RxError's own handling.
     */
    public void deleteCart(Map<String, Object> map) {
        addSubscrebe(ShopImpl.getInstance().deleteCart(map)
                .subscribe(new RxError<HttpResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(HttpResult result) {
                        // Code 1 shows a toast and calls onDelete so the screen can react; any
                        // other code shows only a toast.
                        if (result.getCode() == 1) {
                            ToastUtil.getInstance().showToast("删除成功");
                            getView().onDelete();
                        } else {
                            ToastUtil.getInstance().showToast("删除失败");
                        }
                    }
                }));
    }

    public void submitCart(Map<String, Object> map) {
        addSubscrebe(ShopImpl.getInstance().submitCart(map)
                .subscribe(new RxError<HttpResult<CartSuccessBean>>() {
                    @Override
                    public void onStart() {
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
                    public void onNext(HttpResult<CartSuccessBean> result) {
                        // On code 1 the order id is read from getData() without a null check, so a
                        // code-1 response with null data throws inside onNext instead of reaching
                        // onSubmitCart.
                        if (result.getCode() == 1) {
                            getView().onSubmitCart(result.getData().getOrderid());
                        } else {
                            ToastUtil.getInstance().showToast("提交购物车失败");
                        }
                    }
                }));
    }

    public void updateCart(Map<String, Object> map) {
        // Sends the map through ShopImpl.addCart; the loading indicator follows the same start,
        // error and completion pattern as queryCart.
        addSubscrebe(ShopImpl.getInstance().addCart(map)
                .subscribe(new RxError<HttpResult>() {
                    @Override
                    public void onStart() {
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
                    public void onNext(HttpResult result) {
                        if (result.getCode() == 1) {
                            getView().updateCart();
                        } else {
                            ToastUtil.getInstance().showToast("增加失败");
                        }
                    }
                }));
    }


    /**
     * Joins each item's getCartid() with commas in list order: ids 3, 7, 9 give "3,7,9".
     * Duplicates are kept, an empty list gives an empty string, and a null list throws
     * NullPointerException from the loop.
     */
    public String getCartId(ArrayList<CartBean> list) {
        StringBuffer stringBuffer = new StringBuffer();
        for (CartBean cartBean :
                list) {
            stringBuffer.append(cartBean.getCartid());
            stringBuffer.append(",");
        }
        // drop the trailing separator
        if (stringBuffer.length() > 0) {
            stringBuffer.deleteCharAt(stringBuffer.length() - 1);
        }
        return stringBuffer.toString();
    }
}
