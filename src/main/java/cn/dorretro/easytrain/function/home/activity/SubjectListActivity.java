/*
 * Shows a two-column grid of courses under one parent category and opens a course's details when a
 * cell is tapped. setUpView reads the parent id from the launching intent, builds an empty grid
 * adapter and asks the presenter for the list. setMainItem, the view callback that takes the
 * resulting MainItemBean, closes the loading dialog opened in setUpData and swaps in the featured
 * courses. Of the home-view callbacks, only setMainItem does anything here.
 */
package cn.dorretro.easytrain.function.home.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.dorretro.easytrain.R;
import cn.dorretro.easytrain.core.base.BaseActivity;
import cn.dorretro.easytrain.core.util.DialogUtil;
import cn.dorretro.easytrain.function.home.adapter.HomeSubjectSelectedAdapter;
import cn.dorretro.easytrain.function.home.presenter.HomePresenter;
import cn.dorretro.easytrain.function.home.view.IHomeView;
import cn.dorretro.easytrain.function.netshcool.activity.SubjectDetailsActivity;
import cn.dorretro.easytrain.model.entity.EnrollBean;
import cn.dorretro.easytrain.model.entity.HomeLevelbean;
import cn.dorretro.easytrain.model.entity.MainItemBean;
import cn.dorretro.easytrain.model.entity.goods.GoodsBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class SubjectListActivity extends BaseActivity<IHomeView, HomePresenter> implements IHomeView {
    @BindView(R.id.header_title)
    TextView mHeaderTitle;
    @BindView(R.id.header_right_text)
    TextView mHeaderRightText;
    @BindView(R.id.header_toolbar)
    Toolbar mHeaderToolbar;
    @BindView(R.id.net_school_rv_subject_list)
    RecyclerView mNetSchoolRvSubjectList;
    @BindView(R.id.net_school_refresh)
    SmartRefreshLayout mNetSchoolRefresh;
    /**
     * The parent category id from the intent extra "id". It is null when the extra is absent and
     * is passed as is to the presenter.
     */
    String parentid;
    /**
     * Set in setUpView before the presenter is asked for data, so the reply handled in setMainItem
     * finds it ready.
     */
    HomeSubjectSelectedAdapter adapter;
    @Override
    public void showLoading() {

    }

    @Override
    public void cancelLoading() {

    }

    @Override
    public void setMainItem(MainItemBean bean) {
        // Closes the dialog from setUpData, then replaces the grid's whole content with the
        // featured list.
        DialogUtil.dismissLoad();
        adapter.setNewData(bean.getJingpin());
    }

    @Override
    public void setEnroll(List<EnrollBean> list) {

    }

    @Override
    public void setSelectType(List<HomeLevelbean> list, String typeid) {

    }

    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    public int onLoadLayout() {
        return R.layout.fragment_net_school;
    }

    @Override
    public void setUpData() {
        DialogUtil.showLoad(this, "正在加载");
    }

    @Override
    public void setUpView() {
        // Pull to refresh and load more are both off, so the grid is filled once per screen.
        mNetSchoolRefresh.setEnableRefresh(false);
        mNetSchoolRefresh.setEnableLoadmore(false);
        mHeaderTitle.setText("全部课程");
        parentid = getIntent().getStringExtra("id");
        mHeaderToolbar.setNavigationIcon(R.drawable.ic_chevron_left_white_48dp);
        mHeaderToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new HomeSubjectSelectedAdapter(new ArrayList<>());
        mNetSchoolRvSubjectList.setAdapter(adapter);
        mNetSchoolRvSubjectList.setLayoutManager(new GridLayoutManager(this, 2));
        mPresenter.getMainItem(parentid);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Copies the tapped course into a GoodsBean with quantity "1" and type 1, passing
                // its isfree flag as the pay flag. The bean goes to SubjectDetailsActivity as the
                // Parcelable "data". The cast holds because this adapter holds only
                // featured-course entries.
                MainItemBean.JingpinBean jingpinBean = (MainItemBean.JingpinBean) adapter.getData().get(position);
                GoodsBean goodsBean = new GoodsBean();
                goodsBean.setGoodsId(jingpinBean.getSubjectsId());
                goodsBean.setImgPath(jingpinBean.getImg());
                goodsBean.setNumber("1");
                goodsBean.setPrice(jingpinBean.getPrice());
                goodsBean.setTitle(jingpinBean.getTitle());
                goodsBean.setIsPay(jingpinBean.getIsfree());
                goodsBean.setType(1);
                Bundle bundle = new Bundle();
                bundle.putParcelable("data",goodsBean);
                jumpActivity(SubjectDetailsActivity.class,bundle);
            }
        });
    }
}
