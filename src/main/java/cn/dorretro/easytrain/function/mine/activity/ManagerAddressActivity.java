/*
 * Lists the addresses for the user id stored in SpHelper and lets each be set as default, deleted,
 * edited or added. The list is fetched through mPresenter.getAddressList on pull-to-refresh,
 * through getdata, and after every return from InsertAddressActivity; results arrive in setlist.
 * Adding and editing both open InsertAddressActivity with request code 10, editing passing the row
 * as JSON. When started with int extra "data" equal to 1, tapping a row returns that address to
 * the caller instead. cancelLoading ends whichever refresh or load-more animation is running.
 */
package cn.dorretro.easytrain.function.mine.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.dorretro.easytrain.R;
import cn.dorretro.easytrain.core.base.BaseActivity;
import cn.dorretro.easytrain.function.mine.adapter.AddressListAdapter;
import cn.dorretro.easytrain.function.mine.presenter.ManagerAddressPresenter;
import cn.dorretro.easytrain.model.entity.AddressBean;
import cn.dorretro.easytrain.model.sp.SpHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ManagerAddressActivity extends BaseActivity<ManagerAddressPresenter.IManagerAddressView,ManagerAddressPresenter> implements ManagerAddressPresenter.IManagerAddressView
{
    @BindView(R.id.header_title)
    TextView mHeaderTitle;
    @BindView(R.id.header_toolbar)
    Toolbar mHeaderToolbar;
    @BindView(R.id.mine_rv_my_address)
    RecyclerView mRecyclerView;
    @BindView(R.id.header_right_text)
    TextView mHeaderRightText;
    @BindView(R.id.net_school_refresh)
    SmartRefreshLayout mRefresh;
    AddressListAdapter mAdapter;

    @Override
    public ManagerAddressPresenter createPresenter()
    {
        return new ManagerAddressPresenter();
    }

    @Override
    public void setUpView()
    {
        mHeaderTitle.setText("收货地址");
        mHeaderToolbar.setNavigationIcon(R.drawable.ic_chevron_left_white_48dp);
        mHeaderToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
        // mBeans and the adapter start on the same empty list; the click handlers index mBeans by
        // adapter position, so both must always refer to one list.
        mBeans = new ArrayList<>();
        mAdapter = new AddressListAdapter(mBeans);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mHeaderRightText.setText("添加");
        mHeaderRightText.setVisibility(View.VISIBLE);
        mHeaderRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(ManagerAddressActivity.this, InsertAddressActivity.class);
                startActivityForResult(intent,10);
            }
        });
        // Read once and captured by the setup below; 0 when the extra is absent, which leaves rows
        // with no row-click action.
        final int type = getIntent().getIntExtra("data",0);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position)
            {
                switch (view.getId())
                {
                    case R.id.mine_cb_choose_default_address:
                        // Passes the id of the row whose default checkbox was tapped.
                        mPresenter.ismainAddress(mBeans.get(position).getId());
                        break;
                    case R.id.mine_container_address_delete:
                        // The negative button carries the delete action and the positive one only
                        // dismisses; the row id is read from mBeans when deletion is confirmed,
                        // not when the dialog opens.
                        new AlertDialog.Builder(ManagerAddressActivity.this).setTitle("确认删除吗?")
                                .setNegativeButton("删除", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which)
                                    {
                                        mPresenter.deleteAddress(mBeans.get(position).getId());
                                    }
                                }).setPositiveButton("取消", null).create().show();
                        break;
                    case R.id.mine_container_address_edit:
                        Intent intent = new Intent(ManagerAddressActivity.this,InsertAddressActivity.class);
                        // The row goes over as JSON, which InsertAddressActivity parses back to
                        // prefill its form.
                        intent.putExtra("data",new Gson().toJson(mBeans.get(position)));
                        startActivityForResult(intent,10);
                        break;
                }
            }
        });
        // Opened for picking: return the tapped address to the caller
        if (type == 1)
        {
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position)
                {
                    AddressBean bean = mAdapter.getItem(position);
                    Intent intent = new Intent();
                    // Unlike the edit path, the bean goes in as an object extra, so AddressBean
                    // has to be Serializable or Parcelable; the caller receives result code 10.
                    intent.putExtra("data",bean);
                    setResult(10,intent);
                    finish();
                }
            });
        }
        mRefresh.autoRefresh();
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout)
            {
                mPresenter.getAddressList(SpHelper.getInstance().getUserId());
            }
        });
        mRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout)
            {
                // No further page is fetched; this only ends the load-more animation after 1000
                // ms.
                refreshLayout.finishLoadmore(1000);
            }
        });

    }

    @Override
    public void cancelLoading()
    {
        // Each animation is stopped only when it is running, so one call serves both refresh and
        // load-more.
        if (mRefresh.isRefreshing())
        {
            mRefresh.finishRefresh();
        }
        if (mRefresh.isLoading())
        {
            mRefresh.finishLoadmore();
        }
    }

    List<AddressBean>  mBeans;

    @Override
    public void setlist(List<AddressBean> list)
    {
        // Repoints mBeans at the list the adapter will show, so positions used in the click
        // handlers keep matching the visible rows.
        mBeans = list;
        mAdapter.setNewData(mBeans);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getdata()
    {
        mPresenter.getAddressList(SpHelper.getInstance().getUserId());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Refetches whatever the request or result code, so even a back press from the form
        // reloads the list.
        mPresenter.getAddressList(SpHelper.getInstance().getUserId());
    }

    @Override
    public int onLoadLayout()
    {
        return R.layout.activity_manager_address;
    }

    @Override
    public void setUpData()
    {

    }


    @Override
    public void showLoading()
    {

    }
}
