package com.sysaren.linkme.lib.biswallet.req;

import static com.sysaren.linkme.lib.biswallet.WalletService.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sysaren.linkme.lib.biswallet.WalletService;
import com.sysaren.linkme.lib.biswallet.WalletService.Result;
import com.sysaren.linkme.lib.biswallet.config.WalletConfig;
import com.sysaren.linkme.lib.biswallet.resp.BankInfoResponse;
import com.sysaren.linkme.lib.biswallet.resp.FundPayBuyResponse;
import com.sysaren.linkme.lib.biswallet.resp.FundPaySmsResponse;
import com.sysaren.linkme.lib.biswallet.resp.FundRegisterResponse;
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

    private static FundPayBuyResponse buy(String smsCode, String token) {
        FundPayBuyRequest.BuyEncrpytData buy = new FundPayBuyRequest.BuyEncrpytData();
        buy.orderNo = "order-1";
        buy.password = "111111";
        buy.smscode = smsCode;
        buy.token = token;
        Result<FundPayBuyResponse> bought = new Result<>();
        FundPayBuyRequest request = new FundPayBuyRequest(smsCode, token, bought);
        request.jsessionid = SESSION;
        request.encrpytData = json(buy);
        request.exec();
        assertTrue(bought.status.isSuccessful());
        return bought.response;
    }

    @Test
    public void accountIsOpenedAndAnOrderPaid() {
        Result<SmsOPenAccResponse> signed = new Result<>();
        SmsOpenAccRequest sign = new SmsOpenAccRequest(signed);
        sign.jsessionid = SESSION;
        sign.encrpytData = json(WalletService.accountInfo());
        sign.exec();
        Result<SmsVerificationResponse> verified = new Result<>();
        SmsVerificationRequest verify = new SmsVerificationRequest(verified);
        verify.jsessionid = SESSION;
        verify.encrpytData = json(WalletService.accountInfo());
        verify.exec();
        assertTrue(verified.ok().data.infoId > signed.ok().data.infoId);

        VerifyPwdRequest.EncrpytData password = new VerifyPwdRequest.EncrpytData();
        password.tradePassword = "12345";
        Result<VerifyPwdResponse> tooShort = new Result<>();
        VerifyPwdRequest verifyPwd = new VerifyPwdRequest(tooShort);
        verifyPwd.jsessionid = SESSION;
        verifyPwd.encrpytData = json(password);
        verifyPwd.exec();
        assertEquals("704", tooShort.response.code);

        OpenAccountRequest.EncrpytData open = new OpenAccountRequest.EncrpytData();
        open.infoId = signed.response.data.infoId;
        open.handset = WalletService.MOBILE;
        open.orderNo = "order-1";
        open.tradePassword = "111111";
        open.verifyCode = "123456";
        Result<OpenAccountResponse> opened = new Result<>();
        OpenAccountRequest openRequest = new OpenAccountRequest(opened);
        openRequest.jsessionid = SESSION;
        openRequest.encrpytData = json(open);
        openRequest.exec();
        assertEquals("1", opened.ok().data.flag);
        assertEquals("already opened: no red packet", "0", WalletService.openAccount(SESSION, "111111").data.fundRedpack);

        Result<BankInfoResponse> info = new Result<>();
        BankInfoRequest bankInfo = new BankInfoRequest(info);
        bankInfo.jsessionid = SESSION;
        bankInfo.bankAcco = WalletService.BANK_ACCO;
        bankInfo.money = "100";
        bankInfo.exec();
        assertEquals(WalletService.MOBILE, info.ok().data.mobile);
        assertEquals(WalletService.IDENTITY_NO, info.response.data.identityNo);

        Result<BankInfoResponse> lessInfo = new Result<>();
        LessBankInfoRequest less = new LessBankInfoRequest(lessInfo);
        less.jsessionid = SESSION;
        less.bankAcco = WalletService.BANK_ACCO;
        less.money = "100";
        less.exec();
        assertEquals("its own fields are sent", "平安银行", lessInfo.ok().data.bankname);

        FundPaySmsRequest.SmsEncrpytData smsData = new FundPaySmsRequest.SmsEncrpytData();
        smsData.orderNo = "order-1";
        smsData.password = "111111";
        Result<FundPaySmsResponse> sms = new Result<>();
        FundPaySmsRequest smsRequest = new FundPaySmsRequest(sms);
        smsRequest.jsessionid = SESSION;
        smsRequest.encrpytData = json(smsData);
        smsRequest.exec();
        assertEquals(WalletService.MOBILE, sms.ok().data.mobile);

        assertEquals("0", buy("246810", sms.response.data.token).data.flag);
        assertFalse("by Wifi, the token must be issued", buy("246810", "123456").isOK());
        assertEquals(WalletConfig.getInstance().getFundPayBuyUrl(), new FundPayBuyRequest("123456", "123456", null).getReqUrl());
        assertEquals("0", buy("123456", "123456").data.flag);
    }
}
