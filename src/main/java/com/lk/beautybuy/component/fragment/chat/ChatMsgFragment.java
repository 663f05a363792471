/*
 * Shows the conversation list through the chat UI kit's ConversationLayout, with the layout's own
 * title bar hidden. A long press on a conversation opens a popup offering two actions, pin and
 * delete, which are built once in initView. Before each show, the pin action's label is switched
 * to match whether that conversation is already pinned. The popup is placed near the pressed item,
 * and a PopMenuDismissRunnable is posted to run ten seconds later.
 */
package com.lk.beautybuy.component.fragment.chat;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.lk.beautybuy.R;
import com.lk.beautybuy.base.CommonViewHolder;
import com.lk.beautybuy.base.LazyLoadFragment;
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
     * Shared by every popup, so label changes made in showPopMenu stay on these action objects
     * between shows.
     */
    List<PopMenuAction> popMenuActions = new ArrayList<>();

    private ListView popMenuList;

    private PopDialogAdapter popAdapter;

    PopupWindow popupWindow;

    public static ChatMsgFragment newInstance() {
        return new ChatMsgFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.conversation_fragment;
    }

    @Override
    public void initView(CommonViewHolder holder) {

        conversationLayout = (ConversationLayout) mRootView.findViewById(R.id.conversation_layout);
        conversationLayout.initDefault();
        conversationLayout.getTitleBar().setVisibility(View.GONE);
        conversationLayout.getConversationList().setOnItemClickListener(new ConversationClickListener(this));
        conversationLayout.getConversationList().setOnItemLongClickListener(new ConversationLongClickListener(this));
        buildPopMenuActions();
    }

    @Override
    protected void lazyLoad() {
    }

    /**
     * Returns early when there are no actions. The loop compares labels with the localized strings
     * and flips the pin action between chat_top and quit_chat_top. For example, with a pinned
     * conversation an action still reading chat_top becomes quit_chat_top, while the delete action
     * matches neither string and is left alone.
     */
    private void showPopMenu(int position, ConversationInfo messageInfo, float x, float y) {
        List<PopMenuAction> menus = popMenuActions;
        if (menus == null || menus.size() == 0) {
            return;
        }

        View menuView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_menu_layout, null);
        popMenuList = (ListView) menuView.findViewById(R.id.pop_menu_list);

        // The listener captures the position and conversation of this particular press, so each
        // show needs a new one.
        popMenuList.setOnItemClickListener(new PopMenuItemClickListener(this, position, messageInfo));
        for (int i = 0; i < popMenuActions.size(); i++) {
            final PopMenuAction action = popMenuActions.get(i);
            // 置顶聊天对菜单动态绑定文字
            if (messageInfo.isTop()) {
                if (action.getActionName().equals(getResources().getString(R.string.chat_top))) {
                    action.setActionName(getResources().getString(R.string.quit_chat_top));
                }
            } else {
                if (action.getActionName().equals(getResources().getString(R.string.quit_chat_top))) {
                    action.setActionName(getResources().getString(R.string.chat_top));
                }
            }
        }

        // A fresh adapter is built on each show, so the list displays the labels that were just
        // updated.
        popAdapter = new PopDialogAdapter();
        popMenuList.setAdapter(popAdapter);
        popAdapter.setDataSource(popMenuActions);
        popupWindow = PopWindowUtil.popupWindow(menuView, mRootView, (int) x, (int) y);
        // 10 * 1000 ms means the runnable fires ten seconds after the popup appears.
        mRootView.postDelayed(new PopMenuDismissRunnable(this), 10 * 1000);
    }

    /**
     * Anchors the popup at the item's left edge and vertical center, then adds a fixed 270 to y.
     * The half height uses integer division: an item at y=400 with height 121 gives 400 + 60 + 270
     * = 730.
     */
    final void showPopMenuAt(View itemView, int position, ConversationInfo conversationInfo) {
        float x = itemView.getX();
        float actY = itemView.getY();
        float offsetY = itemView.getHeight() / 2;
        float y = actY + offsetY + 270;
        showPopMenu(position, conversationInfo, x, y);
    }

    private void buildPopMenuActions() {
        List<PopMenuAction> actions = new ArrayList<>();
        PopMenuAction action;


        // top conversation
        action = new PopMenuAction();
        action.setActionName(getResources().getString(R.string.chat_top));
        action.setActionClickListener(new ChatTopActionListener(this));
        actions.add(action);

        // delete conversation
        action = new PopMenuAction();
        action.setActionClickListener(new ChatDeleteActionListener(this));
        action.setActionName(getResources().getString(R.string.chat_delete));
        actions.add(action);

        // Clearing first keeps the list at exactly these two actions if the view is recreated and
        // this runs again.
        popMenuActions.clear();
        popMenuActions.addAll(actions);
    }
}
