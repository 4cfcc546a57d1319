/*
 * Shows one subject the user has bought, with a live-watch button and three tabs that swap
 * fragments into net_school_content. setUpView reads the "id" extra and asks the presenter for
 * both the chapter list and the subject data. The presenter answers through setChapterList, which
 * stores the chapters as JSON, and setData, which stores the bean and runs select to set up the
 * button, title and tabs. select uses the three fragments created at the end of setUpView. The
 * chapter tab passes chapterjson as it stands, so it is null there until setChapterList has run.
 */
package cn.dorretro.easytrain.function.netshcool.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.dorretro.easytrain.R;
import cn.dorretro.easytrain.core.base.BaseActivity;
import cn.dorretro.easytrain.core.util.DialogUtil;
import cn.dorretro.easytrain.function.live.activity.LiveRoomActivity;
import cn.dorretro.easytrain.function.netshcool.fragment.ChapterFragment;
import cn.dorretro.easytrain.function.netshcool.fragment.PaperListFragment;
import cn.dorretro.easytrain.function.netshcool.fragment.SubjectDataFragment;
import cn.dorretro.easytrain.function.netshcool.presenter.SubjectAlreadyBoughtPresenter;
import cn.dorretro.easytrain.function.netshcool.view.ISubjectAlreadyBoughtView;
import cn.dorretro.easytrain.model.entity.ChapterBean;
import cn.dorretro.easytrain.model.entity.SubjectDateilBean;

import com.google.gson.Gson;

import java.util.List;

public class SubjectAlreadyBoughtActivity extends BaseActivity<ISubjectAlreadyBoughtView, SubjectAlreadyBoughtPresenter> implements ISubjectAlreadyBoughtView {

    @BindView(R.id.net_school_subject_tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.net_school_btn_start_study)
    AppCompatButton mButton;
    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.header_toolbar)
    Toolbar headerToolbar;

    /**
     * Gson JSON of the latest chapter list, passed unchanged to the chapter fragment under "data".
     */
    String chapterjson;
    SubjectDateilBean mBean;
    /**
     * Subject id from the launching intent, used for both presenter requests and handed to the
     * chapter fragment.
     */
    String id;

    SubjectDataFragment mDataFragment;
    PaperListFragment mPaperListFragment;
    ChapterFragment mChapterFragment;

    @Override
    public SubjectAlreadyBoughtPresenter createPresenter() {
        return new SubjectAlreadyBoughtPresenter();
    }

    @Override
    public void setUpData() {

    }

    @Override
    public void setUpView() {

        headerToolbar.setNavigationIcon(R.drawable.ic_chevron_left_white_48dp);
        setSupportActionBar(headerToolbar);
        id = getIntent().getStringExtra("id");
        // The result comes back through setChapterList.
        mPresenter.getChapterList(id);
        getSupportActionBar().setTitle("");
        headerToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The result comes back through setData, which triggers select.
        mPresenter.getSubjectData(id);
        // The same three fragment instances are reused on every tab switch, each time with fresh
        // arguments.
        mDataFragment = new SubjectDataFragment();
        mPaperListFragment = new PaperListFragment();
        mChapterFragment = new ChapterFragment();
    }

    @Override
    public void showLoading() {
        DialogUtil.showLoad(this, "正在加载");
    }

    @Override
    public void cancelLoading() {
        DialogUtil.dismissLoad();
    }

    @Override
    public void setData(SubjectDateilBean mBean) {
        this.mBean = mBean;
        select();
    }

    @Override
    public void setChapterList(List<ChapterBean> chapterBeans) {
        // Serialized so the list fits in a Bundle string when the chapter tab is opened.
        chapterjson = new Gson().toJson(chapterBeans);
    }

    void select() {
        // Type "0" leaves the button disabled with a not-yet-live label; any other type, including
        // null, wires it to open the live room.
        if ("0".equals(mBean.getDateil().getType())) {
            mButton.setEnabled(false);
            mButton.setText("暂未开播");
        } else {
            mButton.setText("观看直播");
            mButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // roomid + "" turns the room id into the String the launcher takes, alongside
                    // the pull URL.
                    LiveRoomActivity.startAudience(SubjectAlreadyBoughtActivity.this,
                            mBean.getDateil().getRoomid() + "", mBean.getDateil().getRtmppullurl(), true);
                }
            });
        }
        // Title comes from the "title" intent extra, not from the loaded bean.
        headerTitle.setText(getIntent().getStringExtra("title"));

        // Shows the introduction by hand. The first added tab is selected automatically, but the
        // listener is attached after the tabs and so gets no event for that selection.
        Bundle bundle = new Bundle();
        bundle.putString("data", new Gson().toJson(mBean));
        mDataFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.net_school_content, mDataFragment).commit();
        mTabLayout.addTab(mTabLayout.newTab().setText("课程介绍"));
        mTabLayout.addTab(mTabLayout.newTab().setText("课程试卷"));
        mTabLayout.addTab(mTabLayout.newTab().setText("课程章节"));
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Bundle bundle;
                // Dispatch is by tab label, so the case strings must match the addTab texts
                // exactly; any other label changes nothing.
                switch (tab.getText().toString()) {
                    case "课程介绍": //课程介绍
                        bundle = new Bundle();
                        bundle.putString("data", new Gson().toJson(mBean));
                        mDataFragment.setArguments(bundle);
                        getSupportFragmentManager().beginTransaction().replace(R.id.net_school_content, mDataFragment).commit();
                        break;
                    // The paper list gets the same full bean JSON as the introduction.
                    case "课程试卷":
                        bundle = new Bundle();
                        bundle.putString("data", new Gson().toJson(mBean));
                        mPaperListFragment.setArguments(bundle);
                        getSupportFragmentManager().beginTransaction().replace(R.id.net_school_content, mPaperListFragment).commit();
                        break;
                    // The chapter fragment gets the chapter JSON plus the subject id rather than
                    // the bean.
                    case "课程章节":
                        bundle = new Bundle();
                        bundle.putString("data", chapterjson);
                        bundle.putString("id", id);
                        mChapterFragment.setArguments(bundle);
                        getSupportFragmentManager().beginTransaction().replace(R.id.net_school_content, mChapterFragment).commit();
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Reselecting the current tab does nothing, so it is not reloaded.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public int onLoadLayout() {
        return R.layout.activity_subject_already_bought;
    }
}
