/*
 * Models a scan result that holds one live room and a user profile. ListBean carries the same room
 * fields as the follow feed's live bean and converts itself into a one-element
 * NewRoomInfo.ListBean list. The list is cleared and refilled on each call.
 */
package com.lk.beautybuy.ui.live.beans;

import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.NewRoomInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TCScanBean implements Serializable {

    private static final long serialVersionUID = -8883742558386399520L;

    public ListBean list;
    public UserBean user;

    @Override
    public String toString() {
        return "TCScanBean{" +
                "list=" + list +
                ", user=" + user +
                '}';
    }

    public static class ListBean implements Serializable {

        public String id;
        public String roomsn;
        public String openid;
        public String title;
        public String cover;
        public String avatar;
        public String nickname;
        public String goodsid;
        public String looknum;
        public String goods_thumb;
        public String coupon_id;
        public String coupon_money;
        public int status;
        public String userId;
        public String groupId;
        public String video_id;
        public String video_url;
        public LiveurlBean liveurl;
        public int likenum;
        public int is_switch;

        /**
         * Shared output list of getLiveBeans; it is cleared and refilled on every call, so callers
         * always receive the same object.
         */
        private List<NewRoomInfo.ListBean> newListBeans=new ArrayList<>();

        /**
         * Copies every room field, including the three stream urls from liveurl, into a new
         * NewRoomInfo.ListBean. liveurl must be non-null, or this throws NullPointerException.
         */
        public List<NewRoomInfo.ListBean> getLiveBeans() {
            if (null==newListBeans){
                newListBeans=new ArrayList<>();
            }
            newListBeans.clear();
            newListBeans.add(new NewRoomInfo.ListBean(id,roomsn,cover,title,nickname,avatar,video_url,video_id,openid,userId,groupId,
                    new NewRoomInfo.ListBean.LiveurlBean(liveurl.rtmp,liveurl.flv,liveurl.m3u8),coupon_id, coupon_money,goodsid,
                    goods_thumb,looknum,likenum, status, is_switch));
            return newListBeans;
        }

        /**
         * The fields are private, yet getLiveBeans can read them, because Java lets code anywhere
         * in the same top-level class reach a nested class's private members.
         */
        public static class LiveurlBean implements Serializable {

            private String rtmp;
            private String flv;
            private String m3u8;
        }
    }

    public static class UserBean implements Serializable {

        public String id;
        public String username;
        public String avatarthumb;
        public String signature;
        public int is_switch;
    }
}
