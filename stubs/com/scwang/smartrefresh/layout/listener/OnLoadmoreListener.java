/*
 * Stand-in for SmartRefreshLayout 1.0's OnLoadmoreListener (the library is not served): called when
 * the list has been scrolled to its end.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadmoreListener {

    void onLoadmore(RefreshLayout refreshlayout);
}
