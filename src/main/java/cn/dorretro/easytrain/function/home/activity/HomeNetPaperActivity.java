/*
 * Shows the exam paper whose id comes in the "id" extra: the paper's page on the app's server
 * (Constant.IP + "/paper?id=" + id) in a WebView, under the shared header with a back arrow.
 * When the system property easytrain.server is set, the page is loaded from that server instead
 * (same path and query), as the app's HTTP client does for its requests.
 */
package cn.dorretro.easytrain.function.home.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dorretro.easytrain.R;
import cn.dorretro.easytrain.core.Constant;


public class HomeNetPaperActivity extends AppCompatActivity {
    @BindView(R.id.header_title)
    TextView mHeaderTitle;
    @BindView(R.id.header_right_text)
    TextView mHeaderRightText;
    @BindView(R.id.header_toolbar)
    Toolbar mHeaderToolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);

        mHeaderTitle.setText("试卷");
        mHeaderToolbar.setNavigationIcon(R.drawable.ic_chevron_left_white_48dp);
        mHeaderToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        WebActivity.load(findViewById(R.id.web_webview),
                Constant.IP + "/paper?id=" + Uri.encode(getIntent().getStringExtra("id")));
    }
}
