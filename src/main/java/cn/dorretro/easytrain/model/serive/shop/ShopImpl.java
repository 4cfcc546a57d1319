/*
 * Wraps ShopApi behind a single instance created on first use and adapts its responses for the
 * shop screens. The server returns courses, test papers and books as three bean types.
 * querySubjectList and getGoodsDetails pick the endpoint by the Integer "type" entry in the
 * caller's map and copy each result into the common GoodsBean, so one list or detail view can show
 * any kind. Calls that compose RxHelper.handleResult() emit the unwrapped payload. The cart,
 * collection and submitCart calls return the whole HttpResult and set their own threads: io for
 * subscribe and unsubscribe, the Android main thread for delivery.
 */
package cn.dorretro.easytrain.model.serive.shop;

import cn.dorretro.easytrain.core.http.HttpHelper;
import cn.dorretro.easytrain.core.http.HttpResult;
import cn.dorretro.easytrain.core.http.RxHelper;
import cn.dorretro.easytrain.model.entity.AddressBean;
import cn.dorretro.easytrain.model.entity.ChapterBean;
import cn.dorretro.easytrain.model.entity.SubjectDateilBeans;
import cn.dorretro.easytrain.model.entity.cart.CartBean;
import cn.dorretro.easytrain.model.entity.cart.PageBean;
import cn.dorretro.easytrain.model.entity.goods.BookBean;
import cn.dorretro.easytrain.model.entity.goods.CartSuccessBean;
import cn.dorretro.easytrain.model.entity.goods.CommentBean;
import cn.dorretro.easytrain.model.entity.goods.CourseBean;
import cn.dorretro.easytrain.model.entity.goods.GoodsBean;
import cn.dorretro.easytrain.model.entity.goods.GoodsDetailsBean;
import cn.dorretro.easytrain.model.entity.goods.OrderDetailsBean;
import cn.dorretro.easytrain.model.entity.goods.SubjectBean;
import cn.dorretro.easytrain.model.entity.goods.TestPagerBean;
import cn.dorretro.easytrain.model.entity.pay.MyPayBean;
import cn.dorretro.easytrain.model.sp.SpHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ShopImpl {
    private static ShopImpl mInstance;
    /**
     * Set by the private constructor; since every method is an instance method, it is non-null
     * whenever one of them runs.
     */
    private static ShopApi apiService;

    private ShopImpl() {
        apiService = HttpHelper.initHttp("https://www.school.example/app/", ShopApi.class);
    }

    /**
     * The first call creates the instance, and with it the Retrofit service; every later call
     * returns that same object.
     */
    public static ShopImpl getInstance() {
        if (mInstance == null) {
            mInstance = new ShopImpl();
        }
        return mInstance;
    }

    /**
     * 课程、套卷、书籍的列表
     */
    public Observable<PageBean<GoodsBean>> querySubjectList(Map<String, Object> params) {
        // The map must hold an Integer under "type". A missing entry fails on unboxing and a
        // String fails the cast, and both throw before any request is built.
        final int type = (Integer) params.get("type");
        // Only 1, 2 and 3 are handled; any other value falls through to the null at the end, so
        // callers must check for null before subscribing.
        switch (type) {
            case 1:/*课程*/
                // flatMap receives the page already unwrapped by handleResult and re-emits one
                // converted page through Observable.just.
                return apiService.querySubjectList(params)
                        .compose(RxHelper.handleResult())
                        .flatMap(new Func1<PageBean<SubjectBean>, Observable<PageBean<GoodsBean>>>() {
                            @Override
                            public Observable<PageBean<GoodsBean>> call(PageBean<SubjectBean> subjectBeanPageBean) {
                                PageBean<GoodsBean> pageBean = new PageBean<>();
                                ArrayList<GoodsBean> list = new ArrayList<>();
                                // Paging fields are copied as the server sent them, so next-page
                                // logic sees the server's numbers even though the item type
                                // changes.
                                pageBean.setPageNo(subjectBeanPageBean.getPageNo());
                                pageBean.setPageSize(subjectBeanPageBean.getPageSize());
                                pageBean.setTotalPage(subjectBeanPageBean.getTotalPage());
                                // Every course entry becomes one GoodsBean, so the output list has
                                // the same size and order as the server list.
                                for (SubjectBean subjectBean : subjectBeanPageBean.getList()) {
                                    GoodsBean goodsBean = new GoodsBean();
                                    goodsBean.setGoodsId(subjectBean.getId());
                                    goodsBean.setImgPath(subjectBean.getImgpath());
                                    goodsBean.setIsfree(subjectBean.getIsfree());
                                    goodsBean.setZhekou(subjectBean.getZhekou());
                                    goodsBean.setImgPath(subjectBean.getImgpath());
                                    // Courses keep their price in xuefei; the book and test paper
                                    // branches read getPrice instead.
                                    goodsBean.setPrice(subjectBean.getXuefei());
                                    goodsBean.setTitle(subjectBean.getTitle());
                                    goodsBean.setNumber(String.valueOf(subjectBean.getNumbers()));
                                    // type is captured from the enclosing method, which is why it
                                    // is final; each item records the kind that built it, here 1.
                                    goodsBean.setType(type);
                                    list.add(goodsBean);
                                }
                                pageBean.setList(list);
                                return Observable.just(pageBean);
                            }
                        });
            case 2://套卷
                return apiService.queryTestPagerList(params)
                        .compose(RxHelper.handleResult())
                        .flatMap(new Func1<PageBean<TestPagerBean>, Observable<PageBean<GoodsBean>>>() {
                            @Override
                            public Observable<PageBean<GoodsBean>> call(PageBean<TestPagerBean> testPagerBeanPageBean) {
                                PageBean<GoodsBean> pageBean = new PageBean<>();
                                ArrayList<GoodsBean> list = new ArrayList<>();
                                // Copied before filtering, so these values describe the server
                                // page, not the items kept below.
                                pageBean.setPageNo(testPagerBeanPageBean.getPageNo());
                                pageBean.setPageSize(testPagerBeanPageBean.getPageSize());
                                pageBean.setTotalPage(testPagerBeanPageBean.getTotalPage());
                                for (TestPagerBean testPaperBean : testPagerBeanPageBean.getList()) {
                                    // Only papers whose ispay is "0" are kept. For example, a page
                                    // of 10 papers where 3 have ispay "1" yields a list of 7,
                                    // while pageSize stays 10; if all 10 are "1" the list is empty
                                    // with the same paging values. A null ispay makes equals throw
                                    // inside flatMap, and RxJava delivers that as onError.
                                    if(testPaperBean.getIspay().equals("0")){
                                        GoodsBean goodsBean = new GoodsBean();
                                        goodsBean.setGoodsId(testPaperBean.getId());
                                        // Only this list branch copies ispay, so course and book
                                        // items leave isPay unset.
                                        goodsBean.setIsPay(testPaperBean.getIspay());
                                        goodsBean.setImgPath(testPaperBean.getImgpath());
                                        goodsBean.setPrice(testPaperBean.getPrice());
                                        goodsBean.setIsfree(testPaperBean.getIsfree());
                                        goodsBean.setZhekou(testPaperBean.getZhekou());
                                        goodsBean.setTitle(testPaperBean.getTitle());
                                        goodsBean.setNumber(String.valueOf(testPaperBean.getNumbers()));
                                        goodsBean.setType(type);
                                        list.add(goodsBean);
                                    }
                                }
                                pageBean.setList(list);
                                return Observable.just(pageBean);
                            }
                        });
            case 3:
                return apiService.queryBookList(params)
                        .compose(RxHelper.handleResult())
                        .flatMap(new Func1<PageBean<BookBean>, Observable<PageBean<GoodsBean>>>() {
                            @Override
                            public Observable<PageBean<GoodsBean>> call(PageBean<BookBean> bookBeanPageBean) {
                                PageBean<GoodsBean> pageBean = new PageBean<>();
                                ArrayList<GoodsBean> list = new ArrayList<>();
                                pageBean.setPageNo(bookBeanPageBean.getPageNo());
                                pageBean.setPageSize(bookBeanPageBean.getPageSize());
                                pageBean.setTotalPage(bookBeanPageBean.getTotalPage());
                                // Books name their image field img instead of imgpath, and their
                                // count number instead of numbers.
                                for (BookBean bookBean : bookBeanPageBean.getList()) {
                                    GoodsBean goodsBean = new GoodsBean();
                                    goodsBean.setGoodsId(bookBean.getId());
                                    goodsBean.setImgPath(bookBean.getImg());
                                    goodsBean.setPrice(bookBean.getPrice());
                                    goodsBean.setIsfree(bookBean.getIsfree());
                                    goodsBean.setZhekou(bookBean.getZhekou());
                                    goodsBean.setTitle(bookBean.getTitle());
                                    goodsBean.setNumber(String.valueOf(bookBean.getNumber()));
                                    goodsBean.setType(type);
                                    list.add(goodsBean);
                                }
                                pageBean.setList(list);
                                return Observable.just(pageBean);
                            }
                        });
        }
        return null;
    }

    /*
    * 优惠卷使用验证
    * */
    public Observable<CartSuccessBean> getCodeData(String couponId) {
        // The user id is read from SpHelper on each call, so it follows whichever user is stored
        // at that moment.
        return apiService.getcodeData(SpHelper.getInstance().getUserId(), couponId)
                .compose(RxHelper.handleResult());
    }

    /*
        * 订单使用优惠卷
        * */
    public Observable<CartSuccessBean> updatacode(String couponId, String orderId) {
        // Uses the same user-id lookup as getCodeData and adds the order id.
        return apiService.updatacode(SpHelper.getInstance().getUserId(), couponId, orderId)
                .compose(RxHelper.handleResult());
    }


    /**
     * 课程目录
     */
    public Observable<List<ChapterBean>> getChapterlist(String id) {
        // Emits the chapter list unwrapped from its HttpResult.
        return apiService.quueryChapterList(id)
                .compose(RxHelper.handleResult());
    }

    /**
     * 课程简介
     */
    public Observable<SubjectDateilBeans> getSubjectDateil(String id) {
        return apiService.querySubjectDateil(id)
                .compose(RxHelper.handleResult());
    }

    /**
     * Builds one detail object for any goods kind. The Integer "type" in params chooses the
     * endpoint, the returned subject is copied into a GoodsBean, and pingjia is carried over
     * unchanged. Types 1 to 4 are handled and any other value returns null. A missing or
     * non-Integer type throws before any request.
     */
    public Observable<GoodsDetailsBean<GoodsBean>> getGoodsDetails(Map<String, Object> params) {
        final int type = (Integer) params.get("type");
        switch (type) {
            case 1:/*课程*/
                return apiService.getSubjectDetails(params)
                        .compose(RxHelper.handleResult())
                        .flatMap(new Func1<GoodsDetailsBean<SubjectBean>, Observable<GoodsDetailsBean<GoodsBean>>>() {
                            @Override
                            public Observable<GoodsDetailsBean<GoodsBean>> call(GoodsDetailsBean<SubjectBean> subjectBeanGoodsDetailsBean) {
                                GoodsDetailsBean<GoodsBean> goodsDetailsBean = new GoodsDetailsBean<>();
                                GoodsBean goodsBean = new GoodsBean();
                                // getSubject() is read again for each field; a reply without a
                                // subject makes the first read throw inside flatMap, which reaches
                                // the subscriber as an error.
                                goodsBean.setGoodsId(subjectBeanGoodsDetailsBean.getSubject().getId());
                                goodsBean.setNumber(subjectBeanGoodsDetailsBean.getSubject().getNumbers());
                                goodsBean.setImgPath(subjectBeanGoodsDetailsBean.getSubject().getImgpath());
                                goodsBean.setPrice(subjectBeanGoodsDetailsBean.getSubject().getXuefei());
                                goodsBean.setTitle(subjectBeanGoodsDetailsBean.getSubject().getTitle());
                                goodsBean.setType(type);
                                // Each branch copies isShoucang into isCollected.
                                goodsBean.setIsCollected(subjectBeanGoodsDetailsBean.getSubject().getIsShoucang());
                                goodsDetailsBean.setPingjia(subjectBeanGoodsDetailsBean.getPingjia());
                                goodsDetailsBean.setSubject(goodsBean);
                                return Observable.just(goodsDetailsBean);
                            }
                        });
            case 2://套卷
                return apiService.getTestPagerDetails(params)
                        .compose(RxHelper.handleResult())
                        .flatMap(new Func1<GoodsDetailsBean<TestPagerBean>, Observable<GoodsDetailsBean<GoodsBean>>>() {
                            @Override
                            public Observable<GoodsDetailsBean<GoodsBean>> call(GoodsDetailsBean<TestPagerBean> testPaperBeanGoodsDetailsBean) {
                                GoodsDetailsBean<GoodsBean> goodsDetailsBean = new GoodsDetailsBean<>();
                                GoodsBean goodsBean = new GoodsBean();
                                goodsBean.setGoodsId(testPaperBeanGoodsDetailsBean.getSubject().getId());
                                goodsBean.setNumber(testPaperBeanGoodsDetailsBean.getSubject().getNumbers());
                                goodsBean.setImgPath(testPaperBeanGoodsDetailsBean.getSubject().getImgpath());
                                goodsBean.setPrice(testPaperBeanGoodsDetailsBean.getSubject().getPrice());
                                goodsBean.setTitle(testPaperBeanGoodsDetailsBean.getSubject().getTitle());
                                goodsBean.setType(type);
                                goodsBean.setInfo(testPaperBeanGoodsDetailsBean.getSubject().getTitle());
                                // Test paper details carry ispay through, matching the list branch
                                // that copies it.
                                goodsBean.setIsPay(testPaperBeanGoodsDetailsBean.getSubject().getIspay());
                                goodsBean.setIsCollected(testPaperBeanGoodsDetailsBean.getSubject().getIsShoucang());
                                goodsDetailsBean.setPingjia(testPaperBeanGoodsDetailsBean.getPingjia());
                                goodsDetailsBean.setSubject(goodsBean);
                                return Observable.just(goodsDetailsBean);
                            }
                        });
            case 3://书籍
                return apiService.getBookDetails(params)
                        .compose(RxHelper.handleResult())
                        .flatMap(new Func1<GoodsDetailsBean<BookBean>, Observable<GoodsDetailsBean<GoodsBean>>>() {
                            @Override
                            public Observable<GoodsDetailsBean<GoodsBean>> call(GoodsDetailsBean<BookBean> bookBeanGoodsDetailsBean) {
                                GoodsDetailsBean<GoodsBean> goodsDetailsBean = new GoodsDetailsBean<>();
                                GoodsBean goodsBean = new GoodsBean();
                                goodsBean.setGoodsId(bookBeanGoodsDetailsBean.getSubject().getId());
                                goodsBean.setNumber(bookBeanGoodsDetailsBean.getSubject().getNumber());
                                goodsBean.setImgPath(bookBeanGoodsDetailsBean.getSubject().getImg());
                                goodsBean.setPrice(bookBeanGoodsDetailsBean.getSubject().getPrice());
                                goodsBean.setTitle(bookBeanGoodsDetailsBean.getSubject().getTitle());
                                goodsBean.setType(type);
                                goodsBean.setInfo(bookBeanGoodsDetailsBean.getSubject().getDatail());
                                // Stock (kucun) is copied only for books.
                                goodsBean.setKucun(bookBeanGoodsDetailsBean.getSubject().getKucun());
                                goodsBean.setIsCollected(bookBeanGoodsDetailsBean.getSubject().getIsShoucang());
                                goodsDetailsBean.setPingjia(bookBeanGoodsDetailsBean.getPingjia());
                                goodsDetailsBean.setSubject(goodsBean);
                                return Observable.just(goodsDetailsBean);
                            }
                        });
            // Live courses use a separate endpoint and bean, CourseBean.
            case 4://直播课程
                // A copy sends "type" "1", so the caller's map keeps its Integer type for a reload.
                params = new HashMap<>(params);
                params.put("type", "1");
                return apiService.getCourseData(params)
                        .compose(RxHelper.handleResult())
                        .flatMap(new Func1<GoodsDetailsBean<CourseBean>, Observable<GoodsDetailsBean<GoodsBean>>>() {
                            @Override
                            public Observable<GoodsDetailsBean<GoodsBean>> call(GoodsDetailsBean<CourseBean> courseBeanGoodsDetailsBean) {
                                GoodsDetailsBean<GoodsBean> goodsDetailsBean = new GoodsDetailsBean<>();
                                GoodsBean goodsBean = new GoodsBean();
                                // The goods id is taken from subjectsId rather than from an id
                                // field.
                                goodsBean.setGoodsId(courseBeanGoodsDetailsBean.getSubject().getSubjectsId());
                                goodsBean.setImgPath(courseBeanGoodsDetailsBean.getSubject().getImg());
                                goodsBean.setPrice(courseBeanGoodsDetailsBean.getSubject().getPrice());
                                goodsBean.setTitle(courseBeanGoodsDetailsBean.getSubject().getTitle());
                                // Fixed at 1 rather than the captured 4, so the item is recorded
                                // as a course; time and keshi are copied only in this branch.
                                goodsBean.setType(1);
                                goodsBean.setTime(courseBeanGoodsDetailsBean.getSubject().getTime());
                                goodsBean.setKeshi(courseBeanGoodsDetailsBean.getSubject().getKeshi());
                                goodsBean.setIsCollected(courseBeanGoodsDetailsBean.getSubject().getIsShoucang());
                                goodsDetailsBean.setPingjia(courseBeanGoodsDetailsBean.getPingjia());
                                goodsDetailsBean.setSubject(goodsBean);
                                // shijuan is set only here; the other three branches leave it
                                // unset.
                                goodsDetailsBean.setShijuan(courseBeanGoodsDetailsBean.getShijuan());
                                return Observable.just(goodsDetailsBean);
                            }
                        });
        }
        return null;
    }

    /**
     * 查询购物车
     */
    public Observable<List<CartBean>> queryCart(Map<String, Object> params) {
        // Emits the cart list unwrapped by handleResult; the params travel as query parameters, as
        // ShopApi declares.
        return apiService.queryCart(params)
                .compose(RxHelper.handleResult());
    }

    /**
     * 添加购物车
     */
    public Observable<HttpResult> addCart(Map<String, Object> params) {
        // Unlike the query calls, the envelope is not unwrapped, so the caller reads the status
        // itself; the request runs on io and the result arrives on the main thread.
        return apiService.addCart(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 购物车删除
     */
    public Observable<HttpResult> deleteCart(Map<String, Object> params) {
        // Same threading and raw HttpResult as addCart.
        return apiService.deleteCart(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 提交购物车 （点提交购物车）
     */
    public Observable<HttpResult<CartSuccessBean>> submitCart(Map<String, Object> params) {
        // Keeps the HttpResult around CartSuccessBean, so the caller gets both the status and the
        // payload.
        return apiService.submitCart(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 提交订单（或者立刻提交订单）
     */
    public Observable<MyPayBean> submitOrder(Map<String, Object> params) {
        // Unwrapped to MyPayBean through handleResult, unlike submitCart, which keeps the
        // envelope.
        return apiService.submitOrder(params)
                .compose(RxHelper.handleResult());
    }


    /**
     * 地址管理
     */
    public Observable<List<AddressBean>> queryMyAddress(Map<String, Object> params) {
        return apiService.queryMyAddress(params)
                .compose(RxHelper.handleResult());
    }

    /**
     * 查询订单详情
     */
    public Observable<List<OrderDetailsBean>> getOrderDetails(Map<String, Object> params) {
        return apiService.getOrderDetails(params)
                .compose(RxHelper.handleResult());
    }

    /**
     * 添加我的收藏
     */
    public Observable<HttpResult> addMyCollection(Map<String, Object> params) {
        // ShopApi sends this map as a form body through @FieldMap, unlike the cart calls, whose
        // map goes into the query string.
        return apiService.addMyCollection(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 取消 我的收藏
     */
    public Observable<HttpResult> cancleMyCollection(Map<String, Object> params) {
        // Same form-body sending and threading as addMyCollection.
        return apiService.cancleMyCollection(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 我的评论
     */
    public Observable<PageBean<CommentBean>> queryMyComment(Map<String, Object> params) {
        // Emits a PageBean of CommentBean unwrapped from its HttpResult.
        return apiService.queryMyComment(params)
                .compose(RxHelper.handleResult());
    }


    /**
     * Calls the directBuy endpoint and unwraps the CartSuccessBean through handleResult instead of
     * returning the envelope as submitCart does.
     */
    public Observable<CartSuccessBean> submitBuyNow(Map<String, Object> params) {
        return apiService.submitNowBuy(params)
                .compose(RxHelper.handleResult());

    }
}
