/*
 * Declares the Retrofit endpoints of the shop service: goods lists and details, chapters and
 * introductions, cart add, delete, list and submit, order submission, direct purchase, addresses,
 * order details, collections, comments and coupon checks. Most POSTs pass their map through
 * @QueryMap, so the values travel in the URL query string. The collection calls are
 * @FormUrlEncoded and send their @FieldMap as a form body instead. Responses arrive as RxJava
 * Observables of HttpResult, typed per call, and ShopImpl chooses which method to use.
 */
package cn.dorretro.easytrain.model.serive.shop;

import cn.dorretro.easytrain.core.http.HttpResult;
import cn.dorretro.easytrain.model.entity.AddressBean;
import cn.dorretro.easytrain.model.entity.ChapterBean;
import cn.dorretro.easytrain.model.entity.SubjectDateilBeans;
import cn.dorretro.easytrain.model.entity.cart.CartBean;
import cn.dorretro.easytrain.model.entity.cart.PageBean;
import cn.dorretro.easytrain.model.entity.goods.BookBean;
import cn.dorretro.easytrain.model.entity.goods.CartSuccessBean;
import cn.dorretro.easytrain.model.entity.goods.CommentBean;
import cn.dorretro.easytrain.model.entity.goods.CourseBean;
import cn.dorretro.easytrain.model.entity.goods.GoodsDetailsBean;
import cn.dorretro.easytrain.model.entity.goods.OrderDetailsBean;
import cn.dorretro.easytrain.model.entity.goods.SubjectBean;
import cn.dorretro.easytrain.model.entity.goods.TestPagerBean;
import cn.dorretro.easytrain.model.entity.pay.MyPayBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface ShopApi {
    /**
     * 课程 套卷  书籍的列表
     */
    @POST("jiaoyu/app/getSubjectsList")
    Observable<HttpResult<PageBean<SubjectBean>>> querySubjectList(@QueryMap Map<String, Object> params);

    /**
     * Same path as querySubjectList; only the declared response type differs. The caller must pick
     * the method whose bean matches the type value it puts in the map; here page entries are
     * decoded as BookBean.
     */
    @POST("jiaoyu/app/getSubjectsList")
    Observable<HttpResult<PageBean<BookBean>>> queryBookList(@QueryMap Map<String, Object> params);

    /**
     * Third binding of getSubjectsList, which decodes page entries as TestPagerBean; ShopImpl uses
     * it when type is 2.
     */
    @POST("jiaoyu/app/getSubjectsList")
    Observable<HttpResult<PageBean<TestPagerBean>>> queryTestPagerList(@QueryMap Map<String, Object> params);

    /**
     * 课程详情接口
     */
    @POST("jiaoyu/app/getSubjectsDetail")
    Observable<HttpResult<GoodsDetailsBean<SubjectBean>>> getSubjectDetails(@QueryMap Map<String, Object> params);

    /**
     * Shares the getSubjectsDetail path with getSubjectDetails and getTestPagerDetails; the
     * subject object is decoded as BookBean.
     */
    @POST("jiaoyu/app/getSubjectsDetail")
    Observable<HttpResult<GoodsDetailsBean<BookBean>>> getBookDetails(@QueryMap Map<String, Object> params);

    /**
     * TestPagerBean variant of the same detail path; ShopImpl selects it when type is 2.
     */
    @POST("jiaoyu/app/getSubjectsDetail")
    Observable<HttpResult<GoodsDetailsBean<TestPagerBean>>> getTestPagerDetails(@QueryMap Map<String, Object> params);

    /**
     * 直播课程
     */
    @POST("appClassifyModules/zhiboDateil")
    Observable<HttpResult<GoodsDetailsBean<CourseBean>>> getCourseData(@QueryMap Map<String, Object> params);

    /**
     * 章节目录
     */
    @GET("jiaoyu/app/kechengmulu")
    Observable<HttpResult<List<ChapterBean>>> quueryChapterList(@Query("id") String id);

    /**
     * 课程简介
     */
    @GET("jiaoyu/app/kechengjieshao")
    Observable<HttpResult<SubjectDateilBeans>> querySubjectDateil(@Query("id") String id);

    /**
     * 购物车商品添加接口
     */
    @POST("jiaoyu/app/addCart")
    Observable<HttpResult> addCart(@QueryMap Map<String, Object> params);

    /**
     * 购物车商品删除接口
     */
    @POST("jiaoyu/app/delCart")
    Observable<HttpResult> deleteCart(@QueryMap Map<String, Object> params);

    /**
     * 用户购物车列表
     */
    @POST("jiaoyu/app/getCart")
    Observable<HttpResult<List<CartBean>>> queryCart(@QueryMap Map<String, Object> params);

    /**
     * 提交订单 （点提交购物车）
     */
    @POST("jiaoyu/app/postCart")
    Observable<HttpResult<CartSuccessBean>> submitCart(@QueryMap Map<String, Object> params);


    /**
     * 提交订单（或者立刻提交订单）
     */
    @POST("jiaoyu/app/postOrder")
    Observable<HttpResult<MyPayBean>> submitOrder(@QueryMap Map<String, Object> params);

    /**
     * 点击立即购买 没有加入到购物车
     */
    @POST("jiaoyu/app/directBuy")
    Observable<HttpResult<CartSuccessBean>> submitNowBuy(@QueryMap Map<String, Object> params);

    /**
     * 地址管理
     */
    @POST("jiaoyu/app/getDizhi")
    Observable<HttpResult<List<AddressBean>>> queryMyAddress(@QueryMap Map<String, Object> params);

    /**
     * 查询订单详情
     */
    @POST("jiaoyu/app/getOrdersDetail")
    Observable<HttpResult<List<OrderDetailsBean>>> getOrderDetails(@QueryMap Map<String, Object> params);

    /**
     * 添加我的收藏
     */
    @FormUrlEncoded
    @POST("jiaoyu/app/addShoucang")
    Observable<HttpResult> addMyCollection(@FieldMap Map<String, Object> params);

    /**
     * 取消 我的收藏
     */
    @FormUrlEncoded
    @POST("jiaoyu/app/delShoucang")
    Observable<HttpResult> cancleMyCollection(@FieldMap Map<String, Object> params);

    /**
     * 我的评论
     */
    @POST("jiaoyu/app/getPinglunList")
    Observable<HttpResult<PageBean<CommentBean>>> queryMyComment(@QueryMap Map<String, Object> params);


    /**
     * Plain GET that sends the user id and coupon id as query parameters; the reply is decoded as
     * CartSuccessBean.
     */
    @GET("appUserModules/orderCoupon")
    Observable<HttpResult<CartSuccessBean>> getcodeData(@Query("userId") String userId, @Query("couponId") String couponId);

    /**
     * Sends the same pair of ids as getcodeData plus orderId, all as query parameters, and decodes
     * the same CartSuccessBean.
     */
    @GET("appUserModules/updataCoupon")
    Observable<HttpResult<CartSuccessBean>> updatacode(@Query("userId") String userId, @Query("couponId") String couponId, @Query("orderId") String orderId);
}
