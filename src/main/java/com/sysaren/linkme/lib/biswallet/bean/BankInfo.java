/*
 * Parcelable bank card record (card number, serial, reserved mobile, bank name, ticket and ID
 * number) that is carried inside AccountAndPayInfo and rebuilt through its CREATOR.
 */
package com.sysaren.linkme.lib.biswallet.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 银行卡信息,对应AccountAndPayInfo的成员属性bankInfo
 */

public class BankInfo implements Parcelable {
    /**
     * 银行卡号
     */
    public String bankAcco;
    /**
     * 不仅用于关联手机号 还有其他功能
     */
    public String bankSerial;
    /**
     * 银行预留手机号
     */
    public String mobile;
    /**
     * 银行名称
     */
    public String bankname;

    public String ticket;

    /**
     * 证件号
     */
    public String identityNo;

    /**
     * Writes six strings in a fixed order; the Parcel constructor must read them in the same
     * order, because a Parcel stores no field names.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bankAcco);
        dest.writeString(this.bankSerial);
        dest.writeString(this.mobile);
        dest.writeString(this.bankname);
        dest.writeString(this.ticket);
        dest.writeString(this.identityNo);
    }

    public BankInfo() {
    }

    /**
     * A field that was written as null reads back as null, so every field may be null after
     * unparcelling.
     */
    protected BankInfo(Parcel in) {
        this.bankAcco = in.readString();
        this.bankSerial = in.readString();
        this.mobile = in.readString();
        this.bankname = in.readString();
        this.ticket = in.readString();
        this.identityNo = in.readString();
    }

    /**
     * Keep this field's name and type unchanged, because readParcelable in AccountAndPayInfo looks
     * it up by reflection.
     */
    public static final Creator<BankInfo> CREATOR = new Creator<BankInfo>() {
        @Override
        public BankInfo createFromParcel(Parcel source) {
            return new BankInfo(source);
        }

        @Override
        public BankInfo[] newArray(int size) {
            return new BankInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
