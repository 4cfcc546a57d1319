/*
 * Wires a HomeSubjectSelectedAdapter.ViewHolder to the parts of one course card: the course
 * picture, the card itself, and the title, time, duration, discount price, learner count and old
 * price texts. Each part is found by id in the given item view and cast to its expected type. A
 * missing or mistyped view makes the lookup fail. unbind clears all eight fields and may run only
 * once.
 */
package cn.dorretro.easytrain.function.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dorretro.easytrain.R;

public class HomeSubjectSelectedAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeSubjectSelectedAdapter.ViewHolder target;

  @UiThread
  public HomeSubjectSelectedAdapter$ViewHolder_ViewBinding(HomeSubjectSelectedAdapter.ViewHolder target,
      View source) {
    // There is only the two-argument form, because a view holder has no window; the caller passes
    // the item's root view.
    this.target = target;

    target.mHomeAdaImgSubject = Utils.findRequiredViewAsType(source, R.id.home_ada_img_subject, "field 'mHomeAdaImgSubject'", ImageView.class);
    target.mHomeAdaTvSubjectTitle = Utils.findRequiredViewAsType(source, R.id.home_ada_tv_subject_title, "field 'mHomeAdaTvSubjectTitle'", TextView.class);
    target.mHomeAdaTvSubjectTime = Utils.findRequiredViewAsType(source, R.id.home_ada_tv_subject_time, "field 'mHomeAdaTvSubjectTime'", TextView.class);
    target.mHomeAdaTvSubjectDuration = Utils.findRequiredViewAsType(source, R.id.home_ada_tv_subject_duration, "field 'mHomeAdaTvSubjectDuration'", TextView.class);
    target.mHomeAdaTvSubjectDiscountMoney = Utils.findRequiredViewAsType(source, R.id.home_ada_tv_subject_discount_money, "field 'mHomeAdaTvSubjectDiscountMoney'", TextView.class);
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'mCardView'", CardView.class);
    target.mHomeAdaTvSubjectNumber = Utils.findRequiredViewAsType(source, R.id.home_ada_tv_subject_number, "field 'mHomeAdaTvSubjectNumber'", TextView.class);
    target.oldmoney = Utils.findRequiredViewAsType(source, R.id.home_ada_tv_subject_old_money, "field 'oldmoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSubjectSelectedAdapter.ViewHolder target = this.target;
    // The holder reference is dropped before the fields are cleared, so a repeated unbind hits
    // this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeAdaImgSubject = null;
    target.mHomeAdaTvSubjectTitle = null;
    target.mHomeAdaTvSubjectTime = null;
    target.mHomeAdaTvSubjectDuration = null;
    target.mHomeAdaTvSubjectDiscountMoney = null;
    target.mCardView = null;
    target.mHomeAdaTvSubjectNumber = null;
    target.oldmoney = null;
  }
}
