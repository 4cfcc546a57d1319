/*
 * Loads goods page by page, 10 at a time, keeping the next page number in the presenter so
 * repeated calls walk forward through the pages.
 */
package cn.dorretro.easytrain.function.shop.presenter;

import cn.dorretro.easytrain.core.base.BasePresenter;
import cn.dorretro.easytrain.core.http.RxError;
import cn.dorretro.easytrain.core.util.ToastUtil;
import cn.dorretro.easytrain.function.shop.view.IGoodsListView;
import cn.dorretro.easytrain.model.entity.cart.PageBean;
import cn.dorretro.easytrain.model.entity.goods.GoodsBean;
import cn.dorretro.easytrain.model.serive.shop.ShopImpl;

import java.util.Map;

public class GoodsListPresenter extends BasePresenter<IGoodsListView> {

    private int page = 1;

    public void queryGoodsList(Map<String, Object> params) {
        // Writes paging into the caller's map, overwriting any pageSize or pageNo already there.
        params.put("pageSize", 10);
        params.put("pageNo", page);
        addSubscrebe(ShopImpl.getInstance().querySubjectList(params)
                .subscribe(new RxError<PageBean<GoodsBean>>() {
                    // No indicator is shown at start here, yet the view's cancelLoading still runs
                    // when the request ends.
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().cancelLoading();
                    }

                    @Override
                    public void onCompleted() {
                        getView().cancelLoading();
                    }

                    @Override
                    public void onNext(PageBean<GoodsBean> result) {
                        // page advances after every response, even past the end. Example: with 3
                        // total pages, calls 1 to 3 deliver lists and the fourth only shows the
                        // all-loaded toast, leaving page at 5.
                        if (page > result.getTotalPage()) {
                            ToastUtil.getInstance().showToast("已经加载全部数据");
                        } else {
                            getView().onSuccess(result.getList());
                        }
                        page++;
                    }
                }));
    }
}
