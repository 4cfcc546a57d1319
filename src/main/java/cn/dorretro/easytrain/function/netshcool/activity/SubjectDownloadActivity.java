/*
 * Sets up the course-download screen. It fills the header with a title, a visible right-hand text
 * and a back arrow that finishes the activity, then gives the expandable list an
 * ElSubjectDownloadAdapter over a chapter/lesson list built in place. The annotated view fields
 * are filled by SubjectDownloadActivity_ViewBinding and must be set before setUpView runs. The
 * presenter comes from createPresenter and the layout from onLoadLayout; setUpData and the loading
 * callbacks do nothing here.
 */
package cn.dorretro.easytrain.function.netshcool.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;

import cn.dorretro.easytrain.R;
import cn.dorretro.easytrain.core.base.BaseActivity;
import cn.dorretro.easytrain.function.netshcool.adapter.ElSubjectDownloadAdapter;
import cn.dorretro.easytrain.function.netshcool.presenter.SubjectDownloadPresenter;
import cn.dorretro.easytrain.function.netshcool.view.ISubjectDownloadView;
import cn.dorretro.easytrain.model.entity.CatalogBean;

import java.util.ArrayList;
import java.util.List;

public class SubjectDownloadActivity extends BaseActivity<ISubjectDownloadView, SubjectDownloadPresenter> implements ISubjectDownloadView {
    @BindView(R.id.net_school_el_subject_download_list)
    ExpandableListView mElSubjectDownload;
    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.header_right_text)
    TextView headerRightText;
    @BindView(R.id.header_toolbar)
    Toolbar headerToolbar;

    @Override
    public void setUpView() {
        headerTitle.setText("课程下载");
        headerRightText.setVisibility(View.VISIBLE);
        headerRightText.setText("下载");
        headerToolbar.setNavigationIcon(R.drawable.ic_chevron_left_white_48dp);
        setSupportActionBar(headerToolbar);
        // setSupportActionBar makes the toolbar show a title of its own; clearing it leaves
        // headerTitle as the only title on screen.
        getSupportActionBar().setTitle("");
        // Set after setSupportActionBar, which installs its own navigation listener.
        headerToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Builds three chapters with four lessons each. i runs 1 to 3 and gives each chapter pId
        // i; j runs 1 to 4 and gives each lesson pId i + 10, so every lesson of chapter 2 has pId
        // 12. No titles or durations are set.
        List<CatalogBean> mainList = new ArrayList<>();
        for (int i = 1; i < 4; i++) {
            CatalogBean mainBean = new CatalogBean();
            List<CatalogBean> childList = new ArrayList<>();
            for (int j = 1; j < 5; j++) {
                CatalogBean childBean = new CatalogBean();
                childBean.setpId(i + 10);
                childList.add(childBean);
            }
            mainBean.setChildData(childList);
            mainBean.setpId(i);
            mainList.add(mainBean);
        }
        ElSubjectDownloadAdapter adapter = new ElSubjectDownloadAdapter(this, mainList);
        mElSubjectDownload.setAdapter(adapter);
    }

    @Override
    public void setUpData() {

    }

    @Override
    public SubjectDownloadPresenter createPresenter() {
        return new SubjectDownloadPresenter();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void cancelLoading() {

    }

    @Override
    public int onLoadLayout() {
        return R.layout.activity_subject_download;
    }
}
