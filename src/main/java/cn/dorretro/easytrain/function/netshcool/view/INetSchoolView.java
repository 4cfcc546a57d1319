/*
 * Callback contract through which a presenter hands a view a list of Live items or reports a
 * failure.
 */
package cn.dorretro.easytrain.function.netshcool.view;

import cn.dorretro.easytrain.core.base.BaseView;
import cn.dorretro.easytrain.model.entity.Live;

import java.util.List;

public interface INetSchoolView extends BaseView{
    void onSuccess(List<Live> dataBean);
    void onError();
}
