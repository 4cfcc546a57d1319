/*
 * Fragment counterpart of the activity base. It inflates the layout, binds views, creates and
 * attaches a presenter, then runs the data and view hooks. The same attach-on-resume and
 * detach-on-destroy pattern keeps the presenter tied to the fragment. mContext is captured from
 * the host activity during onCreateView, and every jumpActivity helper builds its intent from it,
 * so those helpers depend on onCreateView having run.
 */
package cn.dorretro.easytrain.core.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment<V extends BaseView, T extends BasePresenter<V>> extends Fragment {
    protected LayoutInflater inflater;
    protected Activity mContext;
    private View layout;
    private Unbinder unbinder;
    protected T mPresenter;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflating without a parent means the layout root's layout_ attributes are not applied.
        // The view is returned below for the framework to attach.
        // A view created again (back from the back stack) first releases the earlier binding and
        // presenter.
        if (unbinder != null) {
            unbinder.unbind();
            mPresenter.detachView();
        }
        layout = inflater.inflate(onLoadLayout(), null);
        this.inflater = inflater;
        // mContext is only assigned here, and stays null until the view is created.
        mContext = getActivity();
        // Binds against the inflated layout rather than the fragment's view, because getView() is
        // not yet set while onCreateView is running.
        unbinder = ButterKnife.bind(this, layout);
        // Like the activity, this requires a non-null presenter, and the fragment must implement V
        // for the cast to hold.
        mPresenter = createPresenter();
        mPresenter.attachView((V)this);
        // Data setup precedes view setup, mirroring the activity's order.
        setUpData();
        setUpView();
        return layout;
    }
    /**显示界面
     * 返回加载布局的资源文件id
     */
    public abstract int onLoadLayout();

    /**
     * 创建Present
     */
    public abstract T createPresenter();

    /**
     * 初始化界面参数
     */
    public abstract void setUpView();

    /**
     * 初始化数据
     */
    public abstract void setUpData();
    @Override
    public void onResume() {
        super.onResume();
        if (mPresenter != null) {
            // Reattaches on each resume, so after onCreateView the presenter sees attachView
            // twice.
            mPresenter.attachView((V) this);
        }
    }
    @Override
    public void onStop() {
        super.onStop();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder is set in onCreateView. If the view was never created, it is still null here.
        unbinder.unbind();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }
    /**
     * 通过Class跳转界面
     */
    protected void jumpActivity(Class<?> cls) {

        startActivity(new Intent(mContext, cls));
    }

    /**
     * 携带data参数通过Class跳转界面
     */
    protected void jumpActivity(Class<?> cls, String data) {
        Intent intent = new Intent(mContext, cls);
        // The payload travels under the extra key "data", the same key the activity helpers use.
        intent.putExtra("data", data);
        startActivity(intent);
    }

    /**
     * 携带data参数通过Class跳转界面
     */
    protected void jumpActivity(Class<?> cls, boolean data) {
        Intent intent = new Intent(mContext, cls);
        intent.putExtra("data", data);
        startActivity(intent);
    }
    /**
     * 携带data参数通过Class跳转界面
     */
    protected void jumpActivity(Class<?> cls, int data) {
        Intent intent = new Intent(mContext, cls);
        intent.putExtra("data", data);
        startActivity(intent);
    }

    /**
     * 含有Bundle通过Class跳转界面
     */
    protected void jumpActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(mContext, cls);
        // The Bundle is stored as one nested extra, so the receiver reads it with
        // getBundleExtra("data").
        intent.putExtra("data", bundle);
        startActivity(intent);
    }

    /**
     * 通过Class跳转界面
     */
    protected void jumpActivityForResult(Class<?> cls, int requestCode) {
        Intent intent = new Intent(mContext, cls);
        // Uses the fragment's own startActivityForResult, so the result is delivered to this
        // fragment.
        startActivityForResult(intent, requestCode);
    }
}
