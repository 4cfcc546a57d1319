/*
 * Exposes LoginApi to callers through a lazily created singleton. Sign-in, sign-up and password
 * update go through RxHelper.handleResult and yield a User. The three code methods apply
 * schedulers themselves and hand back the whole HttpResult, which leaves the caller to inspect it.
 */
package cn.dorretro.easytrain.model.serive.login;

import cn.dorretro.easytrain.core.http.HttpHelper;
import cn.dorretro.easytrain.core.http.HttpResult;
import cn.dorretro.easytrain.core.http.RxHelper;
import cn.dorretro.easytrain.model.entity.User;

import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginApiImpl {

    private static LoginApi apiService;

    private static LoginApiImpl mInstance;

    private LoginApiImpl() {
        // Built with an HTTPS base URL, against which the paths in LoginApi are resolved.
        apiService = HttpHelper.initHttp("https://api.training.example/app/", LoginApi.class);
    }

    public static LoginApiImpl getInstance() {
        if (mInstance == null)
            mInstance = new LoginApiImpl();
        return mInstance;
    }

    /**
     * 登录
     */
    public Observable<User> submitSignIn(Map<String, Object> params) {
        return apiService.submitSignIn(params).compose(RxHelper.<User>handleResult());
    }

    /**
     * 注册
     */
    public Observable<User> submitSignUp(Map<String, Object> params) {
        return apiService.submitSignUp(params).compose(RxHelper.<User>handleResult());
    }
    public Observable<User> updatePassword(Map<String, Object> params) {
        return apiService.updatePassword(params).compose(RxHelper.<User>handleResult());
    }


    public Observable<HttpResult> sendCode(Map<String, Object> params) {
        // Subscription and unsubscription run on the io scheduler, so the request stays off the
        // main thread, and results are delivered on the Android main thread where the UI can be
        // updated.
        return apiService.sendCode(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public Observable<HttpResult> UpdatePwdSendCode(Map<String, Object> params){
        // Uses the same scheduler chain as sendCode, but the map is posted to the find_code path.
        return apiService.UpdatePwdSendCode(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public Observable<HttpResult> validateCode(Map<String, Object> params) {
        return apiService.validateCode(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
