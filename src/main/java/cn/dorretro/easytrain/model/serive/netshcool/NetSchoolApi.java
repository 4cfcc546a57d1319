/*
 * Declares the Retrofit endpoints that NetSchoolImpl calls. GET requests return lists of Live for
 * a user id, the Gift list, and a SubjectDateilBean by id. A form-encoded POST sends a gift whose
 * fields come from a map the caller builds. Each call yields an RxJava Observable that wraps an
 * HttpResult envelope.
 */
package cn.dorretro.easytrain.model.serive.netshcool;

import cn.dorretro.easytrain.core.http.HttpResult;
import cn.dorretro.easytrain.function.live.gift.Gift;
import cn.dorretro.easytrain.model.entity.Live;
import cn.dorretro.easytrain.model.entity.SubjectDateilBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface NetSchoolApi {

    @GET("appClassifyModules/zbroom")
    Observable<HttpResult<List<Live>>> getLiveArr(@Query("userId") String userId);

    @GET("appClassifyModules/myKeCheng")
    Observable<HttpResult<List<Live>>> getlist(@Query("userId") String userId);

    /**
     * Takes no parameters, so every caller gets the same gift list.
     */
    @GET("appClassifyModules/zbgift")
    Observable<HttpResult<List<Gift>>> getGiftList();
    /*
    *课程详情
    * */
    @GET("appClassifyModules/myKeChengDateil")
    Observable<HttpResult<SubjectDateilBean>> getSubjectData(@Query("id")  String id);

    /*
    *发送礼物
    * */
    @FormUrlEncoded
    @POST("jiaoyu/app/givingGift")
    Observable<HttpResult> postGift(@FieldMap Map<String, Object> params);

}
