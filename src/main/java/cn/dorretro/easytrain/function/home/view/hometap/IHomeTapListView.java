/*
 * View contract that HomeTapListPresenter fills with items from either list request.
 */
package cn.dorretro.easytrain.function.home.view.hometap;

import cn.dorretro.easytrain.core.base.BaseView;
import cn.dorretro.easytrain.model.entity.TapListItemBean;

import java.util.List;

public interface IHomeTapListView extends BaseView {
    void setlist(List<TapListItemBean> list);
}
