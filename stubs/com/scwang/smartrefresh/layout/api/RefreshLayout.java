// Stand-in for SmartRefreshLayout 1.0's RefreshLayout interface (not served): only the members this app calls.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh(int delayed);

    RefreshLayout finishLoadmore(int delayed);
}
