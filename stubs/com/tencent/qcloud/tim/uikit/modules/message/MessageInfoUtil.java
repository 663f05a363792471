// Stand-in for TUIKit 4.x MessageInfoUtil: builds the text, tips and fork custom (card/location/goods/share) messages and reads them back.
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.Charset;

/** Custom messages carry a JSON object whose "type" is tips, card, location, goods or share. */
public class MessageInfoUtil {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    public static TIMMessage buildTextMessage(String text) {
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        TIMMessage msg = new TIMMessage();
        msg.addElement(elem);
        return msg;
    }

    /** A centred notice such as "X joined the group". */
    public static TIMMessage buildTipsMessage(String text) {
        return custom(put(object("tips"), "text", text));
    }

    public static TIMMessage buildCustomCardMessage(String identifier, String name, String signature, String icon) {
        JSONObject json = object("card");
        put(json, "cardIdentifier", identifier);
        put(json, "cardName", name);
        put(json, "cardSignature", signature);
        return custom(put(json, "cardIcon", icon));
    }

    public static TIMMessage buildCustomLocationMessage(double lng, double lat, String addressname, String address) {
        JSONObject json = object("location");
        put(json, "lng", String.valueOf(lng));
        put(json, "lat", String.valueOf(lat));
        put(json, "addressname", addressname);
        return custom(put(json, "address", address));
    }

    public static TIMMessage buildCustomGoodsMessage(String goodsID, String name, String icon, String price) {
        JSONObject json = object("goods");
        put(json, "goodsID", goodsID);
        put(json, "goodsName", name);
        put(json, "goodsIcon", icon);
        return custom(put(json, "goodsPrice", price));
    }

    /** shareJson holds shareTitle, shareSubtitle and shareIcon. */
    public static TIMMessage buildCustomShareMessage(String shareJson) {
        try {
            return custom(put(new JSONObject(shareJson), "type", "share"));
        } catch (JSONException e) {
            throw new IllegalArgumentException("share message is not JSON: " + shareJson, e);
        }
    }

    public static MessageInfo TIMMessage2MessageInfo(TIMMessage msg) {
        MessageInfo info = new MessageInfo();
        // A null message throws here, at the first call on it, whereas TUIKit's converter returns
        // null for a null message.
        info.setTIMMessage(msg);
        info.setMsgType(MessageInfo.MSG_TYPE_TEXT);
        StringBuilder text = new StringBuilder();
        // The text of every element is joined into one string. Image, sound, video, file or face
        // elements add nothing here, and the type stays text, unlike TUIKit, which gives those
        // element kinds their own message types.
        for (int i = 0; i < msg.getElementCount(); i++) {
            TIMElem elem = msg.getElement(i);
            if (elem instanceof TIMTextElem) {
                text.append(((TIMTextElem) elem).getText());
            } else if (elem instanceof TIMCustomElem) {
                text.append(readCustom(info, new String(((TIMCustomElem) elem).getData(), UTF8)));
            }
        }
        info.setExtra(text.toString());
        return info;
    }

    private static String readCustom(MessageInfo info, String data) {
        JSONObject json;
        try {
            json = new JSONObject(data);
        } catch (JSONException e) {
            return "[自定义消息]";
        }
        switch (json.optString("type")) {
            case "tips":
                info.setMsgType(MessageInfo.MSG_TYPE_TIPS);
                return json.optString("text");
            case "card":
                info.setMsgType(MessageInfo.MSG_TYPE_CUSTOM_CARD);
                info.cardIdentifier = json.optString("cardIdentifier");
                info.cardName = json.optString("cardName");
                info.cardSignature = json.optString("cardSignature");
                info.cardIcon = json.optString("cardIcon");
                return "[名片] " + info.cardName;
            case "location":
                info.setMsgType(MessageInfo.MSG_TYPE_CUSTOM_LOCATION);
                info.lng = json.optString("lng");
                info.lat = json.optString("lat");
                info.addressname = json.optString("addressname");
                info.address = json.optString("address");
                return "[位置] " + info.addressname + " " + info.address;
            case "goods":
                info.setMsgType(MessageInfo.MSG_TYPE_CUSTOM_GOODS);
                info.goodsID = json.optString("goodsID");
                info.goodsName = json.optString("goodsName");
                info.goodsIcon = json.optString("goodsIcon");
                info.goodsPrice = json.optString("goodsPrice");
                return "[商品] " + info.goodsName + " ￥" + info.goodsPrice;
            case "share":
                info.setMsgType(MessageInfo.MSG_TYPE_CUSTOM_SHARE);
                info.shareTitle = json.optString("shareTitle");
                info.shareSubtitle = json.optString("shareSubtitle");
                info.shareIcon = json.optString("shareIcon");
                return "[分享] " + info.shareTitle;
            default:
                return "[自定义消息]";
        }
    }

    private static JSONObject object(String type) {
        return put(new JSONObject(), "type", type);
    }

    private static JSONObject put(JSONObject json, String key, String value) {
        try {
            return json.put(key, value == null ? "" : value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(key, e);
        }
    }

    private static TIMMessage custom(JSONObject json) {
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(json.toString().getBytes(UTF8));
        TIMMessage msg = new TIMMessage();
        msg.addElement(elem);
        return msg;
    }
}
