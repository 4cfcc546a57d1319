/*
 * Fetches tap-list items through the HomeTapListImpl singleton for an IHomeTapListView. The
 * information list and the question list both end in the same view method, setlist, so the view
 * receives a plain list without knowing which request produced it. addllcount sends a request for
 * one item id and does nothing with the reply. Every subscription is registered through
 * addSubscrebe from BasePresenter.
 */
package cn.dorretro.easytrain.function.home.presenter.hometap;

import cn.dorretro.easytrain.core.base.BasePresenter;
import cn.dorretro.easytrain.core.util.ToastUtil;
import cn.dorretro.easytrain.function.home.view.hometap.IHomeTapListView;
import cn.dorretro.easytrain.model.entity.TapListItemBean;
import cn.dorretro.easytrain.model.serive.home.HomeTapListImpl;

import java.util.List;

import rx.Observer;
import rx.Subscriber;

public class HomeTapListPresenter extends BasePresenter<IHomeTapListView> {

    /**
     * parent selects which information list to load. On error, the exception message is shown as a
     * toast and loading is cancelled; on success, the list goes to setlist.
     */
    public void getinformactionlist(String parent){
        addSubscrebe(HomeTapListImpl.getInstance().getinformactionlist(parent).subscribe(new Subscriber<List<TapListItemBean>>() {
            @Override
            public void onCompleted() {
                getView().cancelLoading();
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.getInstance().showToast(e.getMessage());
                getView().cancelLoading();
            }

            @Override
            public void onNext(List<TapListItemBean> tapListItemBeen) {
                getView().setlist(tapListItemBeen);
                getView().cancelLoading();
            }
        }));
    }

    /**
     * The handling is the same as in getinformactionlist; only the service method differs.
     */
    public void getquestionslist(String parent){
        addSubscrebe(HomeTapListImpl.getInstance().getquestionslist(parent).subscribe(new Subscriber<List<TapListItemBean>>() {
            @Override
            public void onCompleted() {
                getView().cancelLoading();
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.getInstance().showToast(e.getMessage());
                getView().cancelLoading();
            }

            @Override
            public void onNext(List<TapListItemBean> tapListItemBeen) {
                getView().setlist(tapListItemBeen);
                getView().cancelLoading();
            }
        }));
    }

    public void addllcount(String id){
        // The callbacks are empty, so neither the returned item nor an error reaches the view, and
        // cancelLoading is not called.
        addSubscrebe(HomeTapListImpl.getInstance().addllcount(id).subscribe(new Observer<TapListItemBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(TapListItemBean t) {

            }
        }));
    }
}
