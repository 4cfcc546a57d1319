/*
 * Callback contract a presenter uses to give a view a User, a list of ShijuanBean, and a success
 * signal.
 */
package cn.dorretro.easytrain.function.mine.view;

import cn.dorretro.easytrain.core.base.BaseView;
import cn.dorretro.easytrain.model.entity.User;
import cn.dorretro.easytrain.model.entity.goods.ShijuanBean;

import java.util.List;

public interface IMineView extends BaseView {
    void success();
    void setmySubject(List<ShijuanBean> shijuanBeans);
    void setInfo(User user);
}
