/*
 * Binds tap-list rows with a title, a create time and a view count, such as "12人预览" for an llcount
 * of 12. When fax is "0", each row hides its eye icon and shows getCreatetiem() in place of the
 * count.
 */
package cn.dorretro.easytrain.function.home.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import cn.dorretro.easytrain.R;
import cn.dorretro.easytrain.model.entity.TapListItemBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeTapListAdapter extends BaseQuickAdapter<TapListItemBean,BaseViewHolder> {
    public HomeTapListAdapter(@Nullable List<TapListItemBean> data) {
        super(R.layout.item_home_tap_list, data);
    }
    /**
     * Read on every bind, so a new value shows only on rows bound after setFax. Null, or any value
     * other than "0", keeps the count.
     */
    String fax;
    public void setFax(String fax){
        this.fax = fax;
    }
    @Override
    protected void convert(BaseViewHolder helper, TapListItemBean item) {
        helper.setText(R.id.home_ada_tv_tap_listtitle, item.getTitle()).setText(R.id.home_ada_tv_tap_time,item.getCreatetime()).setText(R.id.home_ada_tv_tap_eyenum,item.getLlcount()+"人预览");
        if ("0".equals(fax)){
            helper.getView(R.id.home_ada_img_eye).setVisibility(View.GONE);
            // Set after the chain above, so this mode shows the create time in place of the view count.
            helper.setText(R.id.home_ada_tv_tap_eyenum, item.getCreatetiem());
        }
    }

}
