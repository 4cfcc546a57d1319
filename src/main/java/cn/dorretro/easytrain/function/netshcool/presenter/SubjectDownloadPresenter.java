/*
 * A presenter bound to ISubjectDownloadView that adds nothing to BasePresenter.
 */
package cn.dorretro.easytrain.function.netshcool.presenter;

import cn.dorretro.easytrain.core.base.BasePresenter;
import cn.dorretro.easytrain.function.netshcool.view.ISubjectDownloadView;

public class SubjectDownloadPresenter extends BasePresenter<ISubjectDownloadView> {

}
