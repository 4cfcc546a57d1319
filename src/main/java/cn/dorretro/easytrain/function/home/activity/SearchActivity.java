/*
 * Search screen with a back-arrow toolbar, a text field and a button showing a search icon. The
 * field's click handler is empty, so nothing is searched here yet. Views are bound in onCreate and
 * released in onDestroy.
 */
package cn.dorretro.easytrain.function.home.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.dorretro.easytrain.R;

public class SearchActivity extends AppCompatActivity {
    @BindView(R.id.header_toolbar)
    Toolbar headerToolbar;
    @BindView(R.id.header_search_et_content)
    EditText mEtContent;
    @BindView(R.id.header_search_btn_search)
    AppCompatImageButton mBtnSearch;

    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        unbinder= ButterKnife.bind(this);
        headerToolbar.setNavigationIcon(R.drawable.ic_chevron_left_white_48dp);
        // The toolbar becomes the action bar after its icon is set; the title is cleared next.
        setSupportActionBar(headerToolbar);
        // Clears the title the action bar would otherwise show.
        getSupportActionBar().setTitle("");
        // Set after setSupportActionBar, which installs its own navigation listener.
        headerToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBtnSearch.setImageResource(R.drawable.ic_search_white_36dp);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bound views after the activity is torn down.
        unbinder.unbind();
    }

    @OnClick(R.id.header_search_et_content)
    public void onViewClicked() {
    }
}
