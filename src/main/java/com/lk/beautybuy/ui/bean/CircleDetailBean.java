/*
 * Holds everything about one post: author, counters, category title and specs, linked goods and
 * its image paths. Each private field has a plain getter and setter, and the only derived value is
 * mapThumbInfo, which turns imgs into slides. Ids and counts are ints and read 0 when unset, while
 * strings and lists read null.
 */
package com.lk.beautybuy.ui.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Post detail. Unlike CircleBean, imgs here holds plain path strings, and list getters hand back
 * the stored list, which may be null.
 */
public class CircleDetailBean implements Serializable {

    /**
     * Keep this value fixed so copies serialized earlier still load.
     */
    private static final long serialVersionUID = -2771093036233220586L;


    private String addtime;
    private String title;
    private int praisenum;
    private int userid;
    private int bonusid;
    private int bonusxz;
    /**
     * No method here turns this flag into a boolean, so callers compare the number themselves.
     */
    private int issnatchbonus;
    private int id;
    private int readnum;
    private int commentnum;
    private String avatarthumb;
    private int cateid;
    private String username;
    private String content;
    private int ispraise;
    /**
     * Unlike residue_num in CircleBean, this count is private and read through getResiduebonusnum.
     */
    private int residuebonusnum;
    private String cattitle;
    private String imagepath;
    private List<GoodsBean> goods;
    /**
     * Plain path strings that may be relative. Only mapThumbInfo turns them into full URLs.
     */
    private List<String> imgs;
    private List<SpecBean> catespecs;

    public String getAddtime() {
        return addtime;
    }

    public String getTitle() {
        return title;
    }

    public int getPraisenum() {
        return praisenum;
    }

    public int getUserid() {
        return userid;
    }

    public int getBonusid() {
        return bonusid;
    }

    public int getBonusxz() {
        return bonusxz;
    }

    public int getIssnatchbonus() {
        return issnatchbonus;
    }

    public int getId() {
        return id;
    }

    public int getReadnum() {
        return readnum;
    }

    public int getCommentnum() {
        return commentnum;
    }

    public String getAvatarthumb() {
        return avatarthumb;
    }

    public int getCateid() {
        return cateid;
    }

    public String getUsername() {
        return username;
    }

    public String getContent() {
        return content;
    }

    public int getIspraise() {
        return ispraise;
    }

    public int getResiduebonusnum() {
        return residuebonusnum;
    }

    public String getCattitle() {
        return cattitle;
    }

    public String getImagepath() {
        return imagepath;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    /**
     * Returns the stored list itself, so changes made through it reach the bean, and it is null if
     * never set.
     */
    public List<String> getImgs() {
        return imgs;
    }

    public List<SpecBean> getCatespecs() {
        return catespecs;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPraisenum(int praisenum) {
        this.praisenum = praisenum;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public void setBonusid(int bonusid) {
        this.bonusid = bonusid;
    }

    public void setBonusxz(int bonusxz) {
        this.bonusxz = bonusxz;
    }

    public void setIssnatchbonus(int issnatchbonus) {
        this.issnatchbonus = issnatchbonus;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setReadnum(int readnum) {
        this.readnum = readnum;
    }

    public void setCommentnum(int commentnum) {
        this.commentnum = commentnum;
    }

    public void setAvatarthumb(String avatarthumb) {
        this.avatarthumb = avatarthumb;
    }

    public void setCateid(int cateid) {
        this.cateid = cateid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIspraise(int ispraise) {
        this.ispraise = ispraise;
    }

    public void setResiduebonusnum(int residuebonusnum) {
        this.residuebonusnum = residuebonusnum;
    }

    public void setCattitle(String cattitle) {
        this.cattitle = cattitle;
    }

    public void setImagepath(String imagepath) {
        this.imagepath = imagepath;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    /**
     * Stores the caller's list as given, so later changes by the caller show up here too.
     */
    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public void setCatespecs(List<SpecBean> catespecs) {
        this.catespecs = catespecs;
    }


    /**
     * Builds one slide per image path, using the same URL for both picture and link. A null imgs
     * gives an empty list, and a null entry throws NullPointerException.
     */
    public ArrayList<SlideBean> mapThumbInfo(){
        // Built anew on each call, and nothing is cached on the bean.
        ArrayList<SlideBean> list = new ArrayList<>();
        if (imgs!=null){
            for (String s:imgs){

                SlideBean slideBean= new SlideBean();

                s = s.contains("http://")?s:"http://videoimg.shop.example/"+s;
                slideBean.setSlide_pic(s);
                slideBean.setSlide_url(s);

                // Slides follow the order of imgs, one per entry, so the result has the same size.
                list.add(slideBean);
            }
        }
        return list;
    }
}
