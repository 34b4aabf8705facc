/*
 * Takes one session through the whole life of bound cards: the account is opened with a first
 * card, two more cards are added through the two SMS-ticket requests, one is made main, the main
 * card is replaced by another, and one is deleted. After each step the test reads the bound-card
 * list again through boundCards, so every assertion checks state left by the steps before it. The
 * steps must therefore run in the written order. The helpers return raw responses where the test
 * needs to see a failure code.
 */
package com.sysaren.linkme.lib.biswallet.req;

import static com.sysaren.linkme.lib.biswallet.WalletService.exec;
import static org.junit.Assert.assertEquals;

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

    /**
     * Reads the bound cards and sorts them in place, so position in the list comes from DataBean's
     * own compareTo and not from reply order; every get(0) check below depends on that ordering.
     */
    private static List<BindBankResponse.DataBean> boundCards() {
        BindBankRequest.EncrpytData data = new BindBankRequest.EncrpytData();
        data.source = "linkme";
        Result<BindBankResponse> bound = new Result<>();
        exec(new BindBankRequest(bound), SESSION, data);
        List<BindBankResponse.DataBean> cards = bound.ok().data;
        Collections.sort(cards);
        return cards;
    }

    /**
     * Returns the raw response rather than calling ok(), so a caller can assert a failure code,
     * such as the one for a missing ticket.
     */
    private static AddCardResponse addCard(String bankAcco, String bankSerial, String ticket) {
        AddCardRequest.EncrpytData card = new AddCardRequest.EncrpytData();
        card.bankAcco = bankAcco;
        card.bankSerial = bankSerial;
        card.mobile = "13900000000";
        card.verifyCode = "654321";
        card.ticket = ticket;
        Result<AddCardResponse> added = new Result<>();
        exec(new AddCardRequest(added), SESSION, card);
        return added.response;
    }

    /**
     * Returns only the reply code, so a rejected and an accepted delete can both be compared as
     * strings.
     */
    private static String deleteCard(String password, String cashaccountId) {
        CardDelRequest.CardDelData delete = new CardDelRequest.CardDelData();
        delete.cashaccountId = cashaccountId;
        delete.tradePassword = password;
        Result<CardDelResponse> deleted = new Result<>();
        exec(new CardDelRequest(deleted), SESSION, delete);
        return deleted.response.code;
    }

    @Test
    public void cardsAreAddedChangedMadeMainAndDeleted() {
        Result<FundBankListResponse> banks = new Result<>();
        exec(new FundBankListRequest(banks), SESSION, null);
        // Index 1 needs at least two banks in the list; both added cards use this bank, and the
        // bankName check further down reads it back.
        FundBankListResponse.DataBean.BankListBean bank = banks.ok().data.bankList.get(1);

        WalletService.openAccount(SESSION, "111111");
        // The card present right after opening is taken as the first card.
        String first = boundCards().get(0).cashAccountid;

        // The two extra cards take their tickets from different requests, AddBankCardSmsRequest
        // here and SmsAddCardRequest below, so both ticket requests are covered.
        AddBankCardSmsRequest.EncrpytData sms = new AddBankCardSmsRequest.EncrpytData();
        sms.bankAcco = "6217000033334444";
        sms.bankSerial = bank.bankSerial;
        sms.mobile = "13900000000";
        Result<AddBankCardSmsResponse> ticket = new Result<>();
        exec(new AddBankCardSmsRequest(ticket), SESSION, sms);
        String second = addCard(sms.bankAcco, bank.bankSerial, ticket.ok().data.ticket).data.cashaccountid;

        SmsAddCardRequest.EncrpytData smsAgain = new SmsAddCardRequest.EncrpytData();
        smsAgain.bankAcco = "6217000055556666";
        smsAgain.bankSerial = bank.bankSerial;
        smsAgain.mobile = "13900000000";
        Result<SmsAddCardResponse> ticketAgain = new Result<>();
        exec(new SmsAddCardRequest(ticketAgain), SESSION, smsAgain);
        String third = addCard(smsAgain.bankAcco, bank.bankSerial, ticketAgain.ok().data.ticket).data.cashaccountid;
        // A null ticket is expected to fail with 2000, so no card is bound and the count below
        // stays at three.
        assertEquals("a ticket is needed", "2000", addCard("6217000077778888", bank.bankSerial, null).code);

        List<BindBankResponse.DataBean> cards = boundCards();
        assertEquals(3, cards.size());
        assertEquals(first, cards.get(0).cashAccountid);
        assertEquals(bank.bankName, cards.get(1).bankName);

        // Making the second card main under the right trade password is expected to move it to
        // index 0 of the sorted list.
        DefaultCardRequest.EncrpyData main = new DefaultCardRequest.EncrpyData();
        main.cashaccountId = second;
        main.tradePassword = "111111";
        Result<DefaultCardResponse> made = new Result<>();
        exec(new DefaultCardRequest(made), SESSION, main);
        made.ok();
        assertEquals(second, boundCards().get(0).cashAccountid);

        // The change needs a token issued for the old card; the token goes into the change request
        // together with the trade password and a six-digit code.
        CardChangeSmsRequest.EncrpytData changeSms = new CardChangeSmsRequest.EncrpytData();
        changeSms.cashaccountId = second;
        Result<CardChangeSmsResponse> token = new Result<>();
        exec(new CardChangeSmsRequest(token), SESSION, changeSms);
        CardChangeRequest.EncrpytData change = new CardChangeRequest.EncrpytData();
        change.cashaccountidOld = second;
        change.cashaccountidNew = third;
        change.password = "111111";
        change.smsCode = "123456";
        change.token = token.ok().data.token;
        Result<CardChangeResponse> changed = new Result<>();
        exec(new CardChangeRequest(changed), SESSION, change);
        changed.ok();
        cards = boundCards();
        assertEquals(2, cards.size());
        // The old card is gone and the new one sits at index 0, where the main card was, so it
        // took over that role.
        assertEquals("the new card takes the old one's place", third, cards.get(0).cashAccountid);

        // The wrong password is expected to give 704 and leave the card bound; the right password
        // then gives 200.
        assertEquals("704", deleteCard("999999", third));
        assertEquals("200", deleteCard("111111", third));
        // The deleted card was main, so the one card left is expected to carry mainFlag 1.
        cards = boundCards();
        assertEquals(1, cards.size());
        assertEquals(first, cards.get(0).cashAccountid);
        assertEquals("1", cards.get(0).mainFlag);

        Result<CardUserNameResponse> name = new Result<>();
        exec(new CardUserNameResquest(name), SESSION, null);
        assertEquals(WalletService.NAME, name.ok().data.customerAppellation);
    }
}
