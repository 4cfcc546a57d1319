/*
 * Form screen that creates or edits one shipping address. When the launching intent carries a JSON
 * address under "data", setdate parses it into mBean and fills the four fields; otherwise the
 * fields start blank. Tapping the header's save text checks the fields, copies them into mBean
 * through putbean and hands the bean to mPresenter.editAddress. The presenter's view callbacks end
 * the flow: showLoading opens a blocking dialog, and cancelLoading closes it, reports success and
 * finishes the screen.
 */
package cn.dorretro.easytrain.function.mine.activity;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.dorretro.easytrain.R;
import cn.dorretro.easytrain.core.base.BaseActivity;
import cn.dorretro.easytrain.core.util.DialogUtil;
import cn.dorretro.easytrain.core.util.ToastUtil;
import cn.dorretro.easytrain.function.mine.presenter.ManagerAddressPresenter;
import cn.dorretro.easytrain.model.entity.AddressBean;

import com.google.gson.Gson;

import java.util.List;

public class InsertAddressActivity extends BaseActivity<ManagerAddressPresenter.IManagerAddressView,ManagerAddressPresenter> implements
        ManagerAddressPresenter.IManagerAddressView
{
    @BindView(R.id.header_title)
    TextView mHeaderTitle;
    @BindView(R.id.header_right_text)
    TextView mHeaderRightText;
    @BindView(R.id.header_toolbar)
    Toolbar mHeaderToolbar;
    @BindView(R.id.mine_address_name)
    EditText mMineAddressName;
    @BindView(R.id.mine_address_phone)
    EditText mMineAddressPhone;
    @BindView(R.id.mine_address_city)
    EditText mMineAddressCity;
    @BindView(R.id.mine_address_address)
    EditText mMineAddressAddress;
    /**
     * Raw address JSON from the intent extra; null when the screen is opened for adding.
     */
    String json;
    /**
     * Address being saved: parsed from json when editing, otherwise created by putbean on the
     * first save and reused on any later save.
     */
    AddressBean mBean;


    @Override
    public ManagerAddressPresenter createPresenter()
    {
        return new ManagerAddressPresenter();
    }

    @Override
    public void setUpView()
    {
        mHeaderRightText.setText("保存");
        mHeaderRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {

                // Fields are checked in the order name, phone, area, detail; only the first empty
                // one is reported and nothing is saved. TextUtils.isEmpty tests length only, so a
                // field holding just a space passes.
                if (TextUtils.isEmpty(mMineAddressName.getText().toString()))
                {
                    ToastUtil.getInstance().showToast("请输入收货人");
                    return;
                }
                if (TextUtils.isEmpty(mMineAddressPhone.getText().toString()))
                {
                    ToastUtil.getInstance().showToast("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(mMineAddressCity.getText().toString()))
                {
                    ToastUtil.getInstance().showToast("请输入地区");
                    return;
                }
                if (TextUtils.isEmpty(mMineAddressAddress.getText().toString()))
                {
                    ToastUtil.getInstance().showToast("请输入详细地址");
                    return;
                }
                // putbean has to run before the call so the presenter gets the bean with the
                // current field text.
                putbean();
                mPresenter.editAddress(mBean);
            }
        });
        mHeaderRightText.setVisibility(View.VISIBLE);
        mHeaderTitle.setText("管理地址");
        // An existing address arrives as JSON when editing; none when adding
        json = getIntent().getStringExtra("data");
        if (json != null && !TextUtils.isEmpty(json))
        {
            setdate();
        }
        mHeaderToolbar.setNavigationIcon(R.drawable.ic_chevron_left_white_48dp);
        mHeaderToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
    }

    private void setdate()
    {
        // Gson gives null for JSON such as "null"; then the fields stay blank and putbean later
        // builds a fresh bean.
        mBean = new Gson().fromJson(json,AddressBean.class);
        if (mBean == null)
        {
            return;
        }
        mMineAddressAddress.setText(mBean.getAddress());
        mMineAddressCity.setText(mBean.getArea());
        mMineAddressName.setText(mBean.getName());
        mMineAddressPhone.setText(mBean.getPhone());
    }

    /**
     * Overwrites only these four values, so anything else the parsed bean held, such as its id
     * when editing, reaches the presenter unchanged.
     */
    void putbean()
    {
        if (mBean == null)
        {
            mBean = new AddressBean();
        }
        mBean.setAddress(mMineAddressAddress.getText().toString());
        mBean.setArea(mMineAddressCity.getText().toString());
        mBean.setName(mMineAddressName.getText().toString());
        mBean.setPhone(mMineAddressPhone.getText().toString());
    }


    @Override
    public void setUpData()
    {

    }

    @Override
    public int onLoadLayout()
    {
        return R.layout.activity_insert_my_address;
    }

    private int type;

    @Override
    public void showLoading() {
        DialogUtil.showLoad(this, "正在加载");
    }

    /**
     * Closing the dialog is treated as completion: the success toast shows and the screen
     * finishes, returning to whatever launched it.
     */
    @Override
    public void cancelLoading() {
        DialogUtil.dismissLoad();
        ToastUtil.getInstance().showToast("操作成功!");
        finish();
    }

    @Override
    public void getdata()
    {

    }

    @Override
    public void setlist(List<AddressBean> list)
    {

    }
}
