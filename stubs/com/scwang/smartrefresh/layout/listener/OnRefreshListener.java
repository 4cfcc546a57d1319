/*
 * Stand-in for SmartRefreshLayout 1.0's OnRefreshListener (not served by Maven Central): told
 * when the user pulls the layout down, or autoRefresh() is called.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshlayout);
}
