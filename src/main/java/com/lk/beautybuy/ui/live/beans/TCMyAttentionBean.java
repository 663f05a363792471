/*
 * Holds one user profile record in public string fields plus the integer is_switch, and prints
 * them through toString. Counts such as attention_num and fans_num stay as strings, so any
 * arithmetic on them needs parsing first.
 */
package com.lk.beautybuy.ui.live.beans;

import java.io.Serializable;

public class TCMyAttentionBean implements Serializable{

    private static final long serialVersionUID = 8864618357024628100L;

    public String id;
    public String mobile;
    public String nickname;
    public String attention_num;
    //粉丝数
    public String fans_num;
    public String avatar;
    public int is_switch;
    public String signature;

    @Override
    public String toString() {
        return "TCMyAttentionBean{" +
                "id='" + id + '\'' +
                ", mobile='" + mobile + '\'' +
                ", nickname='" + nickname + '\'' +
                ", attention_num='" + attention_num + '\'' +
                ", fans_num='" + fans_num + '\'' +
                ", avatar='" + avatar + '\'' +
                ", is_switch=" + is_switch +
                '}';
    }
}
