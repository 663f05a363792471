package com.lk.beautybuy.ui.bean;

import com.example.ninegridlibrary.ImageInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Most fields are private with accessors. residue_num is public and has none.
 */
public class CircleBean implements Serializable {

    /**
     * Keep this value fixed, or copies serialized earlier stop loading.
     */
    private static final long serialVersionUID = 5944157392922798321L;
    private String title;
    private int praisenum;
    private String addtime;
    private int userid;

    private int bonusid;
    public int residue_num;
    private int win_number;
    private int id;

    private String username;
    private String content;
    private String avatarthumb;
    /**
     * ispraise is an int, not a boolean, and no method here decides which values mean praised.
     */
    private int ispraise;
    private int commentnum;
    private List<ImgsBean> imgs;
    /**
     * May stay null until getMember_avatar first fills it with an empty list, and setMember_avatar
     * can put null back.
     */
    private List<String> member_avatar;

    public String getTitle() {
        return title;
    }

    public int getPraisenum() {
        return praisenum;
    }

    public String getAddtime() {
        return addtime;
    }

    public int getUserid() {
        return userid;
    }

    public int getBonusid() {
        return bonusid;
    }

    public int getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getContent() {
        return content;
    }

    public String getAvatarthumb() {
        return avatarthumb;
    }

    public int getIspraise() {
        return ispraise;
    }

    public int getCommentnum() {
        return commentnum;
    }

    public List<ImgsBean> getImgs() {
        return imgs;
    }

    public List<String> getMember_avatar() {
        // Never returns null. A missing list is replaced by an empty one stored on the bean, so
        // items added through the result are kept.
        if (member_avatar == null){
            member_avatar = new ArrayList<>();
        }
        return member_avatar;
    }

    public int getWin_number() {
        return win_number;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPraisenum(int praisenum) {
        this.praisenum = praisenum;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setBonusid(int bonusid) {
        this.bonusid = bonusid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setAvatarthumb(String avatarthumb) {
        this.avatarthumb = avatarthumb;
    }

    public void setIspraise(int ispraise) {
        this.ispraise = ispraise;
    }

    public void setCommentnum(int commentnum) {
        this.commentnum = commentnum;
    }

    public void setImgs(List<ImgsBean> imgs) {
        this.imgs = imgs;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public void setMember_avatar(List<String> member_avatar) {
        this.member_avatar = member_avatar;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setWin_number(int win_number) {
        this.win_number = win_number;
    }

    /**
     *
     * @return 九宫格图片
     */
    public ArrayList<String> mapThumb(){
        // A new list on every call, so callers can change it without touching imgs.
        ArrayList<String> list = new ArrayList<>();
        if (imgs!=null){
            for (ImgsBean bean:imgs){
                // A null val throws NullPointerException at the contains check below.
                String tempUrl = bean.getVal();
                String url = tempUrl.contains("http://")?tempUrl:"http://videoimg.shop.example/"+tempUrl;
                list.add(url);
            }
        }
        return list;
    }
    public ArrayList<ImageInfo> mapThumbInfo(){
        ArrayList<ImageInfo> list = new ArrayList<>();
        if (imgs!=null){
            for (ImgsBean bean:imgs){

                // One ImageInfo per photo, with the same URL as both thumbnail and big image.
                ImageInfo imageInfo = new ImageInfo();
                String tempUrl = bean.getVal();
                String url = tempUrl.contains("http://") ? tempUrl : "http://videoimg.shop.example/" + tempUrl;

                // Sizes are copied from the photo entry as they stand, and an unset width or
                // height stays 0.
                imageInfo.imageViewHeight = bean.getHeight();
                imageInfo.imageViewWidth = bean.getWidth();
                imageInfo.thumbnailUrl = url;
                imageInfo.bigImageUrl = url;
                list.add(imageInfo);
            }
        }
        return list;
    }

    /**
     * One photo of a post: its address (relative to the image host or absolute) and size.
     */
    public static class ImgsBean implements Serializable {
        private String val;
        private int width;
        private int height;

        public String getVal() {
            return val;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
