/*
 * Binds chat messages into item_msg_listview rows as one spannable string: the sender name, two
 * spaces, then the content. The message type picks the styling. Type 4 colors the whole text. Type
 * 0 colors only the name, using a color derived from the name's bytes. Any other type makes the
 * name bold italic and applies a fixed text color.
 */
package com.lk.beautybuy.ui.live.adapter;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.tencent.qcloud.xiaozhibo.msg.TCChatEntity;

public class TCChatMsgListAdapter extends BaseQuickAdapter<TCChatEntity, BaseViewHolder> {
    public TCChatMsgListAdapter() {
       super(R.layout.item_msg_listview);
    }

    @Override
    protected void convert(BaseViewHolder helper, TCChatEntity item) {
        SpannableString spannableString = new SpannableString(item.getSenderName() +"  "+ item.getContent());
        //设置颜色
        if (item.getType() == 4) {
            helper.setTextColor(R.id.sendcontext, mContext.getResources().getColor(R.color.colorSendName8));
        }else {
            if (item.getType() == 0) {
                // The span covers index 0 up to the name length, so only the name takes the picked
                // color. EXCLUSIVE_INCLUSIVE means text inserted at the span's end would take the
                // color too.
                spannableString.setSpan(new ForegroundColorSpan(pickNameColor(item.getSenderName())), 0, item.getSenderName().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                helper.setTextColor(R.id.sendcontext, mContext.getResources().getColor(R.color.colorTextWhite));
            } else {
                spannableString.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), 0, item.getSenderName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setTextColor(R.id.sendcontext, mContext.getResources().getColor(R.color.colorSendName1));
            }
        }

        helper.setText(R.id.sendcontext, spannableString);
    }


    // Picks one of eight name colors from the XOR of the name's bytes.
    private int pickNameColor(String name) {
        // A null name gives 0, which as a color int is fully transparent black.
        if (name == null) {
            return 0;
        }
        // getBytes uses the platform default charset, so a non-ASCII name's color depends on that
        // encoding.
        byte[] md5 = name.getBytes();
        byte b = 0;
        for (int i = 0; i < md5.length; i++) {
            b ^= md5[i];
        }
        // Masking keeps the low three bits, giving 0 to 7 even for negative bytes. For example,
        // the name bytes 0x41 and 0x42 XOR to 0x03, which selects case 3.
        switch (b & 7) {
            case 0:
                return mContext.getResources().getColor(R.color.colorSendName);
            case 1:
                return mContext.getResources().getColor(R.color.colorSendName1);
            case 2:
                return mContext.getResources().getColor(R.color.colorSendName2);
            case 3:
                return mContext.getResources().getColor(R.color.colorSendName3);
            case 4:
                return mContext.getResources().getColor(R.color.colorSendName4);
            case 5:
                return mContext.getResources().getColor(R.color.colorSendName5);
            case 6:
                return mContext.getResources().getColor(R.color.colorSendName6);
            case 7:
                return mContext.getResources().getColor(R.color.colorSendName7);
            default:
                break;
        }
        return mContext.getResources().getColor(R.color.colorSendName);
    }

}
