package com.lk.beautybuy.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A live-room message as JSON: its type and its JSON text; it travels in a Parcel.
 */
public class LiveJson implements Parcelable {

    public String type;
    public String data;

    public static final Parcelable.Creator<LiveJson> CREATOR = new LiveJsonCreator();

    public LiveJson() {
    }

    protected LiveJson(Parcel in) {
        this.type = in.readString();
        this.data = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeString(this.data);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
