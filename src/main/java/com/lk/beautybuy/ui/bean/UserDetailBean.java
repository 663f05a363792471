package com.lk.beautybuy.ui.bean;

import java.io.Serializable;

/**
 * Function: 他人信息实体类
 */
public class UserDetailBean implements Serializable {

    /**
     * Fixed serialization id. Changing it stops instances serialized earlier from being read back.
     */
    private static final long serialVersionUID = 3378073258921232073L;

    private int user_id;

    private String attention_num;

    private int praise_num;

    private String to_attention_num;

    private String avatar;

    private String nickname;

    private String signature;

    /**
     * 关注状态  // 0 未关注   1 已关注   2 互相关注
     */
    private int is_attention;

    /**
     * 0 没有商家  大于0 有商家 eg:直播间
     */
    private int merch_id;

    private int gender;

    /**
     * 获取用戶ID
     * @return  用户ID
     */
    public String getUser_id() {
        // The id is turned into text by concatenation, so 1024 returns "1024" and an unset id
        // returns "0", never null.
        return "" + user_id;
    }

    /**
     * 设置用戶ID
     * @param user_id 用户id
     */
    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    /**
     * 获取关注人数
     * @return 关注人数
     */
    public String getAttention_num() {
        // Unlike the praise count, the follower and following counts are kept as the server's
        // strings and may be null.
        return attention_num;
    }

    /**
     * 设置关注人数
     * @param attention_num 关注人数
     */
    public void setAttention_num(String attention_num) {
        this.attention_num = attention_num;
    }

    /**
     * 获取点赞数量
     * @return 点赞数量
     */
    public String getPraise_num() {
        // Same conversion as the user id: 15 likes returns "15", and an unset count returns "0".
        return "" + praise_num;
    }

    /**
     * 设置点赞数量
     * @param praise_num 点赞数量
     */
    public void setPraise_num(int praise_num) {
        this.praise_num = praise_num;
    }

    /**
     *   粉丝数量
     * @return 粉丝数量
     */
    public String getTo_attention_num() {
        return to_attention_num;
    }
    /**
     *   粉丝数量
     * @param to_attention_num 粉丝数量
     */
    public void setTo_attention_num(String to_attention_num) {
        this.to_attention_num = to_attention_num;
    }

    /**
     *   头像
     * @return 头像
     */
    public String getAvatar() {
        return avatar;
    }

    /**
     *   头像
     * @param avatar 头像
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     *   昵称
     * @return 昵称
     */
    public String getNickname() {
        return nickname;
    }


    /**
     *   昵称
     * @param nickname 昵称
     */
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     *   签名
     * @return 签名
     */
    public String getSignature() {
        return signature;
    }

    /**
     *   签名
     * @param signature 签名
     */
    public void setSignature(String signature) {
        this.signature = signature;
    }


    /**
     *  关注状态  0 未关注   1 已关注   2 互相关注
     * @return 关注状态
     */
    public int getIs_attention() {
        return is_attention;
    }

    /**
     * 关注状态  0 未关注   1 已关注   2 互相关注
     * @param is_attention 关注状态
     */
    public void setIs_attention(int is_attention) {
        this.is_attention = is_attention;
    }

    /**
     * 0 没有商家  大于0 有商家 eg:直播间
     * @return 商家id
     */
    public int getMerch_id() {
        return merch_id;
    }

    /**
     *  0 没有商家  大于0 有商家 eg:直播间
     * @param merch_id 商家id
     */
    public void setMerch_id(int merch_id) {
        this.merch_id = merch_id;
    }
}
