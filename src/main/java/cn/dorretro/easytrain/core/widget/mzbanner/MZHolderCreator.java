/*
 * Makes a new page holder for each page of an MZBannerView.
 */
package cn.dorretro.easytrain.core.widget.mzbanner;

public interface MZHolderCreator<VH extends MZViewHolder> {

    VH createViewHolder();
}
