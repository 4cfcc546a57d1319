/*
 * Loads the current user's live list and reports it to an INetSchoolView, using the user id stored
 * in SpHelper. The subscription is registered through addSubscrebe. The RxError callbacks drive
 * the view: showLoading when the subscription starts, onSuccess with each list and cancelLoading
 * on completion. On failure the view's onError runs after the base handler.
 */
package cn.dorretro.easytrain.function.netshcool.presenter;

import cn.dorretro.easytrain.core.base.BasePresenter;
import cn.dorretro.easytrain.core.http.RxError;
import cn.dorretro.easytrain.function.netshcool.view.INetSchoolView;
import cn.dorretro.easytrain.model.entity.Live;
import cn.dorretro.easytrain.model.serive.netshcool.NetSchoolImpl;
import cn.dorretro.easytrain.model.sp.SpHelper;

import java.util.List;

public class NetSchoolPresenter extends BasePresenter<INetSchoolView> {
    public void getLiveArr() {
        addSubscrebe(
                NetSchoolImpl.getInstance()
                        .getLiveArr(SpHelper.getInstance().getUserId())
                        .subscribe(new RxError<List<Live>>() {
                            @Override
                            public void onStart() {
                                getView().showLoading();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // The base RxError handling runs before the view is told about the
                                // failure.
                                super.onError(e);
                                getView().onError();
                            }

                            @Override
                            public void onCompleted() {
                                getView().cancelLoading();
                            }

                            @Override
                            public void onNext(List<Live> liveList) {
                                getView().onSuccess(liveList);
                            }
                        })
        );
    }
}
