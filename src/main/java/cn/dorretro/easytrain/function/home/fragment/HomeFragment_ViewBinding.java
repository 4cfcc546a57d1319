/*
 * Binds the home screen's views to fields of a HomeFragment and routes taps on seven of them to
 * its onViewClicked method, using ButterKnife's Utils lookups on the given root view. The
 * constructor must run on the UI thread after the layout is inflated. It fills the target's
 * fields, and for each clickable view it keeps a private reference so unbind can later detach the
 * listener. unbind is the only other entry point: it clears every field it set and every listener
 * it attached, and it may run only once per binding.
 */
package cn.dorretro.easytrain.function.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.percent.PercentRelativeLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dorretro.easytrain.R;
import cn.dorretro.easytrain.core.widget.mzbanner.MZBannerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the bound fragment plus one reference per clicked view; the numbered fields exist only so
 * unbind can reach those views again.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View view2131296512;

  private View view2131296540;

  private View view2131296539;

  private View view2131296510;

  private View view2131296508;

  private View view2131296509;

  private View view2131296507;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method because this one view serves both,
    // so a missing view is reported against both.
    view = Utils.findRequiredView(source, R.id.home_header_tv_choose_type, "field 'mTvChooseType' and method 'onViewClicked'");
    target.mTvChooseType = Utils.castView(view, R.id.home_header_tv_choose_type, "field 'mTvChooseType'", TextView.class);
    view2131296512 = view;
    // DebouncingOnClickListener drops a second click on any debounced view that arrives before a
    // posted re-enable runs, then calls doClick; every listener here hands the clicked view to the
    // same onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.home_header_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'mBanner'", MZBannerView.class);
    target.mHomeLinTypeTap = Utils.findRequiredViewAsType(source, R.id.home_lin_type_tap, "field 'mHomeLinTypeTap'", RecyclerView.class);
    target.mHomeLiveOneImg = Utils.findRequiredViewAsType(source, R.id.home_live_one_img, "field 'mHomeLiveOneImg'", ImageView.class);
    target.mHomeLiveOneTvGo = Utils.findRequiredViewAsType(source, R.id.home_live_one_tv_go, "field 'mHomeLiveOneTvGo'", TextView.class);
    target.mHomeLiveTwoImg = Utils.findRequiredViewAsType(source, R.id.home_live_two_img, "field 'mHomeLiveTwoImg'", ImageView.class);
    target.mHomeLiveTwoTvGo = Utils.findRequiredViewAsType(source, R.id.home_live_two_tv_go, "field 'mHomeLiveTwoTvGo'", TextView.class);
    target.mHomeLiveThreeImg = Utils.findRequiredViewAsType(source, R.id.home_live_three_img, "field 'mHomeLiveThreeImg'", ImageView.class);
    target.mHomeLiveThreeTvGo = Utils.findRequiredViewAsType(source, R.id.home_live_three_tv_go, "field 'mHomeLiveThreeTvGo'", TextView.class);
    target.mHomeRvSubjectSelected = Utils.findRequiredViewAsType(source, R.id.home_rv_subject_selected, "field 'mHomeRvSubjectSelected'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.home_tv_subject_go, "field 'mhomesubjectselect' and method 'onViewClicked'");
    target.mhomesubjectselect = Utils.castView(view, R.id.home_tv_subject_go, "field 'mhomesubjectselect'", TextView.class);
    view2131296540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_tv_live_go, "field 'mhomeliveselect' and method 'onViewClicked'");
    target.mhomeliveselect = Utils.castView(view, R.id.home_tv_live_go, "field 'mhomeliveselect'", TextView.class);
    view2131296539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mPercentRelativeLayout = Utils.findRequiredViewAsType(source, R.id.home_live_container_model, "field 'mPercentRelativeLayout'", PercentRelativeLayout.class);
    // These four views are bound only for clicks, so the fragment gets no field for them and only
    // the numbered reference keeps them reachable.
    view = Utils.findRequiredView(source, R.id.home_header_btn_go_shopping_cart, "method 'onViewClicked'");
    view2131296510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_container_subject_list, "method 'onViewClicked'");
    view2131296508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_container_test_pager_list, "method 'onViewClicked'");
    view2131296509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_container_book_list, "method 'onViewClicked'");
    view2131296507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * The first call nulls target, so any later call throws IllegalStateException instead of
   * clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the views be collected while the fragment instance lives
    // on.
    target.mTvChooseType = null;
    target.mToolbar = null;
    target.mBanner = null;
    target.mHomeLinTypeTap = null;
    target.mHomeLiveOneImg = null;
    target.mHomeLiveOneTvGo = null;
    target.mHomeLiveTwoImg = null;
    target.mHomeLiveTwoTvGo = null;
    target.mHomeLiveThreeImg = null;
    target.mHomeLiveThreeTvGo = null;
    target.mHomeRvSubjectSelected = null;
    target.mhomesubjectselect = null;
    target.mhomeliveselect = null;
    target.mSmartRefreshLayout = null;
    target.mPercentRelativeLayout = null;

    // Removing each listener drops the anonymous class that captured target, so the views no
    // longer keep the fragment reachable through it.
    view2131296512.setOnClickListener(null);
    view2131296512 = null;
    view2131296540.setOnClickListener(null);
    view2131296540 = null;
    view2131296539.setOnClickListener(null);
    view2131296539 = null;
    view2131296510.setOnClickListener(null);
    view2131296510 = null;
    view2131296508.setOnClickListener(null);
    view2131296508 = null;
    view2131296509.setOnClickListener(null);
    view2131296509 = null;
    view2131296507.setOnClickListener(null);
    view2131296507 = null;
  }
}
