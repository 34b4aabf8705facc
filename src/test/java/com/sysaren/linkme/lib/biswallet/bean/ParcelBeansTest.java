/*
 * Writes wallet beans into an Android Parcel and reads them back through their CREATOR. It checks
 * that every field survives, that a missing nested BankInfo comes back as null, and that bound
 * cards sort with the main card first. Robolectric supplies the Parcel.
 */
package com.sysaren.linkme.lib.biswallet.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;
import android.os.Parcelable;

import com.sysaren.linkme.lib.biswallet.resp.BindBankResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ParcelBeansTest {

    /**
     * Reading must restart at position 0 because writing leaves the position at the end. recycle
     * returns the Parcel to its pool whether or not reading throws.
     */
    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void accountAndPayInfoKeepsEveryField() {
        AccountAndPayInfo info = new AccountAndPayInfo();
        // Every value differs from the others, so two fields swapped between the write order and
        // the read order fail the list comparison. infoId is compared as 12300L, so it is a long.
        info.infoId = 12300;
        info.tradePassword = "111111";
        info.handset = "13800000000";
        info.orderNo = "order-1";
        info.bankInfo = new BankInfo();
        info.bankInfo.bankAcco = "6222000011112222";
        info.bankInfo.bankSerial = "107";
        info.bankInfo.mobile = "13800000001";
        info.bankInfo.bankname = "平安银行";
        info.bankInfo.ticket = "ticket";
        info.bankInfo.identityNo = "110101199001011234";

        AccountAndPayInfo copy = roundTrip(info, AccountAndPayInfo.CREATOR);
        assertEquals(Arrays.asList(12300L, "111111", "13800000000", "order-1"),
                Arrays.asList(copy.infoId, copy.tradePassword, copy.handset, copy.orderNo));
        assertEquals(Arrays.asList("6222000011112222", "107", "13800000001", "平安银行", "ticket", "110101199001011234"),
                Arrays.asList(copy.bankInfo.bankAcco, copy.bankInfo.bankSerial, copy.bankInfo.mobile,
                        copy.bankInfo.bankname, copy.bankInfo.ticket, copy.bankInfo.identityNo));

        // The copy's bankInfo must come back as null, not as an empty object.
        info.bankInfo = null;
        assertNull(roundTrip(info, AccountAndPayInfo.CREATOR).bankInfo);
    }

    @Test
    public void boundCardKeepsEveryFieldAndMainCardSortsFirst() throws Exception {
        BindBankResponse.DataBean card = new BindBankResponse.DataBean();
        int i = 0;
        // Gives every public String field a distinct value, value0, value1 and so on, so a field
        // read back into the wrong slot fails the comparison named after it.
        for (java.lang.reflect.Field field : BindBankResponse.DataBean.class.getFields()) {
            if (field.getType() == String.class) {
                field.set(card, "value" + i++);
            }
        }
        BindBankResponse.DataBean copy = roundTrip(card, BindBankResponse.DataBean.CREATOR);
        for (java.lang.reflect.Field field : BindBankResponse.DataBean.class.getFields()) {
            if (field.getType() == String.class) {
                assertEquals(field.getName(), field.get(card), field.get(copy));
            }
        }
        // Pins the number of public String fields at 24. A new String field makes this fail until
        // the count is raised, so the new field is also covered by the round trip above.
        assertEquals(24, i);

        List<BindBankResponse.DataBean> cards = new ArrayList<>();
        for (String flag : new String[]{"0", "1", "0"}) {
            BindBankResponse.DataBean bean = new BindBankResponse.DataBean();
            bean.mainFlag = flag;
            cards.add(bean);
        }
        // Sorting with the bean's compareTo puts the card flagged "1" ahead of both "0" cards.
        Collections.sort(cards);
        assertEquals("1", cards.get(0).mainFlag);

        BindBankResponse.DataBean unflagged = new BindBankResponse.DataBean();
        // The main card compares as -1 against a card whose mainFlag is null, and the reverse as
        // 1, so a null flag sorts after a main card.
        assertEquals(-1, cards.get(0).compareTo(unflagged));
        assertEquals(1, unflagged.compareTo(cards.get(0)));
    }
}
