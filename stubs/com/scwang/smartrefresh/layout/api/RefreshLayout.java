/*
 * Stand-in for SmartRefreshLayout 1.0's RefreshLayout interface (not served by Maven Central):
 * the refresh layout as its listeners and this app see it. SmartRefreshLayout implements it.
 */
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener);

    RefreshLayout setEnableRefresh(boolean enable);

    RefreshLayout setEnableLoadmore(boolean enable);

    /** Starts a refresh as if pulled down; false when refreshing is disabled or already running. */
    boolean autoRefresh();

    boolean isRefreshing();

    boolean isLoading();

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadmore();

    /** Ends the load-more after the given delay in milliseconds. */
    RefreshLayout finishLoadmore(int delayed);
}
