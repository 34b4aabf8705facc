package com.sysaren.linkme.lib.biswallet.req;

import static com.sysaren.linkme.lib.biswallet.WalletService.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.sysaren.linkme.lib.biswallet.WalletService;
import com.sysaren.linkme.lib.biswallet.WalletService.Result;
import com.sysaren.linkme.lib.biswallet.resp.AddBankCardSmsResponse;
import com.sysaren.linkme.lib.biswallet.resp.AddCardResponse;
import com.sysaren.linkme.lib.biswallet.resp.BindBankResponse;
import com.sysaren.linkme.lib.biswallet.resp.CardChangeResponse;
import com.sysaren.linkme.lib.biswallet.resp.CardChangeSmsResponse;
import com.sysaren.linkme.lib.biswallet.resp.CardDelResponse;
import com.sysaren.linkme.lib.biswallet.resp.CardUserNameResponse;
import com.sysaren.linkme.lib.biswallet.resp.DefaultCardResponse;
import com.sysaren.linkme.lib.biswallet.resp.FundBankListResponse;
import com.sysaren.linkme.lib.biswallet.resp.SmsAddCardResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BankCardRequestsTest {
    private static final String SESSION = "cards-session";

    private static List<BindBankResponse.DataBean> boundCards() {
        BindBankRequest.EncrpytData data = new BindBankRequest.EncrpytData();
        data.source = "linkme";
        Result<BindBankResponse> bound = new Result<>();
        BindBankRequest request = new BindBankRequest(bound);
        request.jsessionid = SESSION;
        request.encrpytData = json(data);
        request.exec();
        List<BindBankResponse.DataBean> cards = bound.ok().data;
        Collections.sort(cards);
        return cards;
    }

    private static String addCard(String bankAcco, String bankSerial, String ticket) {
        AddCardRequest.EncrpytData card = new AddCardRequest.EncrpytData();
        card.bankAcco = bankAcco;
        card.bankSerial = bankSerial;
        card.bankname = "中国银行";
        card.mobile = "13900000000";
        card.verifyCode = "654321";
        card.ticket = ticket;
        Result<AddCardResponse> added = new Result<>();
        AddCardRequest request = new AddCardRequest(added);
        request.jsessionid = SESSION;
        request.encrpytData = json(card);
        request.exec();
        return ticket == null ? added.response.code : added.ok().data.cashaccountid;
    }

    @Test
    public void cardsAreAddedChangedMadeMainAndDeleted() {
        Result<FundBankListResponse> banks = new Result<>();
        FundBankListRequest bankList = new FundBankListRequest(banks);
        bankList.jsessionid = SESSION;
        bankList.exec();
        FundBankListResponse.DataBean.BankListBean bank = banks.ok().data.bankList.get(1);

        WalletService.openAccount(SESSION, "111111");
        String first = boundCards().get(0).cashAccountid;

        AddBankCardSmsRequest.EncrpytData smsData = new AddBankCardSmsRequest.EncrpytData();
        smsData.bankAcco = "6217000033334444";
        smsData.bankSerial = bank.bankSerial;
        smsData.mobile = "13900000000";
        smsData.customerAppellation = WalletService.NAME;
        Result<AddBankCardSmsResponse> sms = new Result<>();
        AddBankCardSmsRequest smsRequest = new AddBankCardSmsRequest(sms);
        smsRequest.jsessionid = SESSION;
        smsRequest.encrpytData = json(smsData);
        smsRequest.exec();
        String second = addCard(smsData.bankAcco, bank.bankSerial, sms.ok().data.ticket);

        SmsAddCardRequest.EncrpytData smsAgain = new SmsAddCardRequest.EncrpytData();
        smsAgain.bankAcco = "6217000055556666";
        smsAgain.bankSerial = bank.bankSerial;
        smsAgain.mobile = "13900000000";
        Result<SmsAddCardResponse> ticket = new Result<>();
        SmsAddCardRequest smsAddCard = new SmsAddCardRequest(ticket);
        smsAddCard.jsessionid = SESSION;
        smsAddCard.encrpytData = json(smsAgain);
        smsAddCard.exec();
        String third = addCard(smsAgain.bankAcco, bank.bankSerial, ticket.ok().data.ticket);
        assertEquals("a ticket is needed", "2000", addCard("6217000077778888", bank.bankSerial, null));

        List<BindBankResponse.DataBean> cards = boundCards();
        assertEquals(3, cards.size());
        assertEquals(first, cards.get(0).cashAccountid);
        assertEquals(bank.bankName, cards.get(1).bankName);

        DefaultCardRequest.EncrpyData main = new DefaultCardRequest.EncrpyData();
        main.cashaccountId = second;
        main.tradePassword = "111111";
        Result<DefaultCardResponse> made = new Result<>();
        DefaultCardRequest defaultCard = new DefaultCardRequest(made);
        defaultCard.jsessionid = SESSION;
        defaultCard.encrpytData = json(main);
        defaultCard.exec();
        made.ok();
        assertEquals(second, boundCards().get(0).cashAccountid);

        CardChangeSmsRequest.EncrpytData changeSms = new CardChangeSmsRequest.EncrpytData();
        changeSms.cashaccountId = second;
        Result<CardChangeSmsResponse> token = new Result<>();
        CardChangeSmsRequest changeSmsRequest = new CardChangeSmsRequest(token);
        changeSmsRequest.jsessionid = SESSION;
        changeSmsRequest.encrpytData = json(changeSms);
        changeSmsRequest.exec();
        CardChangeRequest.EncrpytData change = new CardChangeRequest.EncrpytData();
        change.cashaccountidOld = second;
        change.cashaccountidNew = third;
        change.password = "111111";
        change.smsCode = "123456";
        change.token = token.ok().data.token;
        Result<CardChangeResponse> changed = new Result<>();
        CardChangeRequest changeRequest = new CardChangeRequest(changed);
        changeRequest.jsessionid = SESSION;
        changeRequest.encrpytData = json(change);
        changeRequest.exec();
        changed.ok();
        cards = boundCards();
        assertEquals(2, cards.size());
        assertEquals("the new card takes the old one's place", third, cards.get(0).cashAccountid);

        CardDelRequest.CardDelData delete = new CardDelRequest.CardDelData();
        delete.cashaccountId = third;
        delete.tradePassword = "999999";
        Result<CardDelResponse> refused = new Result<>();
        CardDelRequest wrongPassword = new CardDelRequest(refused);
        wrongPassword.jsessionid = SESSION;
        wrongPassword.encrpytData = json(delete);
        wrongPassword.exec();
        assertEquals("704", refused.response.code);
        delete.tradePassword = "111111";
        Result<CardDelResponse> deleted = new Result<>();
        CardDelRequest deleteRequest = new CardDelRequest(deleted);
        deleteRequest.jsessionid = SESSION;
        deleteRequest.encrpytData = json(delete);
        deleteRequest.exec();
        deleted.ok();
        cards = boundCards();
        assertEquals(1, cards.size());
        assertEquals(first, cards.get(0).cashAccountid);
        assertEquals("1", cards.get(0).mainFlag);

        Result<CardUserNameResponse> name = new Result<>();
        CardUserNameResquest nameRequest = new CardUserNameResquest(name);
        nameRequest.jsessionid = SESSION;
        nameRequest.exec();
        assertEquals(WalletService.NAME, name.ok().data.customerAppellation);
        assertFalse(name.response.expire());
    }
}
