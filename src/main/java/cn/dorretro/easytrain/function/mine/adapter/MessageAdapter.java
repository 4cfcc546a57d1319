/*
 * Shows a list of messages in adapter_my_message rows. For each row, convert wraps the row view in
 * a fresh ViewHolder, whose constructor fills the four annotated fields through ButterKnife, and
 * then sets only the title text from the message; the image, time and card views are found but
 * left as the layout has them.
 */
package cn.dorretro.easytrain.function.mine.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dorretro.easytrain.R;
import cn.dorretro.easytrain.model.entity.MessageBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {

    public MessageAdapter(@Nullable List<MessageBean> data) {
        super(R.layout.adapter_my_message, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        ViewHolder viewHolder = new ViewHolder(helper.itemView);
        viewHolder.mMineAdaTvMsgTitle.setText(item.getMsg());

    }

    static class ViewHolder {
        @BindView(R.id.mine_ada_img_msg_show)
        ImageView mMineAdaImgMsgShow;
        @BindView(R.id.mine_ada_tv_msg_title)
        TextView mMineAdaTvMsgTitle;
        @BindView(R.id.mine_ada_tv_msg_time)
        TextView mMineAdaTvMsgTime;
        @BindView(R.id.card_view)
        CardView mCardView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
