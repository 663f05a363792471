// Stand-in for SmartRefreshLayout 1.1 RefreshLayout under its obfuscated name layout.a.j: the members this app calls, written from its callers.
package com.scwang.smartrefresh.layout.a;

/** A pull-to-refresh layout as its listeners see it: a() = finishLoadMore, c() = finishRefresh. */
public interface j {
    j a();

    j c();
}
