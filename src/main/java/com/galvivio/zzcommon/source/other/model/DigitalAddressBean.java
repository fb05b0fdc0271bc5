/*
 * Parcelable record for one stored digital address with its owner, coin, protocol and selection
 * flag. The Parcel constructor and writeToParcel must handle the same fields in the same order:
 * address, createDate, id, nickName, protocol, status, userId, userName, coin, selected.
 * updateDate is not part of that sequence, so it is null on any instance rebuilt from a Parcel.
 * The only constructor takes a Parcel, and CREATOR exposes it to the Android framework.
 */
package com.galvivio.zzcommon.source.other.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class DigitalAddressBean implements Parcelable {
    private String address;
    private long createDate;
    private int id;
    private String nickName;
    private int status;
    /**
     * Typed Object and excluded from parcelling, so a value set here is lost once the bean passes
     * through a Parcel.
     */
    private Object updateDate;
    private int userId;
    private String userName;
    private String coin;
    /**
     * selected is an int flag, not a boolean, and is parcelled with writeInt and readInt.
     */
    private int selected;
    private String protocol;

    /**
     * Reads must mirror writeToParcel exactly, because a Parcel stores values positionally with no
     * field names. If two reads were swapped, for example status and userId, each field would
     * receive the other's value, and mixing string and int positions would misread every later
     * field.
     */
    protected DigitalAddressBean(Parcel in) {
        address = in.readString();
        createDate = in.readLong();
        id = in.readInt();
        nickName = in.readString();
        protocol = in.readString();
        status = in.readInt();
        userId = in.readInt();
        userName = in.readString();
        coin = in.readString();
        selected = in.readInt();
    }

    /**
     * The Parcelable contract requires a public static field named CREATOR; the framework calls
     * createFromParcel to rebuild a bean and newArray to allocate typed arrays.
     */
    public static final Creator<DigitalAddressBean> CREATOR = new Creator<DigitalAddressBean>() {
        @Override
        public DigitalAddressBean createFromParcel(Parcel in) {
            return new DigitalAddressBean(in);
        }

        @Override
        public DigitalAddressBean[] newArray(int size) {
            return new DigitalAddressBean[size];
        }
    };

    public String getAddress() {
        return address;
    }

    public long getCreateDate() {
        return createDate;
    }

    public int getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public int getStatus() {
        return status;
    }

    public Object getUpdateDate() {
        return updateDate;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateDate(Object updateDate) {
        this.updateDate = updateDate;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcelled contents include no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the fixed order the Parcel constructor reads: address, createDate, id,
        // nickName, protocol, status, userId, userName, coin, selected. Adding a field means
        // adding it at the same position in both methods.
        dest.writeString(address);
        dest.writeLong(createDate);
        dest.writeInt(id);
        dest.writeString(nickName);
        dest.writeString(protocol);
        dest.writeInt(status);
        dest.writeInt(userId);
        dest.writeString(userName);
        dest.writeString(coin);
        dest.writeInt(selected);
    }
}
