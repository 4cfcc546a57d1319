package cn.dorretro.easytrain.function.mine.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dorretro.easytrain.R;
import cn.dorretro.easytrain.model.entity.CollectionBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Lists collected items in adapter_my_collection rows. convert binds a ViewHolder on the row view,
 * writes price, creation date and title, loads the picture with Glide from a fixed server prefix
 * followed by the item's image path, and sets a click listener on the whole row that passes the
 * item to the callback given to the constructor.
 */
public class MyCollectionListAdapter extends BaseQuickAdapter<CollectionBean.ShoucangBeanX.ShoucangBean, BaseViewHolder> {


    public MyCollectionListAdapter(@Nullable List<CollectionBean.ShoucangBeanX.ShoucangBean> data, click mClick) {
        super(R.layout.adapter_my_collection, data);
        this.mClick = mClick;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final CollectionBean.ShoucangBeanX.ShoucangBean item) {
        ViewHolder viewHolder = new ViewHolder(baseViewHolder.itemView);
        viewHolder.mMineAdaTvMoney.setText(item.getPrice());
        viewHolder.mMineAdaTvTime.setText(item.getCreateDate());
        viewHolder.mMineAdaTvTitle.setText(item.getTitle());
        // The path is appended as is, so a path of "a/b.jpg" gives the prefix plus "a/b.jpg", and
        // a null path becomes the text "null" through string concatenation.
        Glide.with(mContext).load("http://www.appserver.example/"+item.getImgPath()).into(viewHolder.mMineAdaImgPic);
        // The row listener is replaced on every bind, so a recycled row reports the item it now
        // shows; item is final so the anonymous listener can capture it.
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mClick.click(item);
            }
        });
    }

    /**
     * Set only in the constructor; if it is null, a row click throws NullPointerException.
     */
    click mClick;

    public interface click{
        void click(CollectionBean.ShoucangBeanX.ShoucangBean item);
    }


    static class ViewHolder {
        @BindView(R.id.mine_ada_img_pic)
        ImageView mMineAdaImgPic;
        @BindView(R.id.mine_ada_tv_title)
        TextView mMineAdaTvTitle;
        @BindView(R.id.mine_ada_tv_time)
        TextView mMineAdaTvTime;
        @BindView(R.id.mine_ada_tv_money)
        TextView mMineAdaTvMoney;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
