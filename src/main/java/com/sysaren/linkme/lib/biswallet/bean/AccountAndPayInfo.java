/*
 * Parcelable holder for wallet payment data (trade password, phone number, order number and a
 * nested BankInfo), so the data can be passed between Android components in an Intent or Bundle.
 */
package com.sysaren.linkme.lib.biswallet.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 钱包账户信息
 */

public class AccountAndPayInfo implements Parcelable {
    public long infoId;
    /**
     * 交易密码
     */
    public String tradePassword;
    /**
     * 手机号
     */
    public String handset;

    /**
     * 订单号
     */
    public String orderNo;
    /**
     * 银行卡信息
     */
    public BankInfo bankInfo;

    public AccountAndPayInfo() {
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them (a long, three strings, then
     * BankInfo); changing one side without the other corrupts every field after the change.
     */
    protected AccountAndPayInfo(Parcel in) {
        infoId = in.readLong();
        tradePassword = in.readString();
        handset = in.readString();
        orderNo = in.readString();
        // BankInfo's class loader lets the nested object be rebuilt, and a bankInfo written as
        // null reads back as null.
        bankInfo = in.readParcelable(BankInfo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(infoId);
        dest.writeString(tradePassword);
        dest.writeString(handset);
        dest.writeString(orderNo);
        dest.writeParcelable(bankInfo, flags);
    }

    /**
     * Android finds this static CREATOR field by name when it unparcels the class.
     */
    public static final Creator<AccountAndPayInfo> CREATOR = new Creator<AccountAndPayInfo>() {
        @Override
        public AccountAndPayInfo createFromParcel(Parcel in) {
            return new AccountAndPayInfo(in);
        }

        @Override
        public AccountAndPayInfo[] newArray(int size) {
            return new AccountAndPayInfo[size];
        }
    };
}
