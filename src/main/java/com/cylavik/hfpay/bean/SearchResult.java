/*
 * Bluetooth scan entry holding a name, an address, a signal strength and raw scan bytes, made
 * Parcelable so it can pass between Android components. Equality and hash use only name and
 * address, so the same device seen with a different rssi or different scan data counts as one
 * entry in sets and lists. The getters for name and address return fallbacks for empty values,
 * while the public fields keep the raw ones.
 */
package com.cylavik.hfpay.bean;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;

import java.util.Arrays;

@Keep
public class SearchResult implements Parcelable {
    private BluetoothDevice device;
    public String name;
    public String address;
    public int rssi;
    public byte[] scanRecord;
    public boolean isBond;    //是否绑定状态

    public SearchResult(String name, String address) {
        this(name, address, 0, null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires an exact class match, so a subclass instance never equals a SearchResult.
        if (o == null || SearchResult.class != o.getClass())
            return false;
        SearchResult other = (SearchResult) o;
        return TextUtils.equals(name, other.name) && TextUtils.equals(address, other.address);
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, so equal objects always have equal
        // hashes.
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (address != null ? address.hashCode() : 0);
        return result;
    }

    public String getAddress() {
        return TextUtils.isEmpty(address) ? "" : address;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public String getName() {
        // A null or empty name comes back as the literal "NULL".
        return TextUtils.isEmpty(name) ? "NULL" : name;
    }

    public int getRssi() {
        return rssi;
    }

    public boolean isBond() {
        return isBond;
    }

    public void setBond(boolean isBond) {
        this.isBond = isBond;
    }

    public void setDevice(BluetoothDevice device) {
        this.device = device;
    }

    @Override
    public String toString() {
        return "{\"name\":'" + name + '\'' +
                ", \"address\":'" + address + '\'' +
                ", \"rssi\":" + rssi +
                ", \"scanRecord\":" + Arrays.toString(scanRecord) +
                '}';
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no special contents such as file descriptors.
        return 0;
    }

    public SearchResult(String name, String address, int rssi, byte[] scanRecord) {
        this.name = name;
        this.address = address;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order here must match the Parcel constructor. isBond is not written, so it
        // reads back as false.
        parcel.writeParcelable(device, 0);
        parcel.writeString(this.name);
        parcel.writeString(this.address);
        parcel.writeInt(this.rssi);
        parcel.writeByteArray(this.scanRecord);
    }

    public SearchResult(Parcel parcel) {
        device = parcel.readParcelable(BluetoothDevice.class.getClassLoader());
        this.name = parcel.readString();
        this.address = parcel.readString();
        this.rssi = parcel.readInt();
        // createByteArray restores a null array as null.
        this.scanRecord = parcel.createByteArray();
    }

    public static final Creator<SearchResult> CREATOR = new Creator<SearchResult>() {
        @Override
        public SearchResult createFromParcel(Parcel source) {
            return new SearchResult(source);
        }

        @Override
        public SearchResult[] newArray(int size) {
            return new SearchResult[size];
        }
    };
}
