/*
 * Wires the detail fragment's annotated view fields. The constructor looks up each id in the
 * inflated root and assigns the view to the target's field, and unbind sets those fields back to
 * null and drops the target. A binding can be cleared once; a second unbind throws
 * IllegalStateException, so the fragment calls it only from onDestroyView.
 */
package cn.dorretro.easytrain.function.netshcool.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dorretro.easytrain.R;

public class SubjectDataFragment_ViewBinding implements Unbinder {
  private SubjectDataFragment target;

  @UiThread
  public SubjectDataFragment_ViewBinding(SubjectDataFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, when the id is missing from
    // the layout or the view is not of the given class.
    target.mNetSchoolStrTeacherIntroduce = Utils.findRequiredViewAsType(source, R.id.net_school_str_teacher_introduce, "field 'mNetSchoolStrTeacherIntroduce'", TextView.class);
    target.mShopAdaImgUserHeader = Utils.findRequiredViewAsType(source, R.id.shop_ada_img_user_header, "field 'mShopAdaImgUserHeader'", ImageView.class);
    target.mShopAdaTvUserName = Utils.findRequiredViewAsType(source, R.id.shop_ada_tv_user_name, "field 'mShopAdaTvUserName'", TextView.class);
    target.mShopAdaTvCommentContent = Utils.findRequiredViewAsType(source, R.id.shop_ada_tv_comment_content, "field 'mShopAdaTvCommentContent'", TextView.class);
    target.mNetSchoolTvSubjectIntroduce = Utils.findRequiredViewAsType(source, R.id.net_school_tv_subject_introduce, "field 'mNetSchoolTvSubjectIntroduce'", TextView.class);
    target.mHomeTapHtmldata = Utils.findRequiredViewAsType(source, R.id.net_school_tv_subject_content, "field 'mHomeTapHtmldata'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectDataFragment target = this.target;
    // target is cleared before the fields, so a repeated call fails this check instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNetSchoolStrTeacherIntroduce = null;
    target.mShopAdaImgUserHeader = null;
    target.mShopAdaTvUserName = null;
    target.mShopAdaTvCommentContent = null;
    target.mNetSchoolTvSubjectIntroduce = null;
    target.mHomeTapHtmldata = null;
  }
}
