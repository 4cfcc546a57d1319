/*
 * Fetches the stored user's messages through MineImpl and hands the list to MessageView.setList.
 * An error is shown only as a toast.
 */
package cn.dorretro.easytrain.function.mine.presenter;

import cn.dorretro.easytrain.core.base.BasePresenter;
import cn.dorretro.easytrain.core.base.BaseView;
import cn.dorretro.easytrain.core.util.ToastUtil;
import cn.dorretro.easytrain.model.entity.MessageBean;
import cn.dorretro.easytrain.model.serive.mine.MineImpl;
import cn.dorretro.easytrain.model.sp.SpHelper;

import java.util.List;

import rx.Observer;

public class MessagePresenter extends BasePresenter<MessagePresenter.MessageView> {

    public interface MessageView extends BaseView {
        void setList(List<MessageBean> list);
    }

    /**
     * The loading state is not touched on any path, so any spinner is up to the view.
     */
    public void getMessagelist() {
        addSubscrebe(MineImpl.getInstance().getMessage(SpHelper.getInstance().getUserId()).subscribe(new Observer<List<MessageBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.getInstance().showToast(e.getMessage());
            }

            @Override
            public void onNext(List<MessageBean> messageBeans) {
                getView().setList(messageBeans);
            }
        }));
    }

}
