/*
 * Parcelable creator for LiveJson: it rebuilds an instance through LiveJson's Parcel constructor
 * and allocates typed arrays.
 */
package com.lk.beautybuy.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class LiveJsonCreator implements Parcelable.Creator<LiveJson> {

    @Override
    public LiveJson createFromParcel(Parcel source) {
        return new LiveJson(source);
    }

    @Override
    public LiveJson[] newArray(int size) {
        return new LiveJson[size];
    }
}
