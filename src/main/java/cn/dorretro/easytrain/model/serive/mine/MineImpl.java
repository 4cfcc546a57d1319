/*
 * Backs four user-side requests: user detail by phone, a multipart profile update, the user's
 * papers and the message list. getInstance lazily makes one MineImpl, whose constructor builds
 * MineApi with HttpHelper.initHttp. Each public method forwards its argument and composes the call
 * with RxHelper.handleResult, so subscribers get User or list payloads directly.
 */
package cn.dorretro.easytrain.model.serive.mine;

import cn.dorretro.easytrain.core.http.HttpHelper;
import cn.dorretro.easytrain.core.http.HttpResult;
import cn.dorretro.easytrain.core.http.RxHelper;
import cn.dorretro.easytrain.model.entity.MessageBean;
import cn.dorretro.easytrain.model.entity.User;
import cn.dorretro.easytrain.model.entity.goods.ShijuanBean;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 个人中心要使用的接口
 */
public class MineImpl {
    private static MineApi apiService;
    private static MineImpl mInstance;

    private MineImpl() {
        apiService = HttpHelper.initHttp("http://api.training.example/app/", MineApi.class);
    }

    public static MineImpl getInstance() {
        if (mInstance == null) {
            mInstance = new MineImpl();
        }
        return mInstance;
    }

    /**
     * 获取信息
     */
    public Observable<User> getuserinfo(String phone) {
        // The lookup key is the phone number, not a user id.
        return apiService.getuserinfo(phone).compose(RxHelper.<User>handleResult());
    }

    /**
     * The caller builds each MultipartBody.Part, text fields and files alike, and the list is sent
     * as is in one multipart POST that the server answers with a User.
     */
    public Observable<User> updateinfo(List<MultipartBody.Part> partList) {
        return apiService.updateinfo(partList).compose(RxHelper.<User>handleResult());
    }

    //获取我的试卷
    public Observable<List<ShijuanBean>> getmySubject(String userId) {
        return apiService.getmySubject(userId).compose(RxHelper.<List<ShijuanBean>>handleResult());
    }

    //获取消息列表
    public Observable<List<MessageBean>> getMessage(String userId) {
        // Unlike the other three calls, this one is a GET, so userId travels in the query string
        // rather than in the request body.
        return apiService.getMessage(userId).compose(RxHelper.<List<MessageBean>>handleResult());
    }

    public interface MineApi {
        //获取个人信息
        @FormUrlEncoded
        @POST("appUserModules/user_dateil")
        Observable<HttpResult<User>> getuserinfo(@Field("phone") String phone);

        //修改个人信息
        @Multipart
        @POST("appUserModules/update_user")
        Observable<HttpResult<User>> updateinfo(@Part List<MultipartBody.Part> partList);

        //获取我的试卷
        @FormUrlEncoded
        @POST("appClassifyModules/mytiKu")
        Observable<HttpResult<List<ShijuanBean>>> getmySubject(@Field("userId") String userId);

        //获取消息列表
        @GET("appClassifyModules/appJpushList")
        Observable<HttpResult<List<MessageBean>>> getMessage(@Query("userId") String userId);
    }
}
