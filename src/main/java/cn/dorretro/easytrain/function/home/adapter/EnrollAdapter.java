/*
 * Fills each enrollment row from an EnrollBean, putting its title, create time and URL into three
 * text views of the item_enroll layout. The list given to the constructor becomes the adapter's
 * data.
 */
package cn.dorretro.easytrain.function.home.adapter;

import android.support.annotation.Nullable;

import cn.dorretro.easytrain.R;
import cn.dorretro.easytrain.model.entity.EnrollBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class EnrollAdapter extends BaseQuickAdapter<EnrollBean,BaseViewHolder> {
    public EnrollAdapter(@Nullable List<EnrollBean> data) {
        super(R.layout.item_enroll, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnrollBean item) {
        helper.setText(R.id.enroll_title, item.getTitle()).setText(R.id.enroll_time,item.getCreatetime()).setText(R.id.enroll_url,item.getUrl());
    }
}
