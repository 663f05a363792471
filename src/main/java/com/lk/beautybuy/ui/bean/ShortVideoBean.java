/*
 * Holds one short video for display: author, text, media ids and links, praise and comment counts,
 * red-packet state, size and distance. Values come in through the constructor or the setters and
 * are read through getters. Flags such as ispraise, isattention and issnatchbonus are stored as
 * ints. The constructor fills every field except username, userid and avatarthumb, which stay null
 * or 0 until their setters are called.
 */
package com.lk.beautybuy.ui.bean;

import java.io.Serializable;

/**
 * 短视频
 */

public class ShortVideoBean implements Serializable {

    /**
     * Fixed version id for Java serialization; changing it breaks reading instances serialized
     * under the old value.
     */
    private static final long serialVersionUID = -6588511975570349619L;

    private int id;

    private String username;

    private int userid;

    private String avatarthumb;

    private String content;

    private int bonusid;

    private String addtime;

    private String videoid;

    private String thumb;

    private String href;

    // 点赞数量
    private int praisenum;

    // 评论数量
    private int commentnum;

    // 是否已点赞
    private int ispraise;

    // 是否已关注
    private int isattention;

    //  底传宽
    private int width;

    //  底传高
    private int height;

    //  剩余红包数
    private int residuebonusnum;

    //  是否已抢红包
    private int issnatchbonus;

    //  用户距离
    private String  distance;

    /**
     * 构造函数
     */
    public ShortVideoBean(	int id,	String content,	int bonusid,
                             String addtime,	String videoid, String thumb, String href, int praisenum,
                             int commentnum, boolean isPraise, 	int isattention,
                            String width, String height,	int residuebonusnum,
                             int issnatchbonus,	String distance) {
        super();
        this.id = id;
        this.content = content;
        this.bonusid = bonusid;
        this.addtime = addtime;
        this.videoid = videoid;
        this.thumb = thumb;
        this.href = href;
        this.praisenum = praisenum;
        this.commentnum = commentnum;
        // The boolean praise flag is stored as 1 or 0. VideoBean.getShortVideoBeans passes
        // ispraise==1, so a source value of 1 stays 1, while any other value, e.g. 2, becomes 0.
        this.ispraise = isPraise? 1:0;
        this.isattention = isattention;
        // width and height arrive as strings and are parsed here, so a null, empty or non-numeric
        // value such as 720.0 throws NumberFormatException from the constructor. Example: "720"
        // gives 720. The setters take ints and skip this parsing.
        this.width = Integer.parseInt(width);
        this.height = Integer.parseInt(height);
        this.residuebonusnum = residuebonusnum;
        this.issnatchbonus = issnatchbonus;
        this.distance = distance;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getAvatarthumb() {
        return avatarthumb;
    }

    public int getBonusid() {
        return bonusid;
    }

    public int getCommentnum() {
        return commentnum;
    }

    public String getContent() {
        return content;
    }

    public String getDistance() {
        return distance;
    }

    public int getHeight() {
        return height;
    }

    public String getHref() {
        return href;
    }

    public int getId() {
        return id;
    }

    public int getIsattention() {
        return isattention;
    }

    /**
     * Returns 1 when the constructor got isPraise true and 0 when it got false; setIspraise can
     * store any int.
     */
    public int getIspraise() {
        return ispraise;
    }

    public int getIssnatchbonus() {
        return issnatchbonus;
    }

    public int getPraisenum() {
        return praisenum;
    }

    public int getResiduebonusnum() {
        return residuebonusnum;
    }

    public String getThumb() {
        return thumb;
    }

    public int getUserid() {
        return userid;
    }

    public String getUsername() {
        return username;
    }

    public String getVideoid() {
        return videoid;
    }

    public int getWidth() {
        return width;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setAvatarthumb(String avatarthumb) {
        this.avatarthumb = avatarthumb;
    }

    public void setBonusid(int bonusid) {
        this.bonusid = bonusid;
    }

    public void setCommentnum(int commentnum) {
        this.commentnum = commentnum;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsattention(int isattention) {
        this.isattention = isattention;
    }

    public void setIspraise(int ispraise) {
        this.ispraise = ispraise;
    }

    public void setIssnatchbonus(int issnatchbonus) {
        this.issnatchbonus = issnatchbonus;
    }

    public void setPraisenum(int praisenum) {
        this.praisenum = praisenum;
    }

    public void setResiduebonusnum(int residuebonusnum) {
        this.residuebonusnum = residuebonusnum;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVideoid(String videoid) {
        this.videoid = videoid;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Lists every field; string fields are wrapped in single quotes, so a null value shows as
     * 'null' and an empty one as ''.
     */
    @Override
    public String toString() {
        return "ShortVideoBean{" +
                "id=" + id +
                ", username='" + username + '\'' +
                ", userid=" + userid +
                ", avatarthumb='" + avatarthumb + '\'' +
                ", content='" + content + '\'' +
                ", bonusid=" + bonusid +
                ", addtime='" + addtime + '\'' +
                ", videoid='" + videoid + '\'' +
                ", thumb='" + thumb + '\'' +
                ", href='" + href + '\'' +
                ", praisenum=" + praisenum +
                ", commentnum=" + commentnum +
                ", ispraise=" + ispraise +
                ", isattention=" + isattention +
                ", width=" + width +
                ", height=" + height +
                ", residuebonusnum=" + residuebonusnum +
                ", issnatchbonus=" + issnatchbonus +
                ", distance='" + distance + '\'' +
                '}';
    }
}
