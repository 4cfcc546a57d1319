/*
 * Loads home-screen data for an IHomeView through the HomeImpl singleton and passes each result to
 * the view. getLevel drives the flow. It requests the level list for a parent id and, in the same
 * call, starts the enroll request. When the level list arrives and the parent id is not "0", it
 * chains getMainItem for that parent. Each subscription is handed to addSubscrebe, inherited from
 * BasePresenter.
 */
package cn.dorretro.easytrain.function.home.presenter;

import cn.dorretro.easytrain.core.base.BasePresenter;
import cn.dorretro.easytrain.core.util.ToastUtil;
import cn.dorretro.easytrain.function.home.view.IHomeView;
import cn.dorretro.easytrain.model.entity.EnrollBean;
import cn.dorretro.easytrain.model.entity.HomeLevelbean;
import cn.dorretro.easytrain.model.entity.MainItemBean;
import cn.dorretro.easytrain.model.serive.home.HomeImpl;
import cn.dorretro.easytrain.model.sp.SpHelper;

import java.util.List;

import rx.Observer;
import rx.Subscriber;

public class HomePresenter extends BasePresenter<IHomeView> {

    /**
     * The level and enroll requests are both started here; getenroll is subscribed right after the
     * level request, without waiting for its result.
     */
    public void getLevel(final String parentid) {
        addSubscrebe(HomeImpl.getInstance().gethomelevel(parentid).subscribe(new Subscriber<List<HomeLevelbean>>() {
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
            public void onNext(List<HomeLevelbean> homeLevelbeen) {
                getView().setSelectType(homeLevelbeen,parentid);
                getView().cancelLoading();
                // A parent id of "0" skips the main-item request. Any other id, e.g. "12", loads
                // main items for that id after the view has received its level list.
                if (!"0".equals(parentid)){getMainItem(parentid);}
            }
        }));
        getenroll();
    }


    public void getMainItem(String parentId) {
        // The user id stored in SpHelper is sent along with the parent id.
        addSubscrebe(HomeImpl.getInstance().getMainItem(parentId, SpHelper.getInstance().getUserId()).subscribe(new Observer<MainItemBean>() {
            @Override
            public void onCompleted() {
                getView().cancelLoading();
            }

            @Override
            public void onError(Throwable e) {
                // An error here only clears the loading state; unlike getLevel, it shows no toast.
                getView().cancelLoading();
            }

            @Override
            public void onNext(MainItemBean mainItemBean) {
                getView().setMainItem(mainItemBean);
                getView().cancelLoading();
            }
        }));
    }

    public void getenroll(){
        // Only onNext has a body, so a failed or empty enroll request leaves the view unchanged.
        addSubscrebe(HomeImpl.getInstance().getenroll().subscribe(new Observer<List<EnrollBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(List<EnrollBean> enrollBeen) {
                getView().setEnroll(enrollBeen);
            }
        }));
    }
}
