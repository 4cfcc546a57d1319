/*
 * Callbacks that HomePresenter uses to push into the home screen the level lists with their parent
 * id, the enroll lists and the main-item data.
 */
package cn.dorretro.easytrain.function.home.view;

import cn.dorretro.easytrain.core.base.BaseView;
import cn.dorretro.easytrain.model.entity.EnrollBean;
import cn.dorretro.easytrain.model.entity.HomeLevelbean;
import cn.dorretro.easytrain.model.entity.MainItemBean;

import java.util.List;

public interface IHomeView extends BaseView{
    void setSelectType(List<HomeLevelbean> homeLevelbeen,String parentID);
    void setEnroll(List<EnrollBean> enrollBeen);
    void setMainItem(MainItemBean mainItemBeen);
}
