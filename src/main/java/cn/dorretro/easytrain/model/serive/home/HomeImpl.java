/*
 * Gives screens Rx streams for the home page: the classify sub-level list, the main item detail
 * and the entrance list. A single lazily created HomeImpl builds HomeApi through
 * HttpHelper.initHttp, and every public method calls the matching HomeApi request and composes it
 * with RxHelper.handleResult, which turns an Observable of HttpResult of T into an Observable of
 * T.
 */
package cn.dorretro.easytrain.model.serive.home;

import cn.dorretro.easytrain.core.http.HttpHelper;
import cn.dorretro.easytrain.core.http.HttpResult;
import cn.dorretro.easytrain.core.http.RxHelper;
import cn.dorretro.easytrain.model.entity.EnrollBean;
import cn.dorretro.easytrain.model.entity.HomeLevelbean;
import cn.dorretro.easytrain.model.entity.MainItemBean;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public class HomeImpl {
    /**
     * Static and set only in the constructor, so it stays null until getInstance has built the
     * first instance.
     */
    private static HomeApi apiService;
    private static HomeImpl mInstance;

    private HomeImpl() {
        apiService = HttpHelper.initHttp("http://api.training.example/app/", HomeApi.class);
    }

    public static HomeImpl getInstance() {
        if (mInstance == null) {
            mInstance = new HomeImpl();
        }
        return mInstance;
    }

    /**
     * parentId is sent as a form field in a POST body, unlike getMainItem, which puts both of its
     * ids in the query string.
     */
    public Observable<List<HomeLevelbean>> gethomelevel(String parentId) {
        return apiService.gethomelevel(parentId).compose(RxHelper.<List<HomeLevelbean>>handleResult());
    }

    public Observable<MainItemBean> getMainItem(String parentId, String userId) {
        return apiService.getMainItem(parentId, userId).compose(RxHelper.<MainItemBean>handleResult());
    }


    public Observable<List<EnrollBean>> getenroll() {
        return apiService.getenroll().compose(RxHelper.<List<EnrollBean>>handleResult());
    }

    public interface HomeApi {
        //获取子类
        @FormUrlEncoded
        @POST("appClassifyModules/classify_query")
        Observable<HttpResult<List<HomeLevelbean>>> gethomelevel(@Field("parentId") String parentId);

        //获取主界面详情
        @GET("appClassifyModules/zhibo_query")
        Observable<HttpResult<MainItemBean>> getMainItem(@Query("parentId") String parentId,
                                                         @Query("userId") String userId);

        //获取学习入口
        @GET("appClassifyModules/entrance")
        Observable<HttpResult<List<EnrollBean>>> getenroll();
    }
}
