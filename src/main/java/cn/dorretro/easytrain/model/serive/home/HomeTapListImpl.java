/*
 * Wraps three form-encoded POST calls for second-level lists: an information list by zixunId, a
 * question list by id and a visit-count update by id. getInstance creates one HomeTapListImpl on
 * first use, and its constructor builds the HomeTapListApi proxy through HttpHelper.initHttp. Each
 * public method then forwards its argument and composes the result with RxHelper.handleResult, so
 * callers receive the payload type rather than HttpResult.
 */
package cn.dorretro.easytrain.model.serive.home;

import cn.dorretro.easytrain.core.http.HttpHelper;
import cn.dorretro.easytrain.core.http.HttpResult;
import cn.dorretro.easytrain.core.http.RxHelper;
import cn.dorretro.easytrain.model.entity.TapListItemBean;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 展示二级类 常见问题和资讯
 */

public class HomeTapListImpl {
    private static HomeTapListApi apiService;
    private static HomeTapListImpl mInstance;

    private HomeTapListImpl() {
        apiService = HttpHelper.initHttp("http://api.training.example/app/", HomeTapListApi.class);
    }

    public static HomeTapListImpl getInstance() {
        if (mInstance == null) {
            mInstance = new HomeTapListImpl();
        }
        return mInstance;
    }

    //查询资讯列表
    public Observable<List<TapListItemBean>> getinformactionlist(String zixunId) {
        return apiService.getinformactionlist(zixunId).compose(RxHelper.<List<TapListItemBean>>handleResult());
    }

    //查询常见问题
    public Observable<List<TapListItemBean>> getquestionslist(String id) {
        return apiService.getquestionslist(id).compose(RxHelper.<List<TapListItemBean>>handleResult());
    }

    //添加访问量
    public Observable<TapListItemBean> addllcount(String id) {
        // Returns a stream, so the count request goes out only when a caller subscribes; if the
        // Observable is ignored, nothing is sent.
        return apiService.addllcount(id).compose(RxHelper.<TapListItemBean>handleResult());
    }

    public interface HomeTapListApi {
        @FormUrlEncoded
        @POST("appClassifyModules/ziXun_list_query")
        Observable<HttpResult<List<TapListItemBean>>> getinformactionlist(@Field("zixunId") String zixunId);

        @FormUrlEncoded
        @POST("appClassifyModules/get_classify")
        Observable<HttpResult<List<TapListItemBean>>> getquestionslist(@Field("id") String id);

        /**
         * Answers with a single TapListItemBean rather than a list like the other two endpoints.
         */
        @FormUrlEncoded
        @POST("appClassifyModules/zixun_count")
        Observable<HttpResult<TapListItemBean>> addllcount(@Field("id") String id);
    }
}
