/*
 * Lists the stored user's orders and runs three single actions through MyOrderImpl: deleteOrder,
 * getend and sendMsg. Results go to IMyOrderView: setList for the list, deleteSuccess after both
 * deleteOrder and getend succeed, and sendSuccess after sendMsg. Only sendMsg shows an error
 * toast; the other failures stay silent apart from ending loading.
 */
package cn.dorretro.easytrain.function.mine.presenter;

import cn.dorretro.easytrain.core.base.BasePresenter;
import cn.dorretro.easytrain.core.util.ToastUtil;
import cn.dorretro.easytrain.function.mine.view.IMyOrderView;
import cn.dorretro.easytrain.model.entity.OrderBean;
import cn.dorretro.easytrain.model.serive.mine.MyOrderImpl;
import cn.dorretro.easytrain.model.sp.SpHelper;

import java.util.List;
import java.util.Map;

import rx.Observer;

public class MyOrderPresenter extends BasePresenter<IMyOrderView> {

    public void getMyOrderList(){
        // Orders are fetched by the stored user id, and every terminal path cancels loading.
        addSubscrebe(MyOrderImpl.getInstance().getMyOrderList(SpHelper.getInstance().getUserId()).subscribe(new Observer<List<OrderBean>>() {
            @Override
            public void onCompleted() {
                getView().cancelLoading();
            }

            @Override
            public void onError(Throwable e) {
                getView().cancelLoading();
            }

            @Override
            public void onNext(List<OrderBean> orderBeans) {
                getView().setList(orderBeans);
                getView().cancelLoading();
            }
        }));
    }

    public void deleteOrder(String id){
        addSubscrebe(MyOrderImpl.getInstance().deleteOrder(id).subscribe(new Observer<OrderBean>() {
            @Override
            public void onCompleted() {
                getView().cancelLoading();
            }

            @Override
            public void onError(Throwable e) {
                getView().cancelLoading();
            }

            @Override
            public void onNext(OrderBean orderBean) {
                // Loading for a successful delete ends in onCompleted, which runs after this call.
                getView().deleteSuccess();
            }
        }));
    }

    public void getend(String id){
        // Errors and completion are ignored and loading is never cancelled here. On success it
        // reuses deleteSuccess, the same callback as deleteOrder.
        addSubscrebe(MyOrderImpl.getInstance().getend(id).subscribe(new Observer<OrderBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(OrderBean orderBean) {
                getView().deleteSuccess();
            }
        }));
    }

    /**
     * parms is passed to the service unchanged, so the caller builds the whole form.
     */
    public void sendMsg(Map<String,String> parms) {
        addSubscrebe(MyOrderImpl.getInstance().sendMsg(parms).subscribe(new Observer<OrderBean>() {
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
            public void onNext(OrderBean orderBean) {
                // Loading is cancelled afterwards in onCompleted; on failure the toast shows the
                // exception message.
                getView().sendSuccess();
            }
        }));
    }
}
