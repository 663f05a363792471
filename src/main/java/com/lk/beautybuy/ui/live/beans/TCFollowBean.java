/*
 * Models a paged feed response whose items are told apart by a numeric type string matching CITY,
 * VIDEO or LIVE. Each ListBean is a multi-type adapter item that carries nested city, video, user
 * and live beans. The live and video beans convert themselves into the player-side
 * NewRoomInfo.ListBean and ShortVideoBean shapes. Each conversion rebuilds a one-element list that
 * the bean keeps and returns on every call.
 */
package com.lk.beautybuy.ui.live.beans;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lk.beautybuy.ui.bean.ShortVideoBean;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.NewRoomInfo;
import com.tencent.qcloud.xiaozhibo.utils.BigDecimalUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TCFollowBean implements Serializable{


    private static final long serialVersionUID = -3552787931937261765L;

    public String psize;
    public List<ListBean> list;

    @Override
    public String toString() {
        return "TCFollowBean{" +
                "psize='" + psize + '\'' +
                ", list=" + list +
                '}';
    }

    public static class ListBean implements MultiItemEntity, Serializable{

        public static final int SPAN_SIZE = 1;

        public String type;
        public CityBean city;
        public VideoBean video;
        public UserBean user;
        public LiveBean live;

        public static final int CITY = 1;
        public static final int VIDEO = 2;
        public static final int LIVE = 3;

        public static final int CITY_SPAN_SIZE = 1;

        /**
         * Parses type, so a null or non-numeric type throws NumberFormatException; the value
         * handed back is SPAN_SIZE.
         */
        public int getSpanSize() {
            int ret = 0;
            switch (Integer.parseInt(type)){
                case CITY:ret = CITY_SPAN_SIZE;break;
            }
            return SPAN_SIZE;
        }

        /**
         * The parsed type is the adapter view type, with 1, 2 and 3 matching CITY, VIDEO and LIVE.
         * A null or non-numeric type throws NumberFormatException.
         */
        @Override
        public int getItemType() {
            return Integer.parseInt(type);
        }

        public static class LiveBean implements Serializable{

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

            /**
             * Returns an empty string when coupon_money is null or empty, and otherwise the text
             * BigDecimalUtils.doubleTrans makes of it.
             */
            public String getCouponMoney(){
                String ret = "";
                if (!TextUtils.isEmpty(coupon_money)) {
                    ret = BigDecimalUtils.doubleTrans(coupon_money);
                }
                return ret;
            }

            public int status;
            public String userId;
            public String groupId;
            public String video_id;
            public String video_url;
            public LiveurlBean liveurl;
            public int likenum;
            public int is_switch;

            /**
             * Reused buffer for getLiveBeans. Each call clears and refills this same list, so a
             * list handed out earlier changes with it.
             */
            private List<NewRoomInfo.ListBean> newListBeans=new ArrayList<>();

            /**
             * Rebuilds a one-element list from the current fields on every call, recreating the
             * list first if it was left null. liveurl must be non-null, or reading its urls throws
             * NullPointerException.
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

            public boolean isShowGoodsthumb(){
                return !TextUtils.isEmpty(goods_thumb);
            }

            /**
             * True for any non-empty coupon_money, even "0", which matches the cases where
             * getCouponMoney returns a non-empty string.
             */
            public boolean isShowCoupon(){
                return !TextUtils.isEmpty(coupon_money);
            }

            /**
             * True only when status equals 2; every other status gives false.
             */
            public boolean isShowLubo(){
                return status==2;
            }

            public static class LiveurlBean implements Serializable{

                public String rtmp;
                public String flv;
                public String m3u8;
            }
        }

        public static class VideoBean implements Serializable{

            public int id;
            public int bonusid;
            public String addtime;
            public String videoid;
            public String thumb;
            public String href;
            public int praisenum;
            public int commentnum;
            public boolean ispraise;
            public int isattention;
            public String width;
            public String height;
            public int residuebonusnum;
            public int issnatchbonus;
            public String content;
            public String distance;

            /**
             * Public reused buffer behind getShortVideoBeans, cleared on each call.
             */
            public List<ShortVideoBean> shortVideoBeans =new ArrayList<>();

            /**
             * Follows the same pattern as getLiveBeans: it clears the shared list and adds one
             * ShortVideoBean built from this bean's fields, so callers always get the same list
             * object back.
             */
            public List<ShortVideoBean> getShortVideoBeans() {
                if (null== shortVideoBeans){
                    shortVideoBeans =new ArrayList<>();
                }
                shortVideoBeans.clear();
                shortVideoBeans.add(new ShortVideoBean(id,content,bonusid,addtime,videoid,thumb,href,praisenum,
                        commentnum,ispraise,isattention,width,height,residuebonusnum,issnatchbonus,distance));
                return shortVideoBeans;
            }
        }

        public static class CityBean implements Serializable{

            public String id;
            public String title;
            public String addtime;
            public boolean ispraise;
            public int praisenum;
            public int commentnum;
            public String content;
            public int bonusid;
            public String goods;
            public List<ImgsBean> imgs;

            public static class ImgsBean implements Serializable{

                public String val;
            }

            /**
             * Returns the first image's val, or an empty string when imgs is null or empty; that
             * val itself may still be null.
             */
            public String getFirstImg(){
                String ret="";
                if (imgs != null && imgs.size() > 0) {
                    ret = imgs.get(0).val;
                }
                return ret;
            }
        }

        public static class UserBean implements Serializable{

            public String id;
            public String username;
            public String avatarthumb;
            public String signature;
            public int is_switch;
        }
    }
}
