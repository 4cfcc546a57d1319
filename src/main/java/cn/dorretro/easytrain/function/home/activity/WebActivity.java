/*
 * Shows the web page whose url comes in the "data" extra, under the shared header with a back
 * arrow (sent to easytrain.server when that is set). Links opened in the page stay in this WebView.
 */
package cn.dorretro.easytrain.function.home.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import cn.dorretro.easytrain.R;
import cn.dorretro.easytrain.core.http.HttpHelper;

public class WebActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);

        TextView headerTitle = findViewById(R.id.header_title);
        Toolbar headerToolbar = findViewById(R.id.header_toolbar);
        headerTitle.setText("详情");
        headerToolbar.setNavigationIcon(R.drawable.ic_chevron_left_white_48dp);
        headerToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        load(findViewById(R.id.web_webview), getIntent().getStringExtra("data"));
    }

    /** Shows the page at the url in the WebView (from easytrain.server when that is set). */
    static void load(WebView webView, String url) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(HttpHelper.toServer(url));
    }
}
