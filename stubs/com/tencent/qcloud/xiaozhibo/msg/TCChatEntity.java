// Stand-in for the xiaozhibo demo module's TCChatEntity: one line of the live-room chat list, written from its callers.
package com.tencent.qcloud.xiaozhibo.msg;

/** Type 0 is a chat line, 1 enter or like, 2 exit, 4 a notice. */
public class TCChatEntity {
    private String senderName;
    private String content;
    private int type;

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
