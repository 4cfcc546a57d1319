/*
 * Shows the live sessions for one parent id in a two-column grid and sends each tap to a purchase
 * screen, a "not started" toast or the live room. setUpView reads the "id" extra, builds an empty
 * adapter and asks the presenter for data, and setUpData shows a loading dialog. The presenter
 * then calls setMainItem, which closes that dialog, stores the bean and fills the adapter from its
 * zhibo list. The click handler reads that same stored bean by position, so grid positions must
 * match the list indexes.
 */
package cn.dorretro.easytrain.function.home.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.dorretro.easytrain.R;
import cn.dorretro.easytrain.core.base.BaseActivity;
import cn.dorretro.easytrain.core.util.DialogUtil;
import cn.dorretro.easytrain.core.util.ToastUtil;
import cn.dorretro.easytrain.function.home.adapter.LiveListAdapter;
import cn.dorretro.easytrain.function.home.presenter.HomePresenter;
import cn.dorretro.easytrain.function.home.view.IHomeView;
import cn.dorretro.easytrain.function.live.activity.LiveRoomActivity;
import cn.dorretro.easytrain.function.netshcool.activity.SubjectDetailsActivity;
import cn.dorretro.easytrain.model.entity.EnrollBean;
import cn.dorretro.easytrain.model.entity.HomeLevelbean;
import cn.dorretro.easytrain.model.entity.MainItemBean;
import cn.dorretro.easytrain.model.entity.goods.GoodsBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class LiveListActivity extends BaseActivity<IHomeView, HomePresenter> implements IHomeView {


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
     * Passed unchanged to the presenter as the query key; it is null if the launching intent had
     * no "id" extra.
     */
    String parentid;

    LiveListAdapter adapter;

    /**
     * Kept so the click listener can index the same zhibo list that the adapter shows.
     */
    MainItemBean mbean;
    @Override
    public void setEnroll(List<EnrollBean> list) {

    }

    @Override
    public void setMainItem(MainItemBean mbean) {
        // Closes the dialog opened in setUpData before the list is filled.
        DialogUtil.dismissLoad();
        this.mbean=mbean;
        // Replaces the adapter contents wholesale, so grid position n is mbean.getZhibo().get(n).
        adapter.setNewData(mbean.getZhibo());

    }

    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    public void setSelectType(List<HomeLevelbean> list, String parentId) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void cancelLoading() {

    }

    @Override
    public void setUpData() {
        DialogUtil.showLoad(this,"正在加载");
    }

    @Override
    public void setUpView() {
        mHeaderTitle.setText("全部直播");
        parentid = getIntent().getStringExtra("id");
        mHeaderToolbar.setNavigationIcon(R.drawable.ic_chevron_left_white_48dp);
        mHeaderToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             finish();
            }
        });
        // Starts empty so the grid can render before the presenter answers.
        adapter = new LiveListAdapter(new ArrayList<>());
        mNetSchoolRvSubjectList.setAdapter(adapter);
        mNetSchoolRvSubjectList.setLayoutManager(new GridLayoutManager(this, 2));
        // The request goes out only after the adapter exists, because the reply writes into it.
        mPresenter. getMainItem(parentid);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MainItemBean.ZhiboBean live = mbean.getZhibo().get(position);
                // Status 2 is checked before type, so such an item always gets the purchase
                // dialog whatever its type.
                if (live.getStatus() == 2) {
                    new AlertDialog.Builder(LiveListActivity.this)
                            .setTitle("该课程未购买，是否现在去购买?")
                            .setNegativeButton("去购买!", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The course goes to the details screen as a GoodsBean with
                                    // the item's subjectsId and type 4, under the key "data".
                                    GoodsBean bean = new GoodsBean();
                                    bean.setGoodsId(live.getSubjectsId());
                                    bean.setType(4);
                                    Bundle bundle = new Bundle();
                                    bundle.putParcelable("data", bean);
                                    jumpActivity(SubjectDetailsActivity.class, bundle);

                                }
                            })
                            .setPositiveButton("取消", null)
                            .create().show();

                } else {
                    // Reached only when status is not 2: type "0" shows a toast, and any other
                    // type opens the room as an audience member.
                    if (("0").equals(live.getType())) {

                        ToastUtil.getInstance().showToast("暂未开播");
                    } else {
                        // The room id is turned into its string form by concatenation, and the
                        // pull URL is passed on as given.
                        LiveRoomActivity.startAudience(LiveListActivity.this, "" + live.getRoomid(), live.getRtmpPullUrl(), true);
                    }

                }

            }
        });


    }

    @Override
    public int onLoadLayout() {
        return R.layout.fragment_net_school;
    }
}
