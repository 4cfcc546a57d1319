/*
 * Binds each goods comment to a row: star score, text, author name and date, plus the author's
 * photo drawn as a circle. Glide fetches the photo as a bitmap from the shop server path and hands
 * it to a custom target that rounds it before display.
 */
package cn.dorretro.easytrain.function.shop.adapter;

import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import cn.dorretro.easytrain.App;
import cn.dorretro.easytrain.R;
import cn.dorretro.easytrain.model.entity.goods.CommentBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class GoodsCommentAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {
    public GoodsCommentAdapter() {
        super(R.layout.adapter_goods_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean item) {
        MaterialRatingBar ratingBar = helper.getView(R.id.shop_ada_rating);
        ratingBar.setRating(item.getScore());
        // Indicator mode makes the bar read-only, so the user cannot change the shown score.
        ratingBar.setIsIndicator(true);
        helper.setText(R.id.shop_ada_tv_comment_content, item.getContent())
                .setText(R.id.shop_ada_tv_user_name, item.getName())
                .setText(R.id.shop_ada_tv_comment_date, item.getCreateDate());
        final ImageView imageView = helper.getView(R.id.shop_ada_img_user_header);
        // Glide.with on the application context ties the request to the app's lifetime, not to a
        // screen; the same placeholder image shows while loading and when the load fails.
        Glide.with(App.getContext()).load("http://www.shop-server.example//" + item.getPhoto()).asBitmap()
                .placeholder(R.mipmap.touxiangh)
                .error(R.mipmap.touxiangh)

                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap bitmap) {
                        // Overriding setResource swaps the plain bitmap for a circular drawable
                        // before it reaches the view.
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(App.getContext().getResources(), bitmap);
                        circularBitmapDrawable.setCircular(true);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }
}
