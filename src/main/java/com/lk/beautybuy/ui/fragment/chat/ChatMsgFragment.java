/*
 * Shows the conversation list through the TIM UI kit's ConversationLayout with its title bar
 * hidden. Row clicks go to ConversationItemClickListener and long presses to
 * ConversationItemLongClickListener. showPopMenuAt opens a popup with two actions, pin/unpin and
 * delete, whose listeners hold this fragment. The popup's item clicks reach
 * PopMenuItemClickListener with the row position and its conversation, and a DismissPopupRunnable
 * is posted to run ten seconds later. onLazyLoad does nothing, because the layout is set up in
 * onInitView.
 */
package com.lk.beautybuy.ui.fragment.chat;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.base.LazyLoadFragment;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.tencent.qcloud.tim.uikit.component.action.PopDialogAdapter;
import com.tencent.qcloud.tim.uikit.component.action.PopMenuAction;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.utils.PopWindowUtil;

import java.util.ArrayList;
import java.util.List;

public class ChatMsgFragment extends LazyLoadFragment {

    ConversationLayout conversationLayout;

    /**
     * A shared action list. showPopMenu renames the pin entry in place, so the name it sets
     * carries over to the next popup.
     */
    List<PopMenuAction> popMenuActions = new ArrayList<>();
    private ListView popMenuListView;
    private PopDialogAdapter popDialogAdapter;

    PopupWindow popupWindow;

    public static ChatMsgFragment newInstance() {
        return new ChatMsgFragment();
    }

    @Override
    protected void onLazyLoad() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.conversation_fragment;
    }

    /**
     * Building a local list and then calling clear and addAll keeps a repeated onInitView from
     * duplicating the actions.
     */
    private void initPopMenuActions() {

        List<PopMenuAction> actions = new ArrayList<>();

        PopMenuAction action = new PopMenuAction();
        action.setActionName(getResources().getString(R.string.chat_top));
        action.setActionClickListener(new SetTopActionListener(this));
        actions.add(action);

        PopMenuAction action5 = new PopMenuAction();
        action5.setActionClickListener(new DeleteConversationActionListener(this));
        action5.setActionName(getResources().getString(R.string.chat_delete));
        actions.add(action5);

        popMenuActions.clear();
        popMenuActions.addAll(actions);
    }




    @Override
    public void onInitView(ViewFinder finder) {
        conversationLayout = (ConversationLayout) rootView.findViewById(R.id.conversation_layout);
        conversationLayout.initDefault();
        conversationLayout.getTitleBar().setVisibility(View.GONE);

        conversationLayout.getConversationList().setOnItemClickListener(new ConversationItemClickListener(this));
        conversationLayout.getConversationList().setOnItemLongClickListener(new ConversationItemLongClickListener(this));

        initPopMenuActions();
    }

    private void showPopMenu(final int position, ConversationInfo conversationInfo, float x, float y) {
        // The field is set at declaration, so in practice only an empty list returns early.
        if (popMenuActions == null || popMenuActions.size() == 0)
            return;

        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_menu_layout, null);
        popMenuListView = (ListView) popView.findViewById(R.id.pop_menu_list);
        popMenuListView.setOnItemClickListener(new PopMenuItemClickListener(this,position,conversationInfo));
        // For a pinned conversation, the chat_top entry is renamed to quit_chat_top; for an
        // unpinned one it is switched back. Entries are matched by their current display text, so
        // the rename depends on the two strings being different.
        for (int i = 0; i < popMenuActions.size(); ++i) {
            PopMenuAction action = popMenuActions.get(i);
            if (conversationInfo.isTop()) {
                if (action.getActionName().equals(getResources().getString(R.string.chat_top))) {
                    action.setActionName(getResources().getString(R.string.quit_chat_top));
                }
            } else {
                if (action.getActionName().equals(getResources().getString(R.string.quit_chat_top))) {
                    action.setActionName(getResources().getString(R.string.chat_top));
                }
            }
        }
        // A new adapter is made for each popup and fed the shared, already renamed action list.
        popDialogAdapter = new PopDialogAdapter();
        popMenuListView.setAdapter(popDialogAdapter);
        popDialogAdapter.setDataSource(popMenuActions);

        // The window is kept in a package-visible field, where DismissPopupRunnable can reach it
        // through the fragment it is given.
        popupWindow = PopWindowUtil.popupWindow(popView, rootView, (int) x, (int) y);

        // 10000 ms, so the dismiss runnable runs ten seconds after the popup appears.
        rootView.postDelayed(new DismissPopupRunnable(this), 10000);
    }

    final void showPopMenuAt(View view, int position, ConversationInfo conversationInfo) {
        // The popup's y position is the row's top plus half its height plus 270 px. For example, y
        // 400 and height 120 give 400 + 60 + 270 = 730. The height half uses integer division, so
        // a height of 121 also adds 60.
        showPopMenu(position, conversationInfo, view.getX(), view.getY() + view.getHeight() / 2 + 270);
    }
}
