/*
 * Handles a user's address records: listing them, saving changes through a free-form field map,
 * deleting one and marking one as the main address. A single ManagerAddressImpl, created on the
 * first getInstance call, builds ManagerAddressApi through HttpHelper.initHttp. Each public method
 * forwards to the matching form POST and composes it with RxHelper.handleResult, so subscribers
 * get AddressBean data instead of the HttpResult wrapper.
 */
package cn.dorretro.easytrain.model.serive.mine;

import cn.dorretro.easytrain.core.http.HttpHelper;
import cn.dorretro.easytrain.core.http.HttpResult;
import cn.dorretro.easytrain.core.http.RxHelper;
import cn.dorretro.easytrain.model.entity.AddressBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public class ManagerAddressImpl {
    private static ManagerAddressApi apiService;
    private static ManagerAddressImpl mInstance;

    private ManagerAddressImpl() {
        apiService = HttpHelper.initHttp("http://api.training.example/app/", ManagerAddressApi.class);
    }

    public static ManagerAddressImpl getInstance() {
        if (mInstance == null) {
            mInstance = new ManagerAddressImpl();
        }
        return mInstance;
    }

    /**
     * 地址列表
     */
    public Observable<List<AddressBean>> getaddresslist(String userid) {
        return apiService.getaddresslist(userid).compose(RxHelper.<List<AddressBean>>handleResult());
    }

    /**
     * 修改删除地址
     */
    public Observable<AddressBean> editAddress(Map<String, String> map) {
        // Every map entry becomes a form field, and no fixed fields are added here, so the caller
        // chooses all field names and values.
        return apiService.editAddress(map).compose(RxHelper.<AddressBean>handleResult());
    }
    /**
     * 删除地址
     */
    public Observable<AddressBean> deleteAddress(String userid, String dizhiid) {
        // Always sends type "2" alongside userid and dizhiid to getDizhiDetail; callers cannot
        // choose another type through this method.
        return apiService.deleteAddress(userid, dizhiid,"2").compose(RxHelper.<AddressBean>handleResult());
    }
    /**
     * 设置默认地址
     */
    public Observable<AddressBean> ismainAddress(String userid, String id) {
        // The id argument is posted under the field name dizhiid, the same field deleteAddress
        // uses.
        return apiService.ismainAddress(userid, id).compose(RxHelper.<AddressBean>handleResult());
    }

    public interface ManagerAddressApi {

        //地址列表
        @FormUrlEncoded
        @POST("jiaoyu/app/getDizhi")
        Observable<HttpResult<List<AddressBean>>> getaddresslist(@Field("userid") String userid);

        //修改删除地址
        @FormUrlEncoded
        @POST("jiaoyu/app/addDizhi")
        Observable<HttpResult<AddressBean>> editAddress(@FieldMap Map<String, String> map);

        //删除地址
        @FormUrlEncoded
        @POST("jiaoyu/app/getDizhiDetail")
        Observable<HttpResult<AddressBean>> deleteAddress(@Field("userid") String userid, @Field("dizhiid") String dizhiid,@Field("type") String type);

        //设置默认地址
        @FormUrlEncoded
        @POST("jiaoyu/app/setDizhiMain")
        Observable<HttpResult<AddressBean>> ismainAddress(@Field("userid") String userid,@Field("dizhiid") String id);
    }
}
