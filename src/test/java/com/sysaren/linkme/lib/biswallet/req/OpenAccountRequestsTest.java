/*
 * Follows one session from signing the holder's info, through opening the account, to paying an
 * order. The infoId from SmsOpenAccRequest feeds OpenAccountRequest, the opened account then
 * answers the bank-info requests, and the token from FundPaySmsRequest pays the order. All state
 * is kept under SESSION, so the steps must run in this order.
 */
package com.sysaren.linkme.lib.biswallet.req;

import static com.sysaren.linkme.lib.biswallet.WalletService.exec;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sysaren.linkme.lib.biswallet.WalletService;
import com.sysaren.linkme.lib.biswallet.WalletService.Result;
import com.sysaren.linkme.lib.biswallet.config.WalletConfig;
import com.sysaren.linkme.lib.biswallet.resp.BankInfoResponse;
import com.sysaren.linkme.lib.biswallet.resp.FundPayBuyResponse;
import com.sysaren.linkme.lib.biswallet.resp.FundPaySmsResponse;
import com.sysaren.linkme.lib.biswallet.resp.OpenAccountResponse;
import com.sysaren.linkme.lib.biswallet.resp.SmsOPenAccResponse;
import com.sysaren.linkme.lib.biswallet.resp.SmsVerificationResponse;
import com.sysaren.linkme.lib.biswallet.resp.VerifyPwdResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OpenAccountRequestsTest {
    private static final String SESSION = "open-session";

    /**
     * Passes smsCode and token both to the constructor and in the data. Only transport success is
     * asserted here, so callers can check isOK themselves.
     */
    private static FundPayBuyResponse buy(String smsCode, String token) {
        FundPayBuyRequest.BuyEncrpytData buy = new FundPayBuyRequest.BuyEncrpytData();
        buy.orderNo = "order-1";
        buy.password = "111111";
        buy.smscode = smsCode;
        buy.token = token;
        Result<FundPayBuyResponse> bought = new Result<>();
        exec(new FundPayBuyRequest(smsCode, token, bought), SESSION, buy);
        assertTrue(bought.status.isSuccessful());
        return bought.response;
    }

    @Test
    public void accountIsOpenedAndAnOrderPaid() {
        Result<SmsOPenAccResponse> signed = new Result<>();
        exec(new SmsOpenAccRequest(signed), SESSION, WalletService.accountInfo());
        Result<SmsVerificationResponse> verified = new Result<>();
        exec(new SmsVerificationRequest(verified), SESSION, WalletService.accountInfo());
        // Each signing call is expected to get a new infoId, and the later one is larger.
        assertTrue(verified.ok().data.infoId > signed.ok().data.infoId);

        VerifyPwdRequest.EncrpytData password = new VerifyPwdRequest.EncrpytData();
        // Five digits is too short and is expected to give 704.
        password.tradePassword = "12345";
        Result<VerifyPwdResponse> tooShort = new Result<>();
        exec(new VerifyPwdRequest(tooShort), SESSION, password);
        assertEquals("704", tooShort.response.code);

        OpenAccountRequest.EncrpytData open = new OpenAccountRequest.EncrpytData();
        // Uses the infoId from the first signing, so the info signed there is what opens the
        // account.
        open.infoId = signed.response.data.infoId;
        open.handset = WalletService.MOBILE;
        open.orderNo = "order-1";
        open.tradePassword = "111111";
        open.verifyCode = "123456";
        Result<OpenAccountResponse> opened = new Result<>();
        exec(new OpenAccountRequest(opened), SESSION, open);
        assertEquals("1", opened.ok().data.flag);
        // Opening again through WalletService.openAccount finds the account already open, and no
        // red packet is expected.
        assertEquals("already opened: no red packet", "0", WalletService.openAccount(SESSION, "111111").data.fundRedpack);

        Result<BankInfoResponse> info = new Result<>();
        BankInfoRequest bankInfo = new BankInfoRequest(info);
        // BANK_ACCO is expected to be the card bound at opening, so its info comes back with the
        // holder's mobile and identity number.
        bankInfo.bankAcco = WalletService.BANK_ACCO;
        bankInfo.money = "100";
        exec(bankInfo, SESSION, null);
        assertEquals(WalletService.MOBILE, info.ok().data.mobile);
        assertEquals(WalletService.IDENTITY_NO, info.response.data.identityNo);

        Result<BankInfoResponse> lessInfo = new Result<>();
        LessBankInfoRequest less = new LessBankInfoRequest(lessInfo);
        less.bankAcco = WalletService.BANK_ACCO;
        less.money = "100";
        exec(less, SESSION, null);
        // LessBankInfoRequest is given its own bankAcco and money; a bank name in the reply shows
        // the card was found through those fields.
        assertEquals("its own fields are sent", "平安银行", lessInfo.ok().data.bankname);

        FundPaySmsRequest.SmsEncrpytData sms = new FundPaySmsRequest.SmsEncrpytData();
        sms.orderNo = "order-1";
        sms.password = "111111";
        Result<FundPaySmsResponse> token = new Result<>();
        exec(new FundPaySmsRequest(token), SESSION, sms);
        assertEquals(WalletService.MOBILE, token.ok().data.mobile);

        // The token issued by FundPaySmsRequest pays the order, while a token that was never
        // issued is refused on the same request.
        assertEquals("0", buy("246810", token.response.data.token).data.flag);
        assertFalse("by Wifi, the token must be issued", buy("246810", "123456").isOK());
        // The URL is read from an instance built only from these two values: with 123456 as both
        // sms code and token it is getFundPayBuyUrl, where a token that was not issued is expected
        // to pass.
        assertEquals(WalletConfig.getInstance().getFundPayBuyUrl(), new FundPayBuyRequest("123456", "123456", null).getReqUrl());
        assertEquals("0", buy("123456", "123456").data.flag);
    }
}
