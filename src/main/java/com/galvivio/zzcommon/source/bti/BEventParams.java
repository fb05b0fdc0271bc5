/*
 * Carries an event id, a parent id, a play-type number, a sport id and a flag between Android
 * components as a Parcelable. The parcel constructor has to read the fields in exactly the order
 * that writeToParcel writes them.
 */
package com.galvivio.zzcommon.source.bti;

import android.os.Parcel;
import android.os.Parcelable;

public class BEventParams implements Parcelable {
    public final static int GID = 29;
    private String id;
    public String parentId;
    public int pt = 1;   //玩法大类
    public int sportId;
    //多玩法联式投注跳转到event detail的标记
    public boolean isMultiTypeBetGoToEventDetailActivity = false;

    public BEventParams() {
    }

    protected BEventParams(Parcel in) {
        id = in.readString();
        parentId = in.readString();
        pt = in.readInt();
        sportId = in.readInt();
        // Any nonzero byte counts as true, which matches the 1 or 0 written in writeToParcel.
        isMultiTypeBetGoToEventDetailActivity = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(parentId);
        dest.writeInt(pt);
        dest.writeInt(sportId);
        // A Parcel has no direct boolean field here, so the flag is sent as one byte: 1 for true,
        // 0 for false.
        dest.writeByte((byte) (isMultiTypeBetGoToEventDetailActivity ? 1 : 0));
    }

    public static final Creator<BEventParams> CREATOR = new Creator<BEventParams>() {
        @Override
        public BEventParams createFromParcel(Parcel in) {
            return new BEventParams(in);
        }

        @Override
        public BEventParams[] newArray(int size) {
            return new BEventParams[size];
        }
    };

    public String getId() {
        return id;
    }

    /**
     * Setting the id also overwrites parentId with the same value, so parentId has to be assigned
     * after this call if it should hold a different value.
     */
    public void setId(String id) {
        this.id = id;
        this.parentId = id;
    }
}
