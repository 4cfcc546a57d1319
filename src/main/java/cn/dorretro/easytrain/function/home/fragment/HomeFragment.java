/*
 * Runs the home screen of the app: it loads a two-tier category hierarchy and home content through
 * HomePresenter, and the IHomeView callbacks setSelectType, setMainItem and setEnroll deliver the
 * results. setUpView first requests id "0" for the top-level categories. setSelectType then
 * selects a saved or default top-level id and requests its second-level tabs, which appear in a
 * four-column grid with four fixed shortcut tabs added after them. Picking another top-level
 * category in HomeOnelevelActivity comes back through onActivityResult, which saves the choice and
 * reloads the tabs. The field onelevelid holds the current top-level id and is read by the tab
 * clicks, pull-to-refresh and the header buttons.
 */
package cn.dorretro.easytrain.function.home.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.percent.PercentRelativeLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dorretro.easytrain.R;
import cn.dorretro.easytrain.core.base.BaseFragment;
import cn.dorretro.easytrain.core.util.DialogUtil;
import cn.dorretro.easytrain.core.util.ToastUtil;
import cn.dorretro.easytrain.core.widget.mzbanner.MZBannerView;
import cn.dorretro.easytrain.core.widget.mzbanner.MZHolderCreator;
import cn.dorretro.easytrain.function.home.activity.EnrollActivity;
import cn.dorretro.easytrain.function.home.activity.HomeOnelevelActivity;
import cn.dorretro.easytrain.function.home.activity.HomeTapActivity;
import cn.dorretro.easytrain.function.home.activity.MainActivity;
import cn.dorretro.easytrain.function.home.activity.WebActivity;
import cn.dorretro.easytrain.function.home.adapter.HomeBannerAdapter;
import cn.dorretro.easytrain.function.home.adapter.HomeLevelTabAdapter;
import cn.dorretro.easytrain.function.home.adapter.HomeSubjectSelectedAdapter;
import cn.dorretro.easytrain.function.home.presenter.HomePresenter;
import cn.dorretro.easytrain.function.home.view.IHomeView;
import cn.dorretro.easytrain.function.live.activity.LiveRoomActivity;
import cn.dorretro.easytrain.function.netshcool.activity.SubjectAlreadyBoughtActivity;
import cn.dorretro.easytrain.function.netshcool.activity.SubjectDetailsActivity;
import cn.dorretro.easytrain.function.shop.activity.GoodsListActivity;
import cn.dorretro.easytrain.function.shop.activity.ShoppingCardActivity;
import cn.dorretro.easytrain.model.entity.EnrollBean;
import cn.dorretro.easytrain.model.entity.HomeLevelbean;
import cn.dorretro.easytrain.model.entity.MainItemBean;
import cn.dorretro.easytrain.model.entity.goods.GoodsBean;
import cn.dorretro.easytrain.model.sp.SpHelper;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment<IHomeView, HomePresenter> implements IHomeView {
    @BindView(R.id.home_banner)
    MZBannerView mBanner;
    @BindView(R.id.home_header_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.home_lin_type_tap)
    RecyclerView mHomeLinTypeTap;
    @BindView(R.id.home_rv_subject_selected)
    RecyclerView mHomeRvSubjectSelected;
    @BindView(R.id.home_live_one_img)
    ImageView mHomeLiveOneImg;
    @BindView(R.id.home_live_one_tv_go)
    TextView mHomeLiveOneTvGo;
    @BindView(R.id.home_live_two_img)
    ImageView mHomeLiveTwoImg;
    @BindView(R.id.home_live_two_tv_go)
    TextView mHomeLiveTwoTvGo;
    @BindView(R.id.home_live_three_img)
    ImageView mHomeLiveThreeImg;
    @BindView(R.id.home_live_three_tv_go)
    TextView mHomeLiveThreeTvGo;
    @BindView(R.id.home_header_tv_choose_type)
    TextView mTvChooseType;
    @BindView(R.id.home_live_container_model)
    PercentRelativeLayout mPercentRelativeLayout;

    /**
     * Adapter for the second-level tab grid; setSelectType replaces its data on each second-level
     * response.
     */
    HomeLevelTabAdapter mAdapter;
    @BindView(R.id.home_tv_live_go)
    TextView mhomeliveselect;
    @BindView(R.id.home_tv_subject_go)
    TextView mhomesubjectselect;
    /**
     * Top-level categories from the last "0" response, turned into JSON when the category chooser
     * is opened.
     */
    List<HomeLevelbean> onelevels;
    /**
     * Second-level tabs followed by the four shortcut entries. Item clicks index into this list by
     * adapter position, so it must stay the same list handed to the adapter.
     */
    List<HomeLevelbean> towlevels;
    /**
     * JSON of the last enrollment list from setEnroll; null until that callback runs, and passed
     * as-is to EnrollActivity.
     */
    String enrolljson;
    MainActivity  mActivity;

    /**
     * True until the first top-level response selects a category; later top-level responses only
     * replace onelevels.
     */
    boolean firstOneLevel=true;
    /**
     * Current top-level category id, sent as the "fid" extra and as the id for tab reloads.
     */
    String onelevelid;

    /**
     * 获取HomeFragment的实例
     *
     * @return HomeFragment
     */
    public static HomeFragment getInstance() {
        return new HomeFragment();
    }

    /**
     * Same as getInstance() but attaches the bundle as the fragment's arguments.
     */
    public static HomeFragment getInstance(Bundle bundle) {
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int onLoadLayout() {
        return R.layout.fragment_home;
    }

    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    public void setUpData() {
        // The loading dialog opened here is closed by cancelLoading or by setMainItem.
        DialogUtil.showLoad(mContext, "正在加载");
        // Cast requires the host to be MainActivity; the live shortcut button calls tablayselect
        // on it.
        mActivity = (MainActivity) getActivity();
    }

    @Override
    public void setUpView() {
        onelevels = new ArrayList<>();
        towlevels = new ArrayList<>();
        // Starts with no items; setSelectType supplies the real list.
        mAdapter = new HomeLevelTabAdapter(R.layout.item_home_towlevel, new ArrayList<>());
        mHomeLinTypeTap.setAdapter(mAdapter);
        // Four columns: three server tabs plus the four shortcuts give seven items, laid out in
        // two rows.
        mHomeLinTypeTap.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String filepath = towlevels.get(position).getFilePath();
                // An entry whose filePath matches one of the four shortcut values opens that
                // screen and returns; any other filePath, or an empty one, falls through to
                // HomeTapActivity.
                if (!TextUtils.isEmpty(filepath)) {
                    switch (filepath) {
                        case "baoming":
                            jumpActivity(EnrollActivity.class,enrolljson);
                            return;
                        case "tushu":
                            Intent intent2 = new Intent(getActivity(), GoodsListActivity.class);
                            // The "data" extra selects the list kind: 2 for the entry labelled as
                            // the question list, 1 for courses, 3 for books, all scoped to the
                            // current category by "fid".
                            intent2.putExtra("data", 2);
                            intent2.putExtra("fid", onelevelid);
                            startActivity(intent2);
                            return;
                        case "mianshou":
                            Intent intent1 = new Intent(getActivity(), GoodsListActivity.class);
                            intent1.putExtra("data", 1);
                            intent1.putExtra("fid", onelevelid);
                            startActivity(intent1);
                            return;
                        case "jiaoan":
                            Intent intent3 = new Intent(getActivity(), GoodsListActivity.class);
                            intent3.putExtra("data", 3);
                            intent3.putExtra("fid", onelevelid);
                            startActivity(intent3);
                            return;
                    }
                }
                // Regular tab: its id, fax and name are passed on to HomeTapActivity.
                Intent intent = new Intent(getActivity(), HomeTapActivity.class);
                HomeLevelbean bean = towlevels.get(position);
                intent.putExtra("tid", bean.getId());
                intent.putExtra("fax", bean.getFax());
                intent.putExtra("name", bean.getName());
                startActivity(intent);
            }
        });

        // Requests the top-level categories; the answer arrives in setSelectType with id "0" and
        // triggers the second-level request.
        mPresenter.getLevel("0");

        // Load-more is turned off, so the layout only supports pull-to-refresh.
        mSmartRefreshLayout.setEnableLoadmore(false);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh reloads the second-level tabs of the current category; cancelLoading
                // ends the spinner.
                mPresenter.getLevel(onelevelid);
            }
        });

    }

    @OnClick({R.id.home_header_btn_go_shopping_cart, R.id.home_header_tv_choose_type, R.id.home_container_subject_list,
            R.id.home_container_test_pager_list, R.id.home_container_book_list, R.id.home_tv_subject_go, R.id.home_tv_live_go})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_header_btn_go_shopping_cart:
                jumpActivity(ShoppingCardActivity.class);
                break;
            case R.id.home_tv_live_go:
                // Switches the host activity's tab instead of starting a new screen.
                mActivity.tablayselect();
                break;
            case R.id.home_tv_subject_go:
                // Same target as the "mianshou" shortcut: course list type 1 for the current
                // category.
                Intent intent1 = new Intent(getActivity(), GoodsListActivity.class);
                intent1.putExtra("data", 1);
                intent1.putExtra("fid", onelevelid);
                startActivity(intent1);
                break;
            case R.id.home_header_tv_choose_type:

                Intent intent = new Intent(mContext, HomeOnelevelActivity.class);
                // The chooser gets the top-level list as JSON; its answer is handled in
                // onActivityResult.
                intent.putExtra("data",new Gson().toJson(onelevels));
                startActivityForResult(intent, 10);

                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdapter != null) {
            mBanner.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mBanner != null) {
            mBanner.pause();
        }
    }

    @Override
    public void showLoading() {
        DialogUtil.showLoad(mContext, "正在加载");
    }

    @Override
    public void cancelLoading() {
        // Stops an active pull-to-refresh so the header does not stay in its refreshing state
        // after a reload.
        if (mSmartRefreshLayout != null && mSmartRefreshLayout.isRefreshing()) {
            mSmartRefreshLayout.finishRefresh();
        }
        DialogUtil.dismissLoad();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Tests the result code, not the request code, so the chooser must return result 10 with
        // "title" and "id" extras.
        if (resultCode == 10) {
            mTvChooseType.setText(data.getStringExtra("title"));
            onelevelid = data.getStringExtra("id");
            mPresenter.getLevel(onelevelid);
            // Saved so the next first top-level load in setSelectType restores this choice.
            SpHelper.getInstance().saveOneSelect(onelevelid);
            // The saved name is read back from the label just set, so it equals the returned
            // title.
            SpHelper.getInstance().saveOneSelectname(mTvChooseType.getText().toString());

        }
    }

    @Override
    public void setSelectType(List<HomeLevelbean> levels, String id) {
        // "0" answers the top-level request; any other id delivers the second-level tabs
        if ("0".equals(id)) {
            onelevels = levels;
            if (firstOneLevel){
                 // A saved id from an earlier choice wins; otherwise the first top-level entry is
                 // used. Example: no saved id and a list [A, B] selects A, requests A's tabs and
                 // shows A's name. The fallback branch needs a non-empty list.
                 onelevelid = SpHelper.getInstance().getOneSelect();
                 if (!TextUtils.isEmpty(onelevelid)){
                     mPresenter.getLevel(onelevelid);
                     mTvChooseType.setText(SpHelper.getInstance().getOneSelectname());
                     firstOneLevel=false;
                 }else{
                     onelevelid=onelevels.get(0).getId();
                     mPresenter.getLevel(onelevels.get(0).getId());
                     mTvChooseType.setText(onelevels.get(0).getName());
                     firstOneLevel=false;
                 }
            }

        } else {

            // Clears the adapter's current items before the new list replaces them.
            mAdapter.getData().clear();

            // The shortcuts below are added to this same list object, the one passed in as levels.
            towlevels = levels;

            // A null response becomes an empty list, so the four shortcuts still appear.
            if (towlevels == null) towlevels = new ArrayList<>();
            // Shortcut entries have no id and are routed by filePath in the item click handler.
            // Example: two server tabs give six items, with shortcuts at positions 2 to 5.
            HomeLevelbean baoming = new HomeLevelbean();
            baoming.setName("报名入口");
            baoming.setFilePath("baoming");
            towlevels.add(baoming);

            HomeLevelbean mianshou = new HomeLevelbean();
            mianshou.setName("课程列表");
            mianshou.setFilePath("mianshou");
            towlevels.add(mianshou);
            HomeLevelbean tushu = new HomeLevelbean();
            tushu.setName("试题列表");
            tushu.setFilePath("tushu");
            towlevels.add(tushu);

            HomeLevelbean jiaoan = new HomeLevelbean();
            jiaoan.setName("书籍列表");
            jiaoan.setFilePath("jiaoan");
            towlevels.add(jiaoan);
            mAdapter.setNewData(towlevels);

        }
    }

    @Override
    public void setMainItem(MainItemBean mainItem) {
        // Fills the live slots, the featured grid and the banner in that order, then closes the
        // loading dialog.
        setLive(mainItem.getZhibo());
        setshow(mainItem.getJingpin());
        setlunbo(mainItem.getLunbotu());
        DialogUtil.dismissLoad();
    }

    @Override
    public void setEnroll(List<EnrollBean> enrollBeans) {
        // Kept as JSON for the enrollment shortcut, which passes it on when tapped.
        enrolljson = new Gson().toJson(enrollBeans);
    }

    void setlunbo(final List<MainItemBean.LunbotuBean> lunbotu) {

        // Image paths keep lunbotu's order, so a banner page index matches the entry index used by
        // the click handler.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < lunbotu.size(); i++) {
            list.add(lunbotu.get(i).getFilepath());
        }


        mBanner.setIndicatorVisible(true);
        // The banner height is fixed to the dp_150 dimension at full width.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, (int) mContext.getResources().getDimension(R.dimen.dp_150));

        mBanner.setLayoutParams(lp);
        mBanner.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int position) {
                // A page click opens that entry's url in WebActivity under the "data" extra.
                String url = lunbotu.get(position).getUrl();
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("data", url);
                startActivity(intent);
            }
        });
        // Each page is rendered by a new HomeBannerAdapter holder.
        mBanner.setPages(list, new MZHolderCreator<HomeBannerAdapter>() {
            @Override
            public HomeBannerAdapter createViewHolder() {
                return new HomeBannerAdapter();
            }
        });

        mBanner.start();
    }

    /**
     * Fills at most three live slots, in order, from entries whose type is not "0". Slots two and
     * three are hidden by how many slots were filled.
     */
    void setLive(List<MainItemBean.ZhiboBean> zhibolist) {
        // filled also serves as the index of the next free slot: 0, 1 or 2.
        int filled = 0;
        for (final MainItemBean.ZhiboBean zhibo : zhibolist) {
            // Stops after three filled slots. filled counts only entries that were shown.
            if (filled == 3) break;
            if (!"0".equals(zhibo.getType())) {
                if (filled == 0) {
                    // The image path is joined to a fixed server prefix; if loading fails, the
                    // launcher icon is shown.
                    Glide.with(this).load("http://www.training-server.example/"+zhibo.getImg()).error(R.mipmap.ic_launcher).into(mHomeLiveOneImg);
                    mHomeLiveOneTvGo.setVisibility(View.VISIBLE);
                    mHomeLiveOneTvGo.setText("正在直播...");
                    mHomeLiveOneImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startSubject(zhibo);
                        }
                    });
                }
                if (filled == 1) {
                    Glide.with(this).load("http://www.training-server.example/"+zhibo.getImg()).error(R.mipmap.ic_launcher).into(mHomeLiveTwoImg);
                    mHomeLiveTwoTvGo.setVisibility(View.VISIBLE);
                    mHomeLiveTwoTvGo.setText("正在直播...");
                    mHomeLiveTwoImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startSubject(zhibo);
                        }
                    });
                }
                if (filled == 2) {
                    Glide.with(this).load("http://www.training-server.example/"+zhibo.getImg()).error(R.mipmap.ic_launcher).into(mHomeLiveThreeImg);
                    mHomeLiveThreeTvGo.setVisibility(View.VISIBLE);
                    mHomeLiveThreeTvGo.setText("正在直播...");
                    mHomeLiveThreeImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startSubject(zhibo);
                        }
                    });
                }
                filled++;
            }
        }
        // Example: types ["0", "1", "2"] fill two slots, so only the third image is hidden. With
        // three filled slots nothing is hidden, and with none the whole container is hidden below.
        switch (filled) {
            case 1:
                mHomeLiveTwoImg.setVisibility(View.GONE);
                mHomeLiveThreeImg.setVisibility(View.GONE);
                break;
            case 2:
                mHomeLiveThreeImg.setVisibility(View.GONE);
                break;
        }
        if (filled == 0) {
            mPercentRelativeLayout.setVisibility(View.GONE);
        } else {
            mPercentRelativeLayout.setVisibility(View.VISIBLE);
        }
    }

    void setshow(final List<MainItemBean.JingpinBean> jingpin) {
        // A new adapter is created on every call and shown in a two-column grid.
        HomeSubjectSelectedAdapter adapter = new HomeSubjectSelectedAdapter(jingpin);
        mHomeRvSubjectSelected.setAdapter(adapter);
        mHomeRvSubjectSelected.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MainItemBean.JingpinBean bean = jingpin.get(position);
                // Status "1" opens the already-bought screen with id and title. Any other status
                // builds a type-4 GoodsBean with quantity "1" and opens the details page.
                if ("1".equals(bean.getStatus())){
                    Intent intent =new Intent(getActivity(), SubjectAlreadyBoughtActivity.class);
                    intent.putExtra("id",bean.getSubjectsId());
                    intent.putExtra("title",bean.getTitle());
                    startActivity(intent);
                }else{
                    GoodsBean goodsBean = new GoodsBean();
                    goodsBean.setGoodsId(bean.getSubjectsId());
                    goodsBean.setImgPath(bean.getImg());
                    goodsBean.setNumber("1");
                    goodsBean.setPrice(bean.getPrice());
                    goodsBean.setTitle(bean.getTitle());
                    goodsBean.setIsPay(bean.getIsfree());
                    goodsBean.setType(4);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("data",goodsBean);
                    jumpActivity(SubjectDetailsActivity.class,bundle);
                }
            }
        });
    }
    public  void startSubject(final MainItemBean.ZhiboBean live) {
        // Status 2 asks whether to buy, status 0 shows a not-started toast, and any other status
        // enters the live room as an audience member.
        if (live.getStatus() == 2) {
            new AlertDialog.Builder(getActivity())
                    .setTitle("该课程未购买，是否现在去购买?")
                    .setNegativeButton("去购买!", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            GoodsBean bean = new GoodsBean();
                            bean.setGoodsId(live.getSubjectsId());
                            bean.setType(4);
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("data", bean);
                            jumpActivity(SubjectDetailsActivity.class, bundle);
                        }
                    }).setPositiveButton("取消",null).create().show();

            return;
        }
        if (live.getStatus() == 0) {
            ToastUtil.getInstance().showToast("暂未开播");
        } else {
            // roomid is turned into a String by concatenation before it is passed to
            // startAudience.
            LiveRoomActivity.startAudience(mContext,live.getRoomid()+"",live.getRtmpPullUrl(),true);
        }
    }

}
