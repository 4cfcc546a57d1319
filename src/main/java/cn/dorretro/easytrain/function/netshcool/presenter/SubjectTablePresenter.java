/*
 * Loads the current user's subject list, using the id from SpHelper, and passes it to
 * ISubjectTableView.setList. The loading indicator is shown before subscribing. It is hidden after
 * each list, on completion, and on error, where the exception message is also shown as a toast.
 */
package cn.dorretro.easytrain.function.netshcool.presenter;

import cn.dorretro.easytrain.core.base.BasePresenter;
import cn.dorretro.easytrain.core.util.ToastUtil;
import cn.dorretro.easytrain.function.netshcool.view.ISubjectTableView;
import cn.dorretro.easytrain.model.entity.Live;
import cn.dorretro.easytrain.model.serive.netshcool.NetSchoolImpl;
import cn.dorretro.easytrain.model.sp.SpHelper;

import java.util.List;

import rx.Observer;

public class SubjectTablePresenter extends BasePresenter<ISubjectTableView> {
    /**
     * Used both for the first load in the list fragment's setup and for each pull-to-refresh.
     */
    public void getList() {
        getView().showLoading();
        addSubscrebe(NetSchoolImpl.getInstance().getlist(SpHelper.getInstance().getUserId()).subscribe(new Observer<List<Live>>() {
            @Override
            public void onCompleted() {
                getView().cancelLoading();
            }

            @Override
            public void onError(Throwable e) {
                getView().cancelLoading();
                ToastUtil.getInstance().showToast(e.getMessage());
            }

            @Override
            public void onNext(List<Live> list) {
                getView().setList(list);
                getView().cancelLoading();
            }
        })
        );
    }

}
