// Stand-in for BaseRecyclerViewAdapterHelper 2.9 (entity.MultiItemEntity): the members this app calls, written from its callers.
package com.chad.library.adapter.base.entity;

/** An item that tells a BaseMultiItemQuickAdapter which row layout it needs. */
public interface MultiItemEntity {
    int getItemType();
}
