// Stand-in for SmartRefreshLayout 1.1 RefreshHeader under its obfuscated name layout.a.g: the members this app calls, written from its callers.
package com.scwang.smartrefresh.layout.a;

/** The header a SmartRefreshLayout shows while it is pulled; handed to onHeaderMoving. */
public interface g {
}
