/*
 * Serializable response that groups a master's id and avatar with lists of bonuses, bonus records
 * and members. RecordBean fills in the getters and setters that BaseGiftBean declares by mapping
 * them onto its own fields. LocalBean picks up to three thumbnails from its images list by
 * position. toString leaves out member.
 */
package com.lk.beautybuy.ui.bean;

import com.tencent.qcloud.xiaozhibo.widget.gift.BaseGiftBean;

import java.io.Serializable;
import java.util.List;

public class BonusappBean implements Serializable {
    private static final long serialVersionUID = -5515353495374146844L;

    public MasterBean master;
    public List<BonusBean> bonus;
    public List<RecordBean> record;
    public List<MemberBean> member;

    @Override
    public String toString() {
        return "BonusappBean{" +
                "master=" + master +
                ", bonus=" + bonus +
                ", record=" + record +
                '}';
    }

    public static class MasterBean implements Serializable {

        public String id;
        public String avatar;
    }

    /**
     * One bonus entry; apart from bonus_type, every value, including the money amounts and
     * lat/lng, is kept as a string.
     */
    public static class BonusBean implements Serializable{

        public String lat;
        public String channel;
        public String stream_id;
        public String lng;
        public String id;
        public String task_money;
        public String task_url;
        public String bonus_money;
        public String is_all;
        public String is_plat;
        public String task_hall_url;
        public int bonus_type;
        public ContentBean content;

        public static class ContentBean implements Serializable{

            public String id;
            public String catetype;
            public String content;
            public String nickname;
            public String avatar;
        }
    }

    public static class RecordBean extends BaseGiftBean implements Serializable{

        public String nickname;
        public int userId;
        public String money;
        public String avatar;
        public String giftId;

        public long giftStayTime;
        /**
         * Starts at 1, so a record reports a send size of one until setTheSendGiftSize changes it.
         */
        public int giftSendSize =1 ;

        // The stay time is always fixed, whatever was set
        @Override
        public long getTheGiftStay() {
            return 2000L;
        }

        @Override
        public int getTheUserId() {
            return userId;
        }

        @Override
        public String getTheGiftId() {
            return giftId;
        }

        @Override
        public int getTheSendGiftSize() {
            return giftSendSize;
        }

        @Override
        public void setTheGiftStay(long l) {
            this.giftStayTime = l;
        }

        @Override
        public void setTheUserId(int i) {
            this.userId = i;
        }

        @Override
        public void setTheGiftId(String s) {
            this.giftId = s;
        }

        @Override
        public void setTheSendGiftSize(int i) {
            this.giftSendSize = i;
        }
    }

    public static class MemberBean implements Serializable{

        public String id;
        public String nickname;
        public String signature;
        public String avatar;
        public String lat;
        public String lng;
        public LocalBean local;

        /**
         * Post attached to a member, whose images list is read by position by the three thumb
         * getters.
         */
        public static class LocalBean implements Serializable{
            public String id;
            public String nickname;
            public String signature;
            public String content;
            public List<String> images;

            public String getThumbCenter(){
                // Center is the second image, so at least two entries are needed; otherwise an
                // empty string is returned.
                if(images!=null&&images.size()>1){
                    return images.get(1);
                }
                return "";
            }

            public String getThumbLeft(){
                // Left is the first image, and a null or empty list gives an empty string.
                if(images!=null&&images.size()>0){
                    return images.get(0);
                }
                return "";
            }

            public String getThumbRight(){
                // Right is the third image; for example, with two images the left and center
                // getters are filled and this one returns an empty string.
                if(images!=null&&images.size()>2){
                    return images.get(2);
                }
                return "";
            }
        }
    }
}
