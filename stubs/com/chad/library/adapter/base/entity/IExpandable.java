// Stand-in for BaseRecyclerViewAdapterHelper 2.9 (entity.IExpandable): the members this app calls, written from its callers.
package com.chad.library.adapter.base.entity;

import java.util.List;

/** An item that can open to show its sub-items as the rows below it. */
public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    int getLevel();
}
