/*
 * Base for screens that pair an activity with a presenter. onCreate runs a fixed sequence of
 * hooks, and the lifecycle methods keep the presenter attached to the view while the activity
 * lives. The subclass must itself implement V, because it is cast to V when handed to the
 * presenter. The jumpActivity helpers start other screens and always put any payload under the
 * extra key "data".
 */
package cn.dorretro.easytrain.core.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseActivity<V extends BaseView, T extends BasePresenter<V>> extends AppCompatActivity {


    private Unbinder unbinder;
    protected T mPresenter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init runs before setContentView, so a subclass can read saved state or set up the window
        // before any layout exists.
        init(savedInstanceState);
        setContentView(onLoadLayout());
        // Binding must follow setContentView: ButterKnife looks views up in the inflated layout,
        // and binding earlier would find none.
        unbinder = ButterKnife.bind(this, this);//绑定到butterknife
        // createPresenter must not return null, because attachView is called on the result without
        // a check.
        mPresenter = createPresenter();
        mPresenter.attachView((V)this);
        // Data is set up before views, so setUpView can rely on whatever setUpData prepared.
        setUpData();
        setUpView();

    }

    /**
     * 用于在调用布局view的setContextView之前的一些数据配置
     */
    protected void init(Bundle savedInstanceState) {
    }

    /**
     * 返回加载布局的资源文件id
     */
    public abstract int onLoadLayout();


    /**
     * 初始化界面参数
     */
    public abstract void setUpView();

    /**
     * 初始化数据
     */
    public abstract void setUpData();

    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter != null) {
            // Runs on every resume, including the first one right after onCreate, so attachView is
            // called twice on first start.
            mPresenter.attachView((V) this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbinder is always set in onCreate, so no null check is needed here, unlike for the
        // presenter.
        unbinder.unbind();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    /**
     * 通过Class跳转界面
     */

    protected void jumpActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * 携带data参数通过Class跳转界面
     */
    protected void jumpActivity(Class<?> cls, String data) {
        Intent intent = new Intent(this, cls);
        // The receiving screen reads the value back with the getter that matches its type, under
        // the key "data".
        intent.putExtra("data", data);
        startActivity(intent);
    }

    /**
     * 携带data参数通过Class跳转界面
     */
    protected void jumpActivity(Class<?> cls, boolean data) {
        Intent intent = new Intent(this, cls);
        intent.putExtra("data", data);
        startActivity(intent);
    }
    /**
     * 携带data参数通过Class跳转界面
     */
    protected void jumpActivity(Class<?> cls, int data) {
        Intent intent = new Intent(this, cls);
        intent.putExtra("data", data);
        startActivity(intent);
    }

    /**
     * 含有Bundle通过Class跳转界面
     */
    protected void jumpActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        // The Bundle is stored as one nested extra, not merged into the intent, so the receiver
        // must call getBundleExtra("data").
        intent.putExtra("data", bundle);
        startActivity(intent);
    }

    /**
     * 通过Class跳转界面
     */
    protected void jumpActivityForResult(Class<?> cls, int requestCode) {
        Intent intent = new Intent(this, cls);
        startActivityForResult(intent, requestCode);
    }
    public abstract T createPresenter();

}
