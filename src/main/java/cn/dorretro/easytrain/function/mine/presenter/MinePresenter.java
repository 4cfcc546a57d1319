/*
 * Backs the profile screen. It fetches the user record by account, uploads a changed name with an
 * optional photo as multipart parts, and fetches the user's subject list, each through MineImpl
 * with the subscription kept via addSubscrebe. Results reach IMineView as setInfo, success and
 * setmySubject. MineFragment calls getInfo and getMySubject together on every resume.
 */
package cn.dorretro.easytrain.function.mine.presenter;

import cn.dorretro.easytrain.core.base.BasePresenter;
import cn.dorretro.easytrain.core.util.ToastUtil;
import cn.dorretro.easytrain.function.live.util.log.LogUtil;
import cn.dorretro.easytrain.function.mine.view.IMineView;
import cn.dorretro.easytrain.model.entity.User;
import cn.dorretro.easytrain.model.entity.goods.ShijuanBean;
import cn.dorretro.easytrain.model.serive.mine.MineImpl;
import cn.dorretro.easytrain.model.sp.SpHelper;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscriber;

public class MinePresenter extends BasePresenter<IMineView> {


    public void getInfo(String phone){
        // Errors are dropped silently, so a failed fetch leaves the header showing whatever it
        // showed before.
        addSubscrebe(MineImpl.getInstance().getuserinfo(phone).subscribe(new Subscriber<User>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(User user) {
                getView().setInfo(user);
            }
        }));
    }
    /**
     * The phone part always comes from the stored account, not from a parameter; photo is a local
     * file path.
     */
    public void upladinfo(String userName, String photo){
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // These two parts are always added, so build() never sees an empty builder, which
        // MultipartBody.Builder rejects.
        builder.addFormDataPart("phone",SpHelper.getInstance().getAccount())
                .addFormDataPart("userName",userName);
        // "0" means no new photo was picked
        if (!"0".equals(photo)){

            // The file part is typed multipart/form-data and uses the full path as its file name;
            // for example, "/sdcard/a.jpg" is sent with that whole string as the name.
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), new File(photo));
            builder.addFormDataPart("image",photo,body);
        }
        // Only the parts of the built body are passed on; the service builds its own request from
        // them.
        addSubscrebe(MineImpl.getInstance().updateinfo(builder.build().parts()).subscribe(new Subscriber<User>() {
            @Override
            public void onCompleted() {
                LogUtil.i("OkHttp","");
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.i("OkHttp",e.getMessage());
                ToastUtil.getInstance().showToast(e.getMessage());
            }

            @Override
            public void onNext(User user) {
                // success carries no data; the returned user is ignored.
                getView().success();
            }
        }));
    }

    public void getMySubject() {
        // Subjects are looked up by the stored user id, while getInfo uses the stored account.
        addSubscrebe(MineImpl.getInstance().getmySubject(SpHelper.getInstance().getUserId()).subscribe(new Observer<List<ShijuanBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.getInstance().showToast(e.getMessage());
            }

            @Override
            public void onNext(List<ShijuanBean> shijuanBeans) {
                getView().setmySubject(shijuanBeans);
            }
        }));
    }
}
