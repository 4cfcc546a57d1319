/*
 * Stand-in for SmartRefreshLayout 1.0's OnRefreshListener (the library is not served): called when
 * a refresh starts (pulled down, or autoRefresh).
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {

    void onRefresh(RefreshLayout refreshlayout);
}
