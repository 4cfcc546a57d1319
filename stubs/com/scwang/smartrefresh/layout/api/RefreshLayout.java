/*
 * Stand-in for SmartRefreshLayout 1.0's RefreshLayout (the library is not served): what a refresh or
 * load-more listener may call on the layout that called it.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    RefreshLayout finishLoadmore(int delayed);
}
