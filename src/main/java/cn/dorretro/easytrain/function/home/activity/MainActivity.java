/*
 * Hosts the four-tab home screen: each tab swaps one fragment into a shared container and swaps
 * tab icons between two drawable sets. onCreate adds the tabs, attaches the listener, places the
 * home fragment directly, subscribes to login status and sets a push alias from the stored user
 * id. A lost login that will not retry on its own sends the user to sign-in and closes this
 * screen. Back must be pressed twice within 1.5 s to leave, and that also ends the process.
 */
package cn.dorretro.easytrain.function.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;
import cn.dorretro.easytrain.R;
import cn.dorretro.easytrain.core.util.ToastUtil;
import cn.dorretro.easytrain.function.home.fragment.HomeFragment;
import cn.dorretro.easytrain.function.login.SignInActivity;
import cn.dorretro.easytrain.function.mine.fragment.MineFragment;
import cn.dorretro.easytrain.function.netshcool.fragment.NetSchoolFragment;
import cn.dorretro.easytrain.function.netshcool.fragment.SubjectTableFragment;
import cn.dorretro.easytrain.model.sp.SpHelper;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;

public class MainActivity extends AppCompatActivity {


    @BindView(R.id.main_container_layout)
    FrameLayout mContainerLayout;
    @BindView(R.id.main_tab_layout)
    TabLayout mTabLayout;

    private Unbinder unbinder;
    /**
     * Window in milliseconds for the second back press; presses 1600 ms apart only show the toast
     * again.
     */
    private static final long MAX_DOUBLE_BACK_DURATION = 1500L;

    /**
     * Positions 0 to 3 follow the order in which onCreate adds the tabs; any other position swaps
     * no fragment but still reaches select.
     */
    private TabLayout.OnTabSelectedListener onTabSelectedLis = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {

            switch (tab.getPosition()) {
                case 0:
                    // replace removes whatever fragment is in the container; the new one comes
                    // from getInstance.
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.main_container_layout,
                                    HomeFragment.getInstance())
                            .commit();
                    break;
                case 1:
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.main_container_layout, NetSchoolFragment.getInstance())
                            .commit();

                    break;
                case 2:
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.main_container_layout, SubjectTableFragment.getInstance())
                            .commit();
                    break;
                case 3:
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.main_container_layout, MineFragment.getInstance())

                            .commit();

                    break;
            }
            // The icon update runs for every position after the transaction is queued.
            select(tab.getPosition());
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };

    /**
     * Registered in onCreate and removed in onDestroy, so a finished screen no longer reacts.
     */
    private Observer<StatusCode> onlineStatusObserver = new Observer<StatusCode>() {
        @Override
        public void onEvent(StatusCode status) {
            // Only statuses that will not log in again by themselves lead to sign-in; all
            // others are ignored.
            if (status.wontAutoLogin()) {
                ToastUtil.getInstance().showToast("登录失效，请重新登录");
                Intent aloneintent = new Intent(MainActivity.this, SignInActivity.class);
                startActivity(aloneintent);
                MainActivity.this.finish();
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, or the required view lookups throw.
        setContentView(R.layout.activity_main);
        unbinder = ButterKnife.bind(this);

        mTabLayout.addTab(mTabLayout.newTab().setText("首页").setIcon(R.drawable.shouyeo));
        mTabLayout.addTab(mTabLayout.newTab().setText("课程").setIcon(R.drawable.wangxiaoo));
        mTabLayout.addTab(mTabLayout.newTab().setText("网校").setIcon(R.drawable.kechengbiaoo));
        mTabLayout.addTab(mTabLayout.newTab().setText("我的").setIcon(R.drawable.wodeo));

        // Attached after the tabs are added, so the automatic selection of the first tab fires no
        // callback; the home fragment is added by hand below instead.
        mTabLayout.addOnTabSelectedListener(onTabSelectedLis);
        // Uses add, not replace, because the container is still empty at this point.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.main_container_layout, HomeFragment
                        .getInstance())
                .commit();
        // The trailing true registers this observer with the online-status service.
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(onlineStatusObserver, true);
        // Sets the selected icon by hand because no select callback ran for tab 0.
        mTabLayout.getTabAt(0).setIcon(R.drawable.shouyet);
Log.e("aaa",SpHelper.getInstance().getUserId());
        // The alias is the stored user id, and 1 is the sequence number of this request.
        JPushInterface.setAlias(this,1,SpHelper.getInstance().getUserId());

    }

    /**
     * Selecting tab 1 runs the listener, so the fragment and the icons change together.
     */
    public void tablayselect() {
        mTabLayout.getTabAt(1).select();
    }

    /**
     * Resets all four icons to the first set, then gives only the tab at position its second icon; a
     * position outside 0..3 leaves every tab in the first set.
     */
    public void select(int position) {
        mTabLayout.getTabAt(0).setIcon(R.drawable.shouyeo);
        mTabLayout.getTabAt(1).setIcon(R.drawable.wangxiaoo);
        mTabLayout.getTabAt(2).setIcon(R.drawable.kechengbiaoo);
        mTabLayout.getTabAt(3).setIcon(R.drawable.wodeo);
        switch (position) {


            case 0:
                mTabLayout.getTabAt(0).setIcon(R.drawable.shouyet);
                break;
            case 1:
                mTabLayout.getTabAt(1).setIcon(R.drawable.wangxiaot);
                break;
            case 2:
                mTabLayout.getTabAt(2).setIcon(R.drawable.kechengbiaot);
                break;
            case 3:
                mTabLayout.getTabAt(3).setIcon(R.drawable.wodet);
                break;

        }


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(onlineStatusObserver, false);
        unbinder.unbind();
    }

    /**
     * Starts at 0, so the first back press always lands in the toast branch.
     */
    private long lastBackKeyDownTick = 0;

    @Override
    public void onBackPressed() {
        long currentTick = System.currentTimeMillis();
        // Example: a press at t starts the window; a press at t+1000 ms finishes, while one at
        // t+2000 ms shows the toast again and restarts the window.
        if (currentTick - lastBackKeyDownTick > MAX_DOUBLE_BACK_DURATION) {
            ToastUtil.getInstance().showToast(getString(R.string.again_back));
            lastBackKeyDownTick = currentTick;
        } else {
            this.finish();
            // Ends the whole process after finishing this screen.
            System.exit(0);
        }
    }


}
