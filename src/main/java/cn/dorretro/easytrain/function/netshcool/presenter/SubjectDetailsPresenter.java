/*
 * Backs the subject details screen. Through ShopImpl it fetches the description and teacher, the
 * chapter list and the goods details, and sends cart, collection and buy-now requests. Results go
 * back to ISubjectDetailsView through setinfo, setChapterList, onSuccess, onAddCollection,
 * onCancelCollection and submitBuyNow. Every request except addCart is registered with
 * addSubscrebe; addCart reports only by toast. showLoading is called only from the onStart of
 * getSubjectDetails and submitBuyNow. cancelLoading is called by those and by the detail and
 * chapter requests.
 */
package cn.dorretro.easytrain.function.netshcool.presenter;

import cn.dorretro.easytrain.core.base.BasePresenter;
import cn.dorretro.easytrain.core.http.HttpResult;
import cn.dorretro.easytrain.core.http.RxError;
import cn.dorretro.easytrain.core.util.ToastUtil;
import cn.dorretro.easytrain.function.netshcool.view.ISubjectDetailsView;
import cn.dorretro.easytrain.model.entity.ChapterBean;
import cn.dorretro.easytrain.model.entity.SubjectDateilBeans;
import cn.dorretro.easytrain.model.entity.goods.CartSuccessBean;
import cn.dorretro.easytrain.model.entity.goods.GoodsBean;
import cn.dorretro.easytrain.model.entity.goods.GoodsDetailsBean;
import cn.dorretro.easytrain.model.serive.shop.ShopImpl;

import java.util.List;
import java.util.Map;

import rx.Observer;

public class SubjectDetailsPresenter extends BasePresenter<ISubjectDetailsView> {


    /**
     * The view gets only the bean's kcjs and teacher strings, not the bean itself.
     */
    public void getSubjectdateil(String id) {
        addSubscrebe(
                ShopImpl.getInstance().getSubjectDateil(id).subscribe(new Observer<SubjectDateilBeans>() {
                    @Override
                    public void onCompleted() {
                        getView().cancelLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().cancelLoading();
                    }

                    @Override
                    public void onNext(SubjectDateilBeans bean) {
                        // The indicator is hidden before the view is filled, and onCompleted hides
                        // it again afterwards.
                        getView().cancelLoading();
                        getView().setinfo(bean.getKcjs(), bean.getTeacher());
                    }
                })
        );
    }

    /**
     * Same chapter request as on the bought-subject screen, delivered to this screen's view.
     */
    public void getChapterList(String id) {
        addSubscrebe(
                ShopImpl.getInstance().getChapterlist(id).subscribe(new Observer<List<ChapterBean>>() {
                    @Override
                    public void onCompleted() {
                        getView().cancelLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().cancelLoading();
                    }

                    @Override
                    public void onNext(List<ChapterBean> list) {
                        getView().setChapterList(list);
                        getView().cancelLoading();
                    }
                })
        );
    }

    /**
     * parms is passed to the service unchanged; the caller supplies every key.
     */
    public void getSubjectDetails(Map<String, Object> parms) {
        addSubscrebe(ShopImpl.getInstance().getGoodsDetails(parms).subscribe(new RxError<GoodsDetailsBean<GoodsBean>>() {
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
            public void onNext(GoodsDetailsBean<GoodsBean> bean) {
                // The whole goods bean goes to the view, which reads what it needs from it.
                getView().onSuccess(bean);
            }

            @Override
            public void onStart() {
                getView().showLoading();
            }
        }));
    }

    /**
     * Reports by toast and gives the view no callback: code 1 shows the success message and any
     * other code shows the failure message.
     */
    public void addCart(Map<String, Object> parms) {
        ShopImpl.getInstance().addCart(parms).subscribe(new RxError<HttpResult>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(HttpResult bean) {
                if (bean.getCode() == 1) {
                    ToastUtil.getInstance().showToast("添加购物车成功");
                } else {
                    ToastUtil.getInstance().showToast("添加购物车失败");
                }
            }
        });
    }

    /**
     * The raw HttpResult goes to the view, which judges the outcome from it. No loading indicator
     * is shown for this request.
     */
    public void addMyCollection(Map<String, Object> params) {

        addSubscrebe(ShopImpl.getInstance().addMyCollection(params).subscribe(new RxError<HttpResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(HttpResult bean) {
                getView().onAddCollection(bean);
            }
        }));
    }

    /**
     * Mirrors addMyCollection, reporting the raw result to onCancelCollection.
     */
    public void cancleMyCollection(Map<String, Object> params) {
        addSubscrebe(ShopImpl.getInstance().cancleMyCollection(params).subscribe(new RxError<HttpResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(HttpResult bean) {
                getView().onCancelCollection(bean);
            }
        }));
    }

    /**
     * Only the order id from the CartSuccessBean reaches the view.
     */
    public void submitBuyNow(Map<String, Object> parms) {
        addSubscrebe(ShopImpl.getInstance().submitBuyNow(parms).subscribe(new RxError<CartSuccessBean>() {
            @Override
            public void onStart() {
                // super runs first so the base RxError start handling still happens before the
                // indicator is shown.
                super.onStart();
                getView().showLoading();
            }

            @Override
            public void onCompleted() {
                getView().cancelLoading();
            }

            @Override
            public void onError(Throwable e) {
                // Base error handling runs before the indicator is hidden, since onCompleted does
                // not follow an error.
                super.onError(e);
                getView().cancelLoading();
            }

            @Override
            public void onNext(CartSuccessBean bean) {
                getView().submitBuyNow(bean.getOrderid());
            }
        }));
    }

}
