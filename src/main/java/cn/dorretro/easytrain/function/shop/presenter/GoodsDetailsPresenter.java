/*
 * Drives the goods details screen: each method sends one ShopImpl request, registers the
 * subscription through addSubscrebe and reports to the IGoodsDetailsView. Loading details and
 * buying now show a loading indicator from onStart and hide it on completion or error; adding to
 * the cart, collecting and uncollecting run without one. Errors go first to RxError's own onError
 * before the indicator is hidden.
 */
package cn.dorretro.easytrain.function.shop.presenter;

import cn.dorretro.easytrain.core.base.BasePresenter;
import cn.dorretro.easytrain.core.http.HttpResult;
import cn.dorretro.easytrain.core.http.RxError;
import cn.dorretro.easytrain.core.util.ToastUtil;
import cn.dorretro.easytrain.function.shop.view.IGoodsDetailsView;
import cn.dorretro.easytrain.model.entity.goods.CartSuccessBean;
import cn.dorretro.easytrain.model.entity.goods.GoodsBean;
import cn.dorretro.easytrain.model.entity.goods.GoodsDetailsBean;
import cn.dorretro.easytrain.model.serive.shop.ShopImpl;

import java.util.Map;

public class GoodsDetailsPresenter extends BasePresenter<IGoodsDetailsView> {
    public void getSubjectDetails(Map<String, Object> params) {
        addSubscrebe(ShopImpl.getInstance().getGoodsDetails(params)
                .subscribe(new RxError<GoodsDetailsBean<GoodsBean>>() {
                    @Override
                    public void onStart() {
                        getView().showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Base handling first, then the indicator; in Rx onCompleted never follows
                        // onError, so this is the only place it is hidden on failure.
                        super.onError(e);
                        getView().cancelLoading();
                    }

                    @Override
                    public void onCompleted() {
                        getView().cancelLoading();
                    }

                    @Override
                    public void onNext(GoodsDetailsBean<GoodsBean> details) {
                        getView().onSuccess(details);
                    }
                }));
    }

    /**
     * No indicator is shown for this request; network errors are left to RxError's handling.
     */
    public void addCart(Map<String, Object> params) {
        addSubscrebe(ShopImpl.getInstance().addCart(params)
                .subscribe(new RxError<HttpResult>() {
                    @Override
                    public void onNext(HttpResult result) {
                        // Only code 1 counts as success; the outcome is shown as a toast and the
                        // view is not told.
                        if (result.getCode() == 1) {
                            //成功
                            ToastUtil.getInstance().showToast("添加购物车成功");
                        } else {
                            //失败
                            ToastUtil.getInstance().showToast("添加购物车失败");
                        }
                    }

                    // No indicator was shown for this request, so completion needs no work.
                    @Override
                    public void onCompleted() {

                    }
                }));
    }

    public void addMyCollection(Map<String, Object> params) {
        addSubscrebe(ShopImpl.getInstance().addMyCollection(params)
                .subscribe(new RxError<HttpResult>() {


                    @Override
                    public void onNext(HttpResult result) {
                        // The view gets the raw result and decides success from it.
                        getView().onAddCollection(result);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }

    public void cancelMyCollection(Map<String, Object> params) {
        addSubscrebe(ShopImpl.getInstance().cancleMyCollection(params)
                .subscribe(new RxError<HttpResult>() {
                    @Override
                    public void onNext(HttpResult result) {
                        // As with adding, the raw result goes straight to the view.
                        getView().onCancelCollection(result);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }

    public void submitBuyNow(Map<String,Object> params){
        addSubscrebe(ShopImpl.getInstance().submitBuyNow(params)
                .subscribe(new RxError<CartSuccessBean>(){
                    @Override
                    public void onStart() {
                        super.onStart();
                        getView().showLoading();
                    }

                    @Override
                    public void onCompleted() {
                        getView().cancelLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().cancelLoading();
                    }

                    @Override
                    public void onNext(CartSuccessBean bean) {
                        // Only the new order id from the response reaches the view.
                        getView().submitBuyNow(bean.getOrderid());
                    }
                }));
    }
}
