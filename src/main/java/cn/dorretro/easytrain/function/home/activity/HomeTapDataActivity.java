/*
 * Renders an HTML string from the "text" extra in a WebView. When a "memo" extra is present, it
 * also shows a button that opens SubjectDetailsActivity for that item. Links clicked inside the
 * page load in the same WebView. The button's GoodsBean is packed into a Bundle under "data", and
 * that Bundle goes into the intent under "data" too, so the receiving screen must unwrap both
 * levels.
 */
package cn.dorretro.easytrain.function.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dorretro.easytrain.R;
import cn.dorretro.easytrain.function.netshcool.activity.SubjectDetailsActivity;
import cn.dorretro.easytrain.model.entity.goods.GoodsBean;

public class HomeTapDataActivity extends AppCompatActivity {
    @BindView(R.id.header_title)
    TextView mHeaderTitle;
    @BindView(R.id.header_toolbar)
    Toolbar mHeaderToolbar;
    @BindView(R.id.home_tap_htmldata)
    WebView mHomeTapHtmldata;
    String html = "";
    @BindView(R.id.home_tap_gosubject)
    AppCompatButton mHomeTapGosubject;
    @BindView(R.id.home_tap_gosubject_lin)
    LinearLayout mHomeTapGosubjectLin;
    String memo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_tapdata);
        ButterKnife.bind(this);
        mHeaderTitle.setText("详情");
        html = getIntent().getStringExtra("text");
        mHeaderToolbar.setNavigationIcon(R.drawable.ic_chevron_left_white_48dp);
        mHeaderToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mHomeTapHtmldata.getSettings().setJavaScriptEnabled(true);
        mHomeTapHtmldata.getSettings().setSupportZoom(true);
        mHomeTapHtmldata.getSettings().setBuiltInZoomControls(true);
        // Pinch zoom works through the built-in zoom controls while their on-screen buttons stay
        // hidden.
        mHomeTapHtmldata.getSettings().setDisplayZoomControls(false);
        // Wide viewport together with overview mode lays the page out at its own width, then
        // scales it to fit the screen.
        mHomeTapHtmldata.getSettings().setUseWideViewPort(true);
        mHomeTapHtmldata.getSettings().setLoadWithOverviewMode(true);
        mHomeTapHtmldata.getSettings().setDomStorageEnabled(true);

        mHomeTapHtmldata.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps every clicked link inside this
                // WebView instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });

        mHomeTapHtmldata.loadDataWithBaseURL("", html, "text/html", "utf-8", null);

        memo = getIntent().getStringExtra("memo");
        // Without a memo, the button row keeps the visibility set in the layout and the button
        // gets no listener.
        if (TextUtils.isEmpty(memo)) return;
        mHomeTapGosubjectLin.setVisibility(View.VISIBLE);
        mHomeTapGosubject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoodsBean goodsBean = new GoodsBean();
                goodsBean.setGoodsId(memo);
                // Each click builds a new GoodsBean with memo as its goods id, number "1" and type
                // 4, then starts SubjectDetailsActivity with it.
                goodsBean.setNumber("1");
                goodsBean.setType(4);
                Bundle bundle = new Bundle();
                bundle.putParcelable("data", goodsBean);
                Intent intent = new Intent(HomeTapDataActivity.this, SubjectDetailsActivity.class);
                intent.putExtra("data", bundle);
                startActivity(intent);
            }
        });
    }
}
