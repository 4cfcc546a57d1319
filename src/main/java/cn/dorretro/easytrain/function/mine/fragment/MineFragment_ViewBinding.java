/*
 * Connects MineFragment to its inflated layout. The constructor looks up the avatar and name views
 * into the fragment's fields. It then attaches a debouncing click listener to nine views, and each
 * listener forwards to onViewClicked. The view fields keep those nine views so that unbind can
 * remove their listeners and drop every reference to the fragment. unbind works once per
 * construction; a second call throws.
 */
package cn.dorretro.easytrain.function.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dorretro.easytrain.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  private MineFragment target;

  /**
   * Each viewXXXX field holds one clickable view and is paired with its id in the constructor;
   * this one holds mine_frag_tv_select_data. unbind needs these fields because the fragment keeps
   * no reference to its clickable views.
   */
  private View view7f0901ce;

  private View view7f0901c6;

  private View view7f0901c5;

  private View view7f0901c4;

  private View view7f0901cb;

  private View view7f0901cd;

  private View view7f0901c9;

  private View view7f0901ca;

  private View view7f0901c8;

  /**
   * Must run on the main thread. source is the root of the fragment_mine layout. Each lookup
   * throws if the id is missing or the view has the wrong type, and the quoted field or method
   * name is put in the message.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // One local is reused for each lookup before it is copied into its matching field.
    View view;
    target.mMineFragImgHeader = Utils.findRequiredViewAsType(source, R.id.mine_frag_img_header, "field 'mMineFragImgHeader'", ImageView.class);
    target.mMineFragTvName = Utils.findRequiredViewAsType(source, R.id.mine_frag_tv_name, "field 'mMineFragTvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_frag_tv_select_data, "method 'onViewClicked'");
    view7f0901ce = view;
    // DebouncingOnClickListener drops a click that follows another too closely and otherwise calls
    // doClick. target is final so the anonymous listener can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same pattern repeats for the remaining ids, each stored in its own field. The order here
    // matches the order of the teardown in unbind.
    view = Utils.findRequiredView(source, R.id.mine_container_my_question_bank, "method 'onViewClicked'");
    view7f0901c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_container_my_collection, "method 'onViewClicked'");
    view7f0901c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_container_my_account, "method 'onViewClicked'");
    view7f0901c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_frag_tv_my_order, "method 'onViewClicked'");
    view7f0901cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_frag_tv_receipt_address, "method 'onViewClicked'");
    view7f0901cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mine_frag_tv_my_download is wired like the others, so its clicks reach onViewClicked too.
    view = Utils.findRequiredView(source, R.id.mine_frag_tv_my_download, "method 'onViewClicked'");
    view7f0901c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_frag_tv_my_message, "method 'onViewClicked'");
    view7f0901ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The logout view is the last of the nine; its click opens the confirmation dialog in the
    // fragment.
    view = Utils.findRequiredView(source, R.id.mine_frag_tv_logout, "method 'onViewClicked'");
    view7f0901c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call super, or the listeners and fragment fields stay
   * attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second call throws instead of being ignored, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the rest of the teardown, so any later call fails the check above.
    this.target = null;

    // The fragment's view fields are nulled so it holds no views from a layout that is going away.
    target.mMineFragImgHeader = null;
    target.mMineFragTvName = null;

    // Removing each listener matters because every listener captures the fragment; a view that
    // outlives the binding would otherwise keep the fragment alive.
    view7f0901ce.setOnClickListener(null);
    view7f0901ce = null;
    view7f0901c6.setOnClickListener(null);
    view7f0901c6 = null;
    view7f0901c5.setOnClickListener(null);
    view7f0901c5 = null;
    view7f0901c4.setOnClickListener(null);
    view7f0901c4 = null;
    view7f0901cb.setOnClickListener(null);
    view7f0901cb = null;
    view7f0901cd.setOnClickListener(null);
    view7f0901cd = null;
    view7f0901c9.setOnClickListener(null);
    view7f0901c9 = null;
    view7f0901ca.setOnClickListener(null);
    view7f0901ca = null;
    view7f0901c8.setOnClickListener(null);
    view7f0901c8 = null;
  }
}
