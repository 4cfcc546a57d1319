/*
 * Declares the account endpoints as a Retrofit interface: sign-in, sign-up, password update and
 * three verification-code calls, all form-encoded POSTs whose fields come from a map the caller
 * builds.
 */
package cn.dorretro.easytrain.model.serive.login;

import cn.dorretro.easytrain.core.http.HttpResult;
import cn.dorretro.easytrain.model.entity.User;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface LoginApi {

    /**
     * The first three calls return HttpResult of User, while the code calls below use the raw
     * HttpResult type, so their payload is untyped.
     */
    @FormUrlEncoded
    @POST("appUserModules/denglu")
    Observable<HttpResult<User>> submitSignIn(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("appUserModules/add_user")
    Observable<HttpResult<User>> submitSignUp(@FieldMap Map<String, Object> map);

    /**
     * Each map key becomes a form field name exactly as given.
     */
    @FormUrlEncoded
    @POST("appUserModules/updata_password")
    Observable<HttpResult<User>> updatePassword(@FieldMap Map<String, Object> map);

    /**
     * 获取验证码
     */
    @FormUrlEncoded
    @POST("appUserModules/get_code")
    Observable<HttpResult> sendCode(@FieldMap Map<String, Object> map);
    /**
     * 找回密码获取验证码
     */
    @FormUrlEncoded
    @POST("appUserModules/find_code")
    Observable<HttpResult> UpdatePwdSendCode(@FieldMap Map<String, Object> map);
    /**
     * 验证验证码
     */
    @FormUrlEncoded
    @POST("appUserModules/get_code")
    Observable<HttpResult> validateCode(@FieldMap Map<String, Object> map);
}
