/*
 * Fetches a bought subject's detail bean and its chapter list for an ISubjectAlreadyBoughtView,
 * each as a separate request registered through addSubscrebe. getSubjectData shows the loading
 * indicator itself before subscribing. Both methods hide it on completion or error, and the
 * chapter request also hides it right after delivering the list.
 */
package cn.dorretro.easytrain.function.netshcool.presenter;

import cn.dorretro.easytrain.core.base.BasePresenter;
import cn.dorretro.easytrain.core.util.ToastUtil;
import cn.dorretro.easytrain.function.netshcool.view.ISubjectAlreadyBoughtView;
import cn.dorretro.easytrain.model.entity.ChapterBean;
import cn.dorretro.easytrain.model.entity.SubjectDateilBean;
import cn.dorretro.easytrain.model.serive.netshcool.NetSchoolImpl;
import cn.dorretro.easytrain.model.serive.shop.ShopImpl;

import java.util.List;

import rx.Observer;

public class SubjectAlreadyBoughtPresenter extends BasePresenter<ISubjectAlreadyBoughtView> {
    public void getSubjectData(String id) {
        // Shown before subscribing, because a plain Observer has no start callback to do it.
        getView().showLoading();
        addSubscrebe(
                NetSchoolImpl.getInstance().getSubjectData(id).subscribe(new Observer<SubjectDateilBean>() {
                    @Override
                    public void onCompleted() {
                        getView().cancelLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().cancelLoading();
                        // A failure reaches the user only as a toast of the exception's message.
                        ToastUtil.getInstance().showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(SubjectDateilBean bean) {
                        getView().setData(bean);
                    }
                })
        );
    }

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
                        // cancelLoading can run twice for one request, here and again in
                        // onCompleted, so the view's handler has to tolerate a repeat.
                        getView().cancelLoading();
                    }
                })
        );
    }
}
