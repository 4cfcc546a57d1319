/*
 * Sends the address screen's requests to the address service: it loads the list, saves a new or
 * changed address, deletes one, and marks one as main. Each request's subscription is registered
 * through addSubscrebe. Results come back through IManagerAddressView: setlist receives the loaded
 * list, and getdata is called after a delete or set-main succeeds. The user id comes from SpHelper
 * in every method except getAddressList, which takes it as an argument.
 */
package cn.dorretro.easytrain.function.mine.presenter;

import android.text.TextUtils;

import cn.dorretro.easytrain.core.base.BasePresenter;
import cn.dorretro.easytrain.core.base.BaseView;
import cn.dorretro.easytrain.core.util.ToastUtil;
import cn.dorretro.easytrain.model.entity.AddressBean;
import cn.dorretro.easytrain.model.serive.mine.ManagerAddressImpl;
import cn.dorretro.easytrain.model.sp.SpHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

/**
 * Address list, edit, delete and set-default calls for the address screen. Every path ends the
 * loading state.
 */
public class ManagerAddressPresenter extends BasePresenter<ManagerAddressPresenter.IManagerAddressView> {
    /**
     * getdata is the presenter's signal to the view after a change; the view decides what it does.
     */
    public interface IManagerAddressView extends BaseView{
        void setlist(List<AddressBean> beans);
        void getdata();
    }
    public void getAddressList(String userId){
        // onNext and onCompleted both cancel loading, so a successful load cancels it twice; an
        // error cancels it once and also shows a toast.
        addSubscrebe(ManagerAddressImpl.getInstance().getaddresslist(userId).subscribe(new Observer<List<AddressBean>>() {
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
            public void onNext(List<AddressBean> addressBeans) {
                getView().setlist(addressBeans);
                getView().cancelLoading();
            }
        }));

    }
    public String addressId;
    /**
     * Calls showLoading itself, so the view need not do it before calling.
     */
    public void editAddress(AddressBean addressBean) {
        getView().showLoading();
        // Every value is read from the bean as is; the stored user id is added alongside.
        Map<String, String> map = new HashMap<>();
        map.put("userid", SpHelper.getInstance().getUserId());
        map.put("area", addressBean.getArea());
        map.put("address", addressBean.getAddress());
        map.put("phone", addressBean.getPhone());
        map.put("name", addressBean.getName());
        // The "id" key is sent only when the bean's id is non-empty. A bean with a null or "" id
        // produces a request without it.
        if (!TextUtils.isEmpty(addressBean.getId())){
            map.put("id",addressBean.getId());
        }
        // A save ends loading from onNext or onError only. No getdata call follows, so the list is
        // not reloaded from here.
        addSubscrebe(ManagerAddressImpl.getInstance().editAddress(map).subscribe(new Observer<AddressBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.getInstance().showToast(e.getMessage());
                getView().cancelLoading();
            }

            @Override
            public void onNext(AddressBean address) {
                getView().cancelLoading();
            }
        }));
    }
    public void deleteAddress(String id){
        // The address is identified by the stored user id together with the given address id.
        addSubscrebe(ManagerAddressImpl.getInstance().deleteAddress(SpHelper.getInstance().getUserId(),id).subscribe(new Observer<AddressBean>() {
            @Override
            public void onCompleted() {
                getView().cancelLoading();
            }

            @Override
            public void onError(Throwable e) {
                getView().cancelLoading();
            }

            @Override
            public void onNext(AddressBean address) {
                // The reload signal is sent on success; loading then ends in onCompleted.
                getView().getdata();
            }
        }));
    }
    public void ismainAddress(String id){
        // Same shape as deleteAddress: stored user id plus address id, getdata on success, and
        // loading cancelled on completion or error.
        addSubscrebe(ManagerAddressImpl.getInstance().ismainAddress(SpHelper.getInstance().getUserId(),id).subscribe(new Observer<AddressBean>() {
            @Override
            public void onCompleted() {
                getView().cancelLoading();
            }

            @Override
            public void onError(Throwable e) {
                getView().cancelLoading();
            }

            @Override
            public void onNext(AddressBean address) {
                getView().getdata();
            }
        }));
    }

}
