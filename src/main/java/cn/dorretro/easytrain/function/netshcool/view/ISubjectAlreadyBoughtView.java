/*
 * View callbacks for a purchased subject: one receives its detail bean, and the other receives the
 * list of chapters to show.
 */
package cn.dorretro.easytrain.function.netshcool.view;

import cn.dorretro.easytrain.core.base.BaseView;
import cn.dorretro.easytrain.model.entity.ChapterBean;
import cn.dorretro.easytrain.model.entity.SubjectDateilBean;

import java.util.List;

public interface ISubjectAlreadyBoughtView extends BaseView{
    void setData(SubjectDateilBean dataBean);
    void setChapterList(List<ChapterBean> list);
}
