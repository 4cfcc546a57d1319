/*
 * Image loading with Glide: a url (or a local file path) into an ImageView, plain or as a round
 * bitmap with a placeholder.
 */
package cn.dorretro.easytrain.core.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

public class ImageHelper {

    /**
     * Glide ties the request to the lifecycle of the given context; a local file path loads the
     * same way as a url.
     */
    public static void loadHttp(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadHttpRound(final Context context, String url, final ImageView imageView, int placeholder) {
        // asBitmap makes the target receive a Bitmap, and the placeholder shows both while loading
        // and when the load fails; centerCrop runs before the rounding, so the circle is cut from
        // an image already cropped to the view.
        Glide.with(context).load(url).asBitmap().placeholder(placeholder).error(placeholder).centerCrop()
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // Replaces the target's default of setting the bitmap as it is:
                        // setCircular shows it as a circle.
                        RoundedBitmapDrawable round = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        round.setCircular(true);
                        imageView.setImageDrawable(round);
                    }
                });
    }
}
