/*
 * A page of an MZBannerView: creates the page's view and shows one item of the banner's data in
 * it.
 */
package cn.dorretro.easytrain.core.widget.mzbanner;

import android.content.Context;
import android.view.View;

public interface MZViewHolder<T> {

    View createView(Context context);

    void onBind(Context context, int position, T data);
}
