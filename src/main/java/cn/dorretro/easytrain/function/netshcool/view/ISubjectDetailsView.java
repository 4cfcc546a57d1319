/*
 * Callbacks a presenter uses to update a subject detail screen. They deliver the goods details,
 * the results of adding or cancelling a collection, the string returned by a buy-now request, the
 * chapter list, and two text values passed to setinfo.
 */
package cn.dorretro.easytrain.function.netshcool.view;

import cn.dorretro.easytrain.core.base.BaseView;
import cn.dorretro.easytrain.core.http.HttpResult;
import cn.dorretro.easytrain.model.entity.ChapterBean;
import cn.dorretro.easytrain.model.entity.goods.GoodsBean;
import cn.dorretro.easytrain.model.entity.goods.GoodsDetailsBean;

import java.util.List;

public interface ISubjectDetailsView extends BaseView{
    void onSuccess(GoodsDetailsBean<GoodsBean> dataBean);
    void onAddCollection(HttpResult result);
    void onCancelCollection(HttpResult result);
    void submitBuyNow(String orderId);
    void setChapterList(List<ChapterBean> list);
    void setinfo(String info,String teacher);
}
