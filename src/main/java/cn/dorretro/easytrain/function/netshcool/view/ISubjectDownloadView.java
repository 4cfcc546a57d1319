/*
 * Marker view type that adds nothing to BaseView except its own distinct type.
 */
package cn.dorretro.easytrain.function.netshcool.view;

import cn.dorretro.easytrain.core.base.BaseView;

public interface ISubjectDownloadView extends BaseView{
}
