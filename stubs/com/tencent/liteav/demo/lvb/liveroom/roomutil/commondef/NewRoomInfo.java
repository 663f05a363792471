// Stand-in for the app's room-list bean kept in the LiteAV demo module (NewRoomInfo): the server's live room list, written from its callers.
package com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef;

import android.text.TextUtils;

import com.tencent.qcloud.xiaozhibo.utils.BigDecimalUtils;

import java.io.Serializable;
import java.util.List;

/** One page of the server's live room list. */
public class NewRoomInfo implements Serializable {
    public List<ListBean> list;
    public int psize;

    /** A room: status 1 is live, 2 a recording to play back. */
    public static class ListBean implements Serializable {
        public String id;
        public String roomsn;
        public String cover;
        public String title;
        public String nickname;
        public String avatar;
        public String video_url;
        public String video_id;
        public String openid;
        public String userId;
        public String groupId;
        public LiveurlBean liveurl;
        public String coupon_id;
        public String coupon_money;
        public String goodsid;
        public String goods_thumb;
        public String looknum;
        public int likenum;
        public int status;
        public int is_switch;

        public ListBean() {
        }

        public ListBean(String id, String roomsn, String cover, String title, String nickname, String avatar,
                        String video_url, String video_id, String openid, String userId, String groupId,
                        LiveurlBean liveurl, String coupon_id, String coupon_money, String goodsid,
                        String goods_thumb, String looknum, int likenum, int status, int is_switch) {
            this.id = id;
            this.roomsn = roomsn;
            this.cover = cover;
            this.title = title;
            this.nickname = nickname;
            this.avatar = avatar;
            this.video_url = video_url;
            this.video_id = video_id;
            this.openid = openid;
            this.userId = userId;
            this.groupId = groupId;
            this.liveurl = liveurl;
            this.coupon_id = coupon_id;
            this.coupon_money = coupon_money;
            this.goodsid = goodsid;
            this.goods_thumb = goods_thumb;
            this.looknum = looknum;
            this.likenum = likenum;
            this.status = status;
            this.is_switch = is_switch;
        }

        /** The coupon amount without trailing zeros ("5.00" gives "5"), or "" when there is none. */
        public String getCouponMoney() {
            return TextUtils.isEmpty(coupon_money) ? "" : BigDecimalUtils.doubleTrans(coupon_money);
        }

        public boolean isShowCoupon() {
            return !TextUtils.isEmpty(coupon_money) && !"0".equals(coupon_money);
        }

        public boolean isShowGoodsthumb() {
            return !TextUtils.isEmpty(goods_thumb);
        }

        /** True for a recording ("录播"), status 2. */
        public boolean isShowLubo() {
            return status == 2;
        }

        public static class LiveurlBean implements Serializable {
            public String rtmp;
            public String flv;
            public String m3u8;

            public LiveurlBean(String rtmp, String flv, String m3u8) {
                this.rtmp = rtmp;
                this.flv = flv;
                this.m3u8 = m3u8;
            }
        }
    }
}
