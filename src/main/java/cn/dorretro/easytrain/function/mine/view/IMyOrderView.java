/*
 * Callback contract through which a presenter hands a list of OrderBean to the view and reports
 * successful delete and send operations.
 */
package cn.dorretro.easytrain.function.mine.view;

import cn.dorretro.easytrain.core.base.BaseView;
import cn.dorretro.easytrain.model.entity.OrderBean;

import java.util.List;

public interface IMyOrderView extends BaseView {
    void deleteSuccess();
    void setList(List<OrderBean> list);
    void sendSuccess();
}
