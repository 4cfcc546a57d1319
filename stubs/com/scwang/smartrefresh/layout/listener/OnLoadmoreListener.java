/*
 * Stand-in for SmartRefreshLayout 1.0's OnLoadmoreListener (not served by Maven Central): told
 * when the user reaches the end of the layout's content.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadmoreListener {
    void onLoadmore(RefreshLayout refreshlayout);
}
