// Stand-in for the TUIKit fork's InputLayout: a text box with send, plus goods / card / location buttons that send custom messages.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.tencent.imsdk.LocalImStore;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.tim.uikit.component.card.SelectCardActivity;
import com.tencent.qcloud.tim.uikit.component.goods.StoreGoodsActivity;
import com.tencent.qcloud.tim.uikit.component.goods.StoreGoodsBean;
import com.tencent.qcloud.tim.uikit.component.location.MapLocationActivity;
import com.tencent.qcloud.tim.uikit.listener.OnStoreGoodsListener;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.KitViews;
import com.tencent.qcloud.tim.uikit.utils.TUIToastUtil;

/** Everything is sent into the conversation of the ChatInfo given by ChatLayout.setChatInfo. */
public class InputLayout extends LinearLayout {
    /** The goods kind asked for by the goods button. */
    public static final int STORE_GOODS = 1;

    private final EditText textInput;
    private ChatInfo chatInfo;
    private OnStoreGoodsListener storeGoodsListener;

    public InputLayout(Context context) {
        this(context, null);
    }

    /**
     * Only text, goods, card and location input exist in this stub; TUIKit's InputLayout also
     * offers voice and emoji input and a panel of photo, video and file actions.
     */
    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout textRow = new LinearLayout(context);
        textInput = new EditText(context);
        textInput.setHint("输入消息");
        textRow.addView(textInput, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        textRow.addView(KitViews.button(context, "发送", v -> sendText()));
        addView(textRow);
        LinearLayout actions = new LinearLayout(context);
        actions.addView(KitViews.button(context, "商品", v -> {
            if (storeGoodsListener != null) {
                storeGoodsListener.startStoreGoods(STORE_GOODS);
            }
        }));
        actions.addView(KitViews.button(context, "名片", v -> SelectCardActivity.launch(getContext(), chatInfo,
                (conversation, contact) -> sendCard(contact.getId()))));
        actions.addView(KitViews.button(context, "位置", v -> MapLocationActivity.launch(getContext(), chatInfo,
                (lng, lat, addressname, address) -> send(MessageInfoUtil.buildCustomLocationMessage(lng, lat, addressname, address)))));
        addView(actions);
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    public void setOnStoreGoodsListener(OnStoreGoodsListener listener) {
        this.storeGoodsListener = listener;
    }

    /** Opens the goods picker on bean's goods; the picked one is sent as a goods message. */
    public void setGoodsSource(StoreGoodsBean bean) {
        StoreGoodsActivity.launch(getContext(), chatInfo, bean, goods -> send(
                MessageInfoUtil.buildCustomGoodsMessage(goods.id, goods.title, goods.thumb, goods.productprice)));
    }

    private void sendText() {
        String text = textInput.getText().toString();
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        textInput.setText("");
        send(MessageInfoUtil.buildTextMessage(text));
    }

    private void sendCard(String userId) {
        TIMUserProfile p = LocalImStore.get().findProfile(userId);
        send(MessageInfoUtil.buildCustomCardMessage(userId, LocalImStore.get().displayName(userId),
                p == null ? "" : p.getSelfSignature(), p == null ? "" : p.getFaceUrl()));
    }

    private void send(TIMMessage msg) {
        if (chatInfo == null) {
            return;
        }
        TIMManager.getInstance().getConversation(chatInfo.getType(), chatInfo.getId())
                .sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
                    @Override
                    public void onError(int code, String desc) {
                        TUIToastUtil.toastShortMessage("发送失败：" + desc);
                    }

                    @Override
                    public void onSuccess(TIMMessage message) {
                    }
                });
    }
}
