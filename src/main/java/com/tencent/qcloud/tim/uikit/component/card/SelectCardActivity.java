/*
 * Lets the user pick a friend to send as a card in a chat. launch passes the current ChatInfo in
 * the intent and keeps the callback in a static field. onCreate shows the friend list full screen;
 * tapping a contact looks up the one-to-one conversation for that contact's id and asks for
 * confirmation. Confirming calls the callback with that conversation and contact, pauses 300 ms,
 * reopens the chat screen for the saved ChatInfo when there is one, and closes this screen.
 */
package com.tencent.qcloud.tim.uikit.component.card;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.dialog.TUIKitDialog;
import com.tencent.qcloud.tim.uikit.listener.OnSelectCardListener;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactLayout;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;

public class SelectCardActivity extends AppCompatActivity {
    /**
     * Static, so every launch replaces the previous callback and it outlives the activity
     * instance; it is only read on confirm, after onCreate has run.
     */
    private static OnSelectCardListener mOnSelectCardListener;

    private ContactLayout mContactLayout;
    private ChatInfo mChatInfo;

    public static void launch(Context context, ChatInfo chatInfo, OnSelectCardListener onSelectCardListener) {
        Intent intent = new Intent(context, SelectCardActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        context.startActivity(intent);
        // Assigned after startActivity returns, which still comes before any read, because the new
        // activity is created later and reads the field only on a click.
        SelectCardActivity.mOnSelectCardListener = onSelectCardListener;
    }

    /**
     * Reading the intent also refreshes mChatInfo as a side effect, and onCreate calls it for that
     * reason; mChatInfo is null when the extra is absent.
     */
    @Override
    public Intent getIntent() {
        Intent intent = super.getIntent();
        mChatInfo = (ChatInfo) intent.getSerializableExtra("chatInfo");
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.contact_fragment);
        getIntent();
        mContactLayout = findViewById(R.id.contact_layout);
        mContactLayout.initFriendList();
        mContactLayout.getTitleBar().setOnLeftClickListener(view -> finish());
        mContactLayout.getContactListView().setOnItemClickListener(new ContactListView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, ContactItemBean contact) {
                // Fetched before the dialog opens and captured by the Send handler, so the
                // conversation passed on is the one for the tapped contact.
                TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, contact.getId());
                new TUIKitDialog(SelectCardActivity.this)
                        .builder()
                        .setCancelable(true)
                        .setCancelOutside(true)
                        .setTitle("确认发送?")
                        .setDialogWidth(0.75f)
                        .setPositiveButton("发送", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mOnSelectCardListener != null) {
                                    mOnSelectCardListener.OnSelectCard(conversation, contact);
                                }

                                try {
                                    Thread.sleep(300);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }

                                // The chat activity is named by string in another package, so it
                                // must exist in the installed app. NEW_TASK is added, and the
                                // cached ChatInfo is forwarded so the same conversation opens.
                                if (mChatInfo != null) {
                                    Intent intent = new Intent();
                                    intent.setClassName("com.lk.beautybuy", "com.lk.beautybuy.ui.chat.ChatTalkActivity");
                                    intent.putExtra("chatInfo", mChatInfo);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }

                                finish();
                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .show();
            }
        });
    }

}
