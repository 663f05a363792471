// Stand-in for TUIKit 4.x ContactListView: friends, black list, groups or contacts as text rows, from the in-memory store.
package com.tencent.qcloud.tim.uikit.modules.contact;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tencent.imsdk.LocalImStore;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.qcloud.tim.uikit.utils.KitViews;

import java.util.ArrayList;
import java.util.List;

public class ContactListView extends LinearLayout {
    public static class DataSource {
        public static final int UNKNOWN = -1;
        public static final int FRIEND_LIST = 1;
        public static final int BLACK_LIST = 2;
        public static final int GROUP_LIST = 3;
        /** Two fixed rows (0 = new friend requests, 1 = black list), then the friends. */
        public static final int CONTACT_LIST = 4;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, ContactItemBean contact);
    }

    private final LinearLayout rows;
    private OnItemClickListener itemClickListener;

    public ContactListView(Context context) {
        this(context, null);
    }

    public ContactListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        rows = KitViews.scrollList(this);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /** Shows the logged-in user's list of the given DataSource kind (nothing when nobody is logged in). */
    public void loadDataSource(int dataSource) {
        // The rows are filled at once from the in-memory store, whereas TUIKit's ContactListView
        // fetches these lists from the IM SDK through asynchronous callbacks.
        LocalImStore store = LocalImStore.get();
        List<ContactItemBean> items = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        if (!store.loginUser().isEmpty()) {
            if (dataSource == DataSource.CONTACT_LIST) {
                items.add(new ContactItemBean("new_friend"));
                labels.add("新的联系人 (" + store.pendencies(1).size() + ")");
                items.add(new ContactItemBean("black_list"));
                labels.add("黑名单");
            }
            if (dataSource == DataSource.GROUP_LIST) {
                for (LocalImStore.Group g : store.myGroups()) {
                    ContactItemBean item = new ContactItemBean(g.id);
                    item.setGroup(true);
                    item.setNickname(g.name);
                    items.add(item);
                    labels.add(g.name.isEmpty() ? g.id : g.name);
                }
            } else if (dataSource != DataSource.UNKNOWN) {
                for (String id : dataSource == DataSource.BLACK_LIST ? store.blackList() : store.friends()) {
                    ContactItemBean item = new ContactItemBean(id);
                    TIMUserProfile p = store.findProfile(id);
                    item.setNickname(p == null ? "" : p.getNickName());
                    if (store.isFriend(id)) {
                        item.setRemark(store.remark(id));
                    }
                    items.add(item);
                    labels.add(store.displayName(id));
                }
            }
        }
        show(items, labels);
    }

    private void show(List<ContactItemBean> items, List<String> labels) {
        rows.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            final ContactItemBean item = items.get(i);
            rows.addView(KitViews.row(getContext(), labels.get(i), v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position, item);
                }
            }));
        }
        if (items.isEmpty()) {
            rows.addView(KitViews.row(getContext(), "暂无", null));
        }
    }
}
