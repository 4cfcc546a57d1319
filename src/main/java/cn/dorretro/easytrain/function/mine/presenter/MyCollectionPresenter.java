/*
 * Loads the stored user's collection and deletes single entries through MyOrderImpl. Results go to
 * IMyCollectionView through setData and deleteSuccess, and both requests cancel loading on
 * completion and on error.
 */
package cn.dorretro.easytrain.function.mine.presenter;

import cn.dorretro.easytrain.core.base.BasePresenter;
import cn.dorretro.easytrain.function.mine.view.IMyCollectionView;
import cn.dorretro.easytrain.model.entity.CollectionBean;
import cn.dorretro.easytrain.model.serive.mine.MyOrderImpl;
import cn.dorretro.easytrain.model.sp.SpHelper;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;

public class MyCollectionPresenter extends BasePresenter<IMyCollectionView> {

    public void getMyCollectionList(){
        Map<String,String> map = new HashMap<>();
        // The paging values are fixed strings, so every call sends the same page request.
        map.put("pageSize","8");
        map.put("pageNo","-1");
        map.put("userid",SpHelper.getInstance().getUserId());
        addSubscrebe(MyOrderImpl.getInstance().getMyCollention(map).subscribe(new Observer<CollectionBean>() {
            @Override
            public void onCompleted() {
                getView().cancelLoading();
            }

            @Override
            public void onError(Throwable e) {
                getView().cancelLoading();
            }

            @Override
            public void onNext(CollectionBean collectionBean) {
                // The whole CollectionBean is passed through; loading is cancelled again in
                // onCompleted.
                getView().setData(collectionBean);
                getView().cancelLoading();
            }
        }));
    }

    public void delete(String id){
        // The entry is identified by its id alone; no user id is sent.
        addSubscrebe(MyOrderImpl.getInstance().delete(id).subscribe(new Observer<CollectionBean>() {
            @Override
            public void onCompleted() {
                getView().cancelLoading();
            }

            @Override
            public void onError(Throwable e) {
                getView().cancelLoading();
            }

            @Override
            public void onNext(CollectionBean collectionBean) {
                // Loading is cancelled before deleteSuccess, so the view is no longer loading when
                // it reacts to the deletion.
                getView().cancelLoading();
                getView().deleteSuccess();
            }
        }));
    }
}
