package com.lk.beautybuy.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A user as a message or list entry carries it: id, nickname and avatar; it travels in a Parcel.
 */
public class SimpleUserInfo implements Parcelable {

    public String userid;
    public String nickname;
    public String headpic;

    public static final Parcelable.Creator<SimpleUserInfo> CREATOR = new SimpleUserInfoCreator();

    public SimpleUserInfo() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected SimpleUserInfo(Parcel in) {
        this.userid = in.readString();
        this.nickname = in.readString();
        this.headpic = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userid);
        dest.writeString(this.nickname);
        dest.writeString(this.headpic);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
