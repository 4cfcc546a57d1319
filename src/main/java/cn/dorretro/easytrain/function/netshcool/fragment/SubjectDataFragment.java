/*
 * Shows one subject's details from a JSON string passed as the argument "data". The JSON is parsed
 * into a SubjectDateilBean when the view is created, and the bound views are filled from it each
 * time the fragment starts. fname and teacher go into two text views, kcjs is rendered as HTML in
 * a WebView, and teacherIcon is appended to a fixed host and loaded into the header image.
 * ButterKnife binds the views in onCreateView and unbinds them in onDestroyView, so the view
 * fields are usable only between those two calls.
 */
package cn.dorretro.easytrain.function.netshcool.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.dorretro.easytrain.R;
import cn.dorretro.easytrain.core.util.ImageHelper;
import cn.dorretro.easytrain.model.entity.SubjectDateilBean;

import com.google.gson.Gson;

public class SubjectDataFragment extends Fragment {


    /**
     * Set in onCreateView and released in onDestroyView; each binding can be unbound once.
     */
    Unbinder unbinder;
    @BindView(R.id.net_school_str_teacher_introduce)
    TextView mNetSchoolStrTeacherIntroduce;
    @BindView(R.id.shop_ada_img_user_header)
    ImageView mShopAdaImgUserHeader;
    @BindView(R.id.shop_ada_tv_user_name)
    TextView mShopAdaTvUserName;
    @BindView(R.id.shop_ada_tv_comment_content)
    TextView mShopAdaTvCommentContent;
    @BindView(R.id.net_school_tv_subject_introduce)
    TextView mNetSchoolTvSubjectIntroduce;
    @BindView(R.id.net_school_tv_subject_content)
    WebView mHomeTapHtmldata;
    SubjectDateilBean mBean;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent and without attaching, so the container argument plays no part
        // in the layout.
        View root = LayoutInflater.from(getActivity()).inflate(R.layout.layout_subject_details, null, false);
        unbinder = ButterKnife.bind(this, root);
        // The caller must put the bean's JSON in the arguments under the key "data" before the
        // fragment is shown.
        String data = getArguments().getString("data");
        mBean = new Gson().fromJson(data, SubjectDateilBean.class);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs on every start, not only the first, so returning to the fragment refills the
        // views and reloads the HTML from the same parsed bean.
        mShopAdaTvUserName.setText(mBean.getDateil().getFname());
        mShopAdaTvCommentContent.setText(mBean.getDateil().getTeacher());
        mHomeTapHtmldata.getSettings().setJavaScriptEnabled(true);
        mHomeTapHtmldata.getSettings().setSupportZoom(false);
        mHomeTapHtmldata.getSettings().setBuiltInZoomControls(true);

        mHomeTapHtmldata.getSettings().setDisplayZoomControls(false);
        mHomeTapHtmldata.getSettings().setUseWideViewPort(true);//将图片调整到适合WebView的大小
        mHomeTapHtmldata.getSettings().setLoadWithOverviewMode(true);// 缩放至屏幕的大小

        mHomeTapHtmldata.getSettings().setDomStorageEnabled(true);
        // Returning true after loading the URL here keeps link taps inside this WebView instead of
        // handing them to another app.
        mHomeTapHtmldata.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // The HTML comes straight from the bean's kcjs field; the base URL is empty and no history
        // URL is given.
        mHomeTapHtmldata.loadDataWithBaseURL("", mBean.getDateil().getKcjs(), "text/html", "utf-8", null);
        // teacherIcon is a path relative to the fixed host that prefixes it.
        ImageHelper.loadHttp(getActivity(), "http://www.school-host.example/" + mBean.getDateil().getTeacherIcon(), mShopAdaImgUserHeader);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
