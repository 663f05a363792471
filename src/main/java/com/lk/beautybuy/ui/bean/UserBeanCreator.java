/*
 * Calls UserBean's Parcel constructor, so that constructor must read the fields in the same order
 * UserBean writes them.
 */
package com.lk.beautybuy.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a UserBean from a Parcel.
 */
final class UserBeanCreator implements Parcelable.Creator<UserBean> {
    @Override
    public UserBean createFromParcel(Parcel source) {
        return new UserBean(source);
    }

    @Override
    public UserBean[] newArray(int size) {
        return new UserBean[size];
    }
}
