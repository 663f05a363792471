/*
 * Parcelable creator for SimpleUserInfo: createFromParcel delegates to SimpleUserInfo's Parcel
 * constructor, and newArray returns a null-filled array of the requested size.
 */
package com.lk.beautybuy.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class SimpleUserInfoCreator implements Parcelable.Creator<SimpleUserInfo> {
    @Override
    public SimpleUserInfo createFromParcel(Parcel source) {
        return new SimpleUserInfo(source);
    }

    @Override
    public SimpleUserInfo[] newArray(int size) {
        return new SimpleUserInfo[size];
    }
}
