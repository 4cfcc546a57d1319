/*
 * Stand-in for SmartRefreshLayout 1.0 (com.scwang.smartrefresh, not served by Maven Central),
 * written from this app's callers and built on the support SwipeRefreshLayout, which does the
 * pull-down gesture and the spinner. It wraps one content child given in XML (a RecyclerView or
 * a scroll view). Pulling down refreshes (OnRefreshListener); reaching the end of the content
 * (a RecyclerView scrolled to its last row, or an upward drag while the content cannot scroll
 * further down) loads more (OnLoadmoreListener), once until finishLoadmore. Load-more shows no
 * indicator of its own. A pull with no refresh listener ends at once.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final int mTouchSlop;
    // Named in full: inside this class the simple name is SwipeRefreshLayout's own listener type.
    private com.scwang.smartrefresh.layout.listener.OnRefreshListener mRefreshListener;
    private OnLoadmoreListener mLoadmoreListener;
    private boolean mEnableLoadmore = true;
    private boolean mLoading;
    private View mContent;
    private float mDownY;
    /** One load-more per touch gesture at most. */
    private boolean mGestureLoaded;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        super.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                notifyRefresh();
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findContent();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        findContent();
    }

    /** The content is the one child besides SwipeRefreshLayout's spinner (its first child). */
    private void findContent() {
        if (mContent != null || getChildCount() < 2) {
            return;
        }
        mContent = getChildAt(getChildCount() - 1);
        if (mContent instanceof RecyclerView) {
            ((RecyclerView) mContent).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        startLoadmore();
                    }
                }
            });
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                findContent();
                mDownY = ev.getY();
                mGestureLoaded = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mGestureLoaded && mDownY - ev.getY() > mTouchSlop
                        && mContent != null && !mContent.canScrollVertically(1)) {
                    mGestureLoaded = true;
                    startLoadmore();
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void notifyRefresh() {
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        } else {
            setRefreshing(false);
        }
    }

    private void startLoadmore() {
        if (mEnableLoadmore && !mLoading && !isRefreshing() && mLoadmoreListener != null) {
            mLoading = true;
            mLoadmoreListener.onLoadmore(this);
        }
    }

    @Override
    public RefreshLayout setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        mLoadmoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enable) {
        setEnabled(enable);
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadmore(boolean enable) {
        mEnableLoadmore = enable;
        return this;
    }

    /**
     * Shows the spinner now and calls the refresh listener on the next main-loop turn, so a
     * listener set right after this call is the one that is told.
     */
    @Override
    public boolean autoRefresh() {
        if (!isEnabled() || isRefreshing() || mLoading) {
            return false;
        }
        setRefreshing(true);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isRefreshing()) {
                    notifyRefresh();
                }
            }
        });
        return true;
    }

    @Override
    public boolean isLoading() {
        return mLoading;
    }

    @Override
    public RefreshLayout finishRefresh() {
        setRefreshing(false);
        return this;
    }

    @Override
    public RefreshLayout finishLoadmore() {
        mLoading = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadmore(int delayed) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mLoading = false;
            }
        }, delayed);
        return this;
    }
}
