/*
 * Binds each address entry to one adapter_my_address row, filling the name, area, phone and
 * address text and ticking the default-address checkbox. Clicks on the checkbox and on the delete
 * and edit containers are registered as child clicks, so the owning screen receives them through
 * the base adapter's child-click listener rather than here.
 */
package cn.dorretro.easytrain.function.mine.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;

import cn.dorretro.easytrain.R;
import cn.dorretro.easytrain.model.entity.AddressBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AddressListAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {

    public AddressListAdapter(@Nullable List<AddressBean> data) {
        super(R.layout.adapter_my_address, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AddressBean bean) {
        baseViewHolder.setText(R.id.mine_tv_user_name, bean.getName())
                .setText(R.id.mine_tv_user_city, bean.getArea())
                .setText(R.id.mine_tv_user_phone, bean.getPhone())
                .setText(R.id.mine_tv_user_address, bean.getAddress());
        AppCompatCheckBox cb = baseViewHolder.getView(R.id.mine_cb_choose_default_address);
        // Only the exact string "1" ticks the box, so null, "0" or any other value leaves it
        // unticked; the explicit else matters because a recycled row keeps the checked state of
        // the entry it showed before.
        if("1".equals(bean.getIsmain())){
            cb.setChecked(true);
        }else {
            cb.setChecked(false);
        }
        baseViewHolder.addOnClickListener(R.id.mine_cb_choose_default_address);
        baseViewHolder.addOnClickListener(R.id.mine_container_address_delete);
        baseViewHolder.addOnClickListener(R.id.mine_container_address_edit);

    }
}
