/*
 * Hosts a single HomeTapItemFragment that fills home_lin_hometapcontext, and forwards three intent
 * extras to it as arguments. The "tid" extra is passed on under the key "id", while "name" and
 * "fax" keep their keys.
 */
package cn.dorretro.easytrain.function.home.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dorretro.easytrain.R;
import cn.dorretro.easytrain.function.home.fragment.hometap.HomeTapItemFragment;

public class HomeTapActivity extends AppCompatActivity {
    @BindView(R.id.home_lin_hometapcontext)
    LinearLayout mHomeLinHometapcontext;

    String id, fax;
    HomeTapItemFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_hometap);
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("tid");
        fax = getIntent().getStringExtra("fax");

        mFragment = new HomeTapItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("name", getIntent().getStringExtra("name"));
        bundle.putString("fax", fax);
        // Arguments are attached before the transaction, so they are in place when the fragment is
        // created.
        mFragment.setArguments(bundle);
        // replace swaps out whatever the container holds. After a configuration change, onCreate
        // runs again and a fresh fragment replaces the restored one.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.home_lin_hometapcontext, mFragment)
                .commit();

    }
}
