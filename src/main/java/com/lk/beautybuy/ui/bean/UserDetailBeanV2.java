/*
 * Holds a user's detail data as a type number and four lists: goods, live rooms, videos and city
 * posts. Two nested beans turn themselves into types used elsewhere: VideoBean builds a one-item
 * list of ShortVideoBean, and LiveBean builds a one-item list of NewRoomInfo.ListBean. Each of
 * these methods clears and refills a list kept in a field, so repeated calls return the same list
 * object with a fresh single entry. LiveBean and CityBean also carry small display checks for
 * coupons, replays and the first image.
 */
package com.lk.beautybuy.ui.bean;

import android.text.TextUtils;

import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.NewRoomInfo;
import com.tencent.qcloud.xiaozhibo.utils.BigDecimalUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserDetailBeanV2 implements Serializable{

    private static final long serialVersionUID = -423241370318835663L;

    public int type;
    public List<GoodsBean> goods;
    public List<LiveBean> live;
    public List<VideoBean> video;
    public List<CityBean> city;

    @Override
    public String toString() {
        return "UserDetailBeanV2{" +
                "type=" + type +
                ", goods=" + goods +
                ", live=" + live +
                ", video=" + video +
                ", city=" + city +
                '}';
    }

    public static class VideoBean implements Serializable{

        public int id;
        public String content;
        public int bonusid;
        public String addtime;
        public String videoid;
        public String thumb;
        public String href;
        public int praisenum;
        public int commentnum;
        public int residuebonusnum;
        //是否关注
        public int isattention;
        //是否点赞
        public int ispraise;
        public int issnatchbonus;
        public String distance;
        public String username;
        public int userid;
        public String avatarthumb;
        public String width;
        public String height;

        public List<ShortVideoBean> shortVideoBeans=new ArrayList<>();

        /**
         * Recreates the list if it is null, clears it and adds one ShortVideoBean built from this
         * bean's fields. The result always has exactly one item, and any list returned earlier
         * changes with it. The constructor parses width and height to ints, so a non-numeric
         * string throws here; ispraise becomes true only when it is 1.
         */
        public List<ShortVideoBean> getShortVideoBeans() {
            if (shortVideoBeans==null){
                shortVideoBeans=new ArrayList<>();
            }
            shortVideoBeans.clear();
            shortVideoBeans.add(new ShortVideoBean(id,
                    content,bonusid,addtime,videoid
                    ,thumb,href,praisenum,commentnum,ispraise==1,
                    isattention,width,height,residuebonusnum,issnatchbonus,distance));

            return shortVideoBeans;
        }
    }

    public static class LiveBean implements Serializable{

        public String id;
        public String roomsn;
        public String cover;
        public String title;
        public String groupId;
        public String nickname;
        public String avatar;
        public String openid;
        public String video_url;
        public String video_id;
        public String userId;
        public String goodsid;
        public String goods_thumb;
        public String coupon_id;
        public String coupon_money;
        public int likenum;
        public int is_self;
        public int looknum;
        public int status;
        public int is_switch;
        public LiveurlBean liveurl;

        private List<NewRoomInfo.ListBean> newListBeans=new ArrayList<>();

        /**
         * Returns "" for a null or empty coupon_money; otherwise returns whatever
         * BigDecimalUtils.doubleTrans gives for the string.
         */
        public String getCouponMoney() {
            if(!TextUtils.isEmpty(coupon_money)){
                return BigDecimalUtils.doubleTrans(coupon_money);
            }else{
                return "";
            }
        }

        public boolean isShowGoodsthumb() {
            if(!TextUtils.isEmpty(goods_thumb)){
                return true;
            }else{
                return false;
            }
        }
        /**
         * Shows the coupon only when coupon_money is non-empty and not exactly the text 0. The
         * check is a string compare, so 0.00 returns true.
         */
        public boolean isShowCoupon() {
            if(!TextUtils.isEmpty(coupon_money)){
                if(coupon_money.equals("0")){
                    return false;
                }else{
                    return true;
                }
            }else{
                return false;
            }
        }
        /**
         * True only for status 2; every other status, including 0 and 1, returns false.
         */
        public boolean isShowLubo() {
            if(status==2){
                return true;
            }else{
                return false;
            }
        }
        /**
         * Clears the kept list and adds one NewRoomInfo.ListBean copying these fields, with
         * looknum turned into a string (15 becomes "15") and the stream addresses copied from
         * liveurl. liveurl must be non-null, or a NullPointerException is thrown.
         */
        public List<NewRoomInfo.ListBean> getLiveBeans() {
            if (newListBeans==null){
                newListBeans=new ArrayList<>();
            }
            newListBeans.clear();

            newListBeans.add(new NewRoomInfo.ListBean(id,roomsn,cover,title,nickname,avatar,video_url,
                    video_id,openid,userId,groupId,new NewRoomInfo.ListBean.LiveurlBean(liveurl.rtmp,liveurl.flv,liveurl.m3u8),
                    coupon_id,coupon_money,goodsid,goods_thumb,String.valueOf(looknum),likenum,status,is_switch));

            return newListBeans;
        }

        public static class LiveurlBean implements Serializable{

            public String rtmp;
            public String flv;
            public String m3u8;
        }
    }

    public static class CityBean implements Serializable{

        public int id;
        public String title;
        public String content;
        public String goods;
        public int residue_num;
        public int bonusid;
        public String addtime;
        public String username;
        public int userid;
        public String avatarthumb;
        public boolean ispraise;
        public int praisenum;
        public int commentnum;
        public List<ImgsBean> imgs;

        /**
         * Returns the val of the first image, or "" when imgs is null or empty; a first image
         * whose val is null still returns null.
         */
        public String getFirstImg(){
            if (imgs!=null&&imgs.size()>0){
                return imgs.get(0).val;
            }else{
                return "";
            }
        }
        public static class ImgsBean implements Serializable{

            public String val;
        }
    }

    public static class GoodsBean implements Serializable{

        public String id;
        public String title;
        public String thumb;
        public String marketprice;
        public String productprice;
        public int sales;
        public String salesreal;
    }
}
