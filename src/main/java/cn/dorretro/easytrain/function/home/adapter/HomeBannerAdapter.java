/*
 * A page of the home banner: an ImageView showing one banner image. The image path is relative
 * to the app's picture address (Constant.URL.PIC_Url).
 */
package cn.dorretro.easytrain.function.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.dorretro.easytrain.core.Constant;
import cn.dorretro.easytrain.core.util.ImageHelper;
import cn.dorretro.easytrain.core.widget.mzbanner.MZViewHolder;

public class HomeBannerAdapter implements MZViewHolder<String> {

    private ImageView mImageView;

    @Override
    public View createView(Context context) {
        mImageView = new ImageView(context);
        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return mImageView;
    }

    @Override
    public void onBind(Context context, int position, String data) {
        ImageHelper.loadHttp(context, Constant.URL.PIC_Url + data, mImageView);
    }
}
