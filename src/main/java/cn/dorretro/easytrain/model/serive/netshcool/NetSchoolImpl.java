/*
 * Wraps NetSchoolApi behind a single instance created on first use, so all callers share one
 * Retrofit service bound to the app base URL. The query methods compose RxHelper.handleResult() to
 * turn each HttpResult<T> stream into a stream of T. postGift instead returns the raw HttpResult
 * and sets its own threads: the request is subscribed and unsubscribed on the io scheduler, and
 * results arrive on the Android main thread.
 */
package cn.dorretro.easytrain.model.serive.netshcool;

import cn.dorretro.easytrain.core.http.HttpHelper;
import cn.dorretro.easytrain.core.http.HttpResult;
import cn.dorretro.easytrain.core.http.RxHelper;
import cn.dorretro.easytrain.function.live.gift.Gift;
import cn.dorretro.easytrain.model.entity.Live;
import cn.dorretro.easytrain.model.entity.SubjectDateilBean;

import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NetSchoolImpl {

    private static NetSchoolImpl mInstance;
    /**
     * Static, but assigned only in the private constructor; since every method here is an instance
     * method, it is already set whenever one of them runs.
     */
    private static NetSchoolApi apiService;

    private NetSchoolImpl() {
        apiService = HttpHelper.initHttp("https://www.school.example/app/", NetSchoolApi.class);
    }

    /**
     * The first call builds the instance and the service; later calls return that same object and
     * skip construction.
     */
    public static NetSchoolImpl getInstance() {
        if (mInstance == null) {
            mInstance = new NetSchoolImpl();
        }
        return mInstance;
    }

    public Observable<List<Live>> getLiveArr(String userId) {
        return apiService.getLiveArr(userId).compose(RxHelper.handleResult());
    }

    public Observable<List<Live>> getlist(String userId) {
        return apiService.getlist(userId).compose(RxHelper.handleResult());
    }

    /*
    *查询课程详情
    * */
    public Observable<SubjectDateilBean> getSubjectData(String id) {
        return apiService.getSubjectData(id).compose(RxHelper.handleResult());
    }

    public Observable<List<Gift>> queryGiftList() {
        return apiService.getGiftList().compose(RxHelper.handleResult());
    }

    /**
     * 发送礼物
     */
    public Observable<HttpResult> postGift(Map<String, Object> params) {
        // The envelope is not unwrapped, so the caller must read the result status itself.
        return apiService.postGift(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
