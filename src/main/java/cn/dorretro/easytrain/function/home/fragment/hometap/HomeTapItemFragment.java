/*
 * Shows one category as a tabbed pager. It reads an id, a title and a fax flag from its arguments,
 * asks HomePresenter for the category's levels, and builds the tabs once setSelectType delivers
 * them. Each page is a HomeTapListFragment created by the inner PagerAdapter from the shared level
 * list, with the level id and the fax flag as its arguments. Of the IHomeView callbacks, only
 * setSelectType does anything here.
 */
package cn.dorretro.easytrain.function.home.fragment.hometap;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.dorretro.easytrain.R;
import cn.dorretro.easytrain.core.base.BaseFragment;
import cn.dorretro.easytrain.function.home.presenter.HomePresenter;
import cn.dorretro.easytrain.function.home.view.IHomeView;
import cn.dorretro.easytrain.model.entity.EnrollBean;
import cn.dorretro.easytrain.model.entity.HomeLevelbean;
import cn.dorretro.easytrain.model.entity.MainItemBean;

import java.util.ArrayList;
import java.util.List;

public class HomeTapItemFragment extends BaseFragment<IHomeView, HomePresenter> implements IHomeView {
    @BindView(R.id.header_title)
    TextView mHeaderTitle;
    @BindView(R.id.header_right_text)
    TextView mHeaderRightText;
    @BindView(R.id.header_toolbar)
    Toolbar mHeaderToolbar;
    @BindView(R.id.home_tap_tablayout)
    TabLayout mHomeTapTablayout;
    @BindView(R.id.home_tap_viewpager)
    ViewPager mHomeTapViewpager;
    /**
     * Category id taken from the "id" argument and passed to getLevel.
     */
    String id;
    /**
     * Levels backing the pager; PagerAdapter reads it for the count, the titles and the per-page
     * ids, so it must be filled before the adapter is set.
     */
    List<HomeLevelbean> list;
    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    public void setUpView() {
        // getArguments must not be null, or the next line throws NullPointerException; a missing
        // key only yields null.
        Bundle bundle = getArguments();
        id = bundle.getString("id");
        mHeaderTitle.setText(bundle.getString("name"));
        mHeaderToolbar.setNavigationIcon(R.drawable.ic_chevron_left_white_48dp);
        mHeaderToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow finishes the whole host activity rather than popping this
                // fragment.
                getActivity().finish();
            }
        });
        mPresenter.getLevel(id);
        list = new ArrayList<>();
        fax=bundle.getString("fax");
    }

    @Override
    public void setUpData() {

    }

    @Override
    public int onLoadLayout() {
        return R.layout.fragment_home_list;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void cancelLoading() {

    }

    @Override
    public void setEnroll(List<EnrollBean> enrollBeans) {

    }

    @Override
    public void setMainItem(MainItemBean mainItemBean) {

    }
    /**
     * Value of the "fax" argument, forwarded to every page; HomeTapListFragment treats "0" as the
     * paper list and anything else as the information list.
     */
    String fax;
    @Override
    public void setSelectType(List<HomeLevelbean> levels, String parentId) {
        // Empty levels give no tabs and a pager with zero pages.
        list=levels;
        for (HomeLevelbean bean:levels){
            mHomeTapTablayout.addTab(mHomeTapTablayout.newTab().setText(bean.getName()));
        }
        mHomeTapTablayout.setupWithViewPager(mHomeTapViewpager);
        // The child fragment manager ties the page fragments to this fragment's lifecycle.
        mHomeTapViewpager.setAdapter(new PagerAdapter(getChildFragmentManager()));
    }
    class PagerAdapter extends FragmentPagerAdapter {
        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            HomeTapListFragment fragment=new HomeTapListFragment();
            Bundle bundle=new Bundle();
            bundle.putString("tid",list.get(position).getId());
            bundle.putString("fax",fax);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return list.get(position).getName();
        }
    }
}
