/*
 * View callback that receives a list of Live items from a presenter for display.
 */
package cn.dorretro.easytrain.function.netshcool.view;

import cn.dorretro.easytrain.core.base.BaseView;
import cn.dorretro.easytrain.model.entity.Live;

import java.util.List;

public interface ISubjectTableView extends BaseView{
    void setList(List<Live> list);
}
