/*
 * Extends SimpleUserInfo with eight spare string fields and carries them through an Android Parcel
 * after the parent's own fields.
 */
package com.lk.beautybuy.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UserBean extends SimpleUserInfo {
    public String extraString1;
    public String extraString2;
    public String extraString3;
    public String extraString4;
    public String extraString5;
    public String extraString6;
    public String extraString7;
    public String extraString8;

    public UserBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent writes its fields first, then the eight strings follow in order 1 to 8.
        // UserBean(Parcel) must read them in exactly this order, or values land in the wrong
        // fields.
        super.writeToParcel(dest, flags);
        dest.writeString(this.extraString1);
        dest.writeString(this.extraString2);
        dest.writeString(this.extraString3);
        dest.writeString(this.extraString4);
        dest.writeString(this.extraString5);
        dest.writeString(this.extraString6);
        dest.writeString(this.extraString7);
        dest.writeString(this.extraString8);
    }

    protected UserBean(Parcel in) {
        super(in);
        this.extraString1 = in.readString();
        this.extraString2 = in.readString();
        this.extraString3 = in.readString();
        this.extraString4 = in.readString();
        this.extraString5 = in.readString();
        this.extraString6 = in.readString();
        this.extraString7 = in.readString();
        this.extraString8 = in.readString();
    }

    /**
     * Android reads this static CREATOR field to rebuild UserBean objects from a Parcel.
     */
    public static final Parcelable.Creator<UserBean> CREATOR = new UserBeanCreator();

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }
}
