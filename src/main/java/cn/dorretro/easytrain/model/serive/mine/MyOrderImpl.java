/*
 * Wraps order and collection requests: listing and deleting orders, posting an order comment,
 * querying and removing collection entries, and the isGood check for an order. One MyOrderImpl is
 * created on the first getInstance call and builds MyOrderApi through HttpHelper.initHttp. Each
 * public method forwards to the matching call and composes it with RxHelper.handleResult.
 * deleteOrder and delete read the current user id from SpHelper when they are called, so that id
 * must already be stored there before either one runs.
 */
package cn.dorretro.easytrain.model.serive.mine;

import cn.dorretro.easytrain.core.http.HttpHelper;
import cn.dorretro.easytrain.core.http.HttpResult;
import cn.dorretro.easytrain.core.http.RxHelper;
import cn.dorretro.easytrain.model.entity.CollectionBean;
import cn.dorretro.easytrain.model.entity.OrderBean;
import cn.dorretro.easytrain.model.sp.SpHelper;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public class MyOrderImpl {

    private static MyOrderApi apiService;
    private static MyOrderImpl mInstance;

    private MyOrderImpl() {
        apiService = HttpHelper.initHttp("http://api.training.example/app/", MyOrderApi.class);
    }

    public static MyOrderImpl getInstance() {
        if (mInstance == null) {
            mInstance = new MyOrderImpl();
        }
        return mInstance;
    }

    /**
     * 我的订单
     */
    public Observable<List<OrderBean>> getMyOrderList(String userid) {
        return apiService.getMyOrderList(userid).compose(RxHelper.<List<OrderBean>>handleResult());
    }

    /**
     * 删除订单
     */
    public Observable<OrderBean> deleteOrder(String orderid) {
        // The user id is read from SpHelper when this method runs, not when the Observable is
        // subscribed, so a later change to the stored user does not affect a request that is
        // already built.
        return apiService.deleteOrder(orderid, SpHelper.getInstance().getUserId()).compose(RxHelper.<OrderBean>handleResult());
    }

    // 订单评论
    public Observable<OrderBean> sendMsg(Map<String, String> params) {
        return apiService.sendMsg(params).compose(RxHelper.<OrderBean>handleResult());
    }

    // 查询收藏
    public Observable<CollectionBean> getMyCollention(Map<String, String> params) {
        // Unlike delete, this does not add the user id itself; only the entries in the caller's
        // map are sent.
        return apiService.getMyCollention(params).compose(RxHelper.<CollectionBean>handleResult());
    }

    // 取消收藏
    public Observable<CollectionBean> delete(String subjectId) {
        // The argument order differs from deleteOrder: here the stored user id comes first, and
        // subjectId is posted as subjectid.
        return apiService.delete(SpHelper.getInstance().getUserId(),subjectId).compose(RxHelper.<CollectionBean>handleResult());
    }

    // 判断试卷使用的模块
    public Observable<OrderBean> getend(String orderid) {
        // A GET request, so orderid goes in the query string.
        return apiService.getend(orderid).compose(RxHelper.<OrderBean>handleResult());
    }

    public interface MyOrderApi {
        @FormUrlEncoded
        @POST("jiaoyu/app/getOrdersList")
        Observable<HttpResult<List<OrderBean>>> getMyOrderList(@Field("userid") String userid);

        @FormUrlEncoded
        @POST("jiaoyu/app/delOrders")
        Observable<HttpResult<OrderBean>> deleteOrder(@Field("orderid") String orderid,
                                                      @Field("userid") String userid);
        // 订单评论
        @FormUrlEncoded
        @POST("jiaoyu/app/addPingjia")
        Observable<HttpResult<OrderBean>> sendMsg(@FieldMap Map<String, String> params);

        // 查询收藏
        @FormUrlEncoded
        @POST("jiaoyu/app/getShoucangList")
        Observable<HttpResult<CollectionBean>> getMyCollention(@FieldMap Map<String, String> params);

        // 取消收藏
        @FormUrlEncoded
        @POST("jiaoyu/app/delShoucang")
        Observable<HttpResult<CollectionBean>> delete(@Field("userid") String userId,
                                                      @Field("subjectid") String subjectId);

        // 判断试卷使用的模块
        @GET("jiaoyu/app/isGood")
        Observable<HttpResult<OrderBean>> getend(@Query("orderid") String orderid);

    }

}
