/*
 * Holds the list of bound bank cards from a response. Each card is a Parcelable bean with 24
 * string fields, so it can be passed between Android components. Cards can be sorted so that the
 * card with mainFlag "1" comes first. writeToParcel and the Parcel constructor handle the fields
 * in the same order, which keeps a round trip intact.
 */
package com.sysaren.linkme.lib.biswallet.resp;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.sysaren.linkme.lib.bisnet.PAResponse;

import java.util.List;

public class BindBankResponse extends PAResponse {


    /**
     * One entry per card, kept in server order until sorted with compareTo (for example by
     * Collections.sort), which moves the card whose mainFlag is "1" to the front.
     */
    public List<DataBean> data;

    public static class DataBean implements Parcelable, Comparable<DataBean> {

        public String authFlag;
        public String bankAcco;
        public String bankCustNo;
        public String bankName;
        public String bankSerial;
        public String bankState;
        public String capitalMode;
        public String cardType;
        public String cashAccountid;
        public String custNo;
        public String icon;
        public String mainFlag;
        public String nameInbank;
        public String payMode;
        public String stat;
        public String dayLimit;
        public String monthLimit;
        public String singleLimit;
        public String yieldToAccountDate;
        public String yieldValidDate;
        public String nowDate;
        public String colour;
        public String watermark;
        public String newassets;

        /**
         * Reads the fields in exactly the order writeToParcel writes them. A field added to one
         * method must go at the same position in the other, or every later value shifts into the
         * wrong field.
         */
        protected DataBean(Parcel in) {
            authFlag = in.readString();
            bankAcco = in.readString();
            bankCustNo = in.readString();
            bankName = in.readString();
            bankSerial = in.readString();
            bankState = in.readString();
            capitalMode = in.readString();
            cardType = in.readString();
            cashAccountid = in.readString();
            custNo = in.readString();
            icon = in.readString();
            mainFlag = in.readString();
            nameInbank = in.readString();
            payMode = in.readString();
            stat = in.readString();
            dayLimit = in.readString();
            monthLimit = in.readString();
            singleLimit = in.readString();
            yieldToAccountDate = in.readString();
            yieldValidDate = in.readString();
            nowDate = in.readString();
            colour = in.readString();
            watermark = in.readString();
            newassets = in.readString();
        }

        /**
         * No-argument constructor for building a card in code without a Parcel.
         */
        public DataBean() {
        }

        /**
         * With both flags set, string order is reversed, so "1" sorts before "0". Otherwise the
         * card whose flag is "1" sorts first, and the two count as equal in every other case.
         * For example, this "1" against another null gives -1, and the reverse gives 1.
         */
        @Override
        public int compareTo(@NonNull BindBankResponse.DataBean another) {
            // For example, with this "1" and another "0", "0".compareTo("1") gives -1, so this
            // card sorts first. another must be non-null, since its field is read directly.
            if ((another.mainFlag != null) && (mainFlag != null)) {
                return another.mainFlag.compareTo(this.mainFlag);
            } else {
                return "1".equals(this.mainFlag) ? -1 : "1".equals(another.mainFlag) ? 1 : 0;
            }
        }

        /**
         * Android rebuilds cards from a Parcel through this static field, and newArray supplies
         * typed arrays when a list of cards is unparcelled.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        /**
         * Returns zero because none of the fields is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the 24 strings in the order the Parcel constructor reads them back; flags is not
         * used.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(authFlag);
            dest.writeString(bankAcco);
            dest.writeString(bankCustNo);
            dest.writeString(bankName);
            dest.writeString(bankSerial);
            dest.writeString(bankState);
            dest.writeString(capitalMode);
            dest.writeString(cardType);
            dest.writeString(cashAccountid);
            dest.writeString(custNo);
            dest.writeString(icon);
            dest.writeString(mainFlag);
            dest.writeString(nameInbank);
            dest.writeString(payMode);
            dest.writeString(stat);
            dest.writeString(dayLimit);
            dest.writeString(monthLimit);
            dest.writeString(singleLimit);
            dest.writeString(yieldToAccountDate);
            dest.writeString(yieldValidDate);
            dest.writeString(nowDate);
            dest.writeString(colour);
            dest.writeString(watermark);
            dest.writeString(newassets);
        }
    }
}
