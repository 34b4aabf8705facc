package com.sysaren.linkme.lib.biswallet.req;

import static com.sysaren.linkme.lib.biswallet.WalletService.json;
import static org.junit.Assert.assertEquals;

import com.sysaren.linkme.lib.biswallet.WalletService;
import com.sysaren.linkme.lib.biswallet.WalletService.Result;
import com.sysaren.linkme.lib.biswallet.resp.FundMobileGetResponse;
import com.sysaren.linkme.lib.biswallet.resp.ModifyMoblieVerifyResponse;
import com.sysaren.linkme.lib.biswallet.resp.RestTraPasswordRespone;
import com.sysaren.linkme.lib.biswallet.resp.SendSMSForgetResponse;
import com.sysaren.linkme.lib.biswallet.resp.VerifyNewPwdResponse;
import com.sysaren.linkme.lib.biswallet.resp.VerifyOldPwdRespone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PasswordRequestsTest {
    private static final String SESSION = "password-session";

    private static String verifyOld(String password) {
        VerifyOldPwdRequest.Data data = new VerifyOldPwdRequest.Data();
        data.password = password;
        Result<VerifyOldPwdRespone> result = new Result<>();
        VerifyOldPwdRequest request = new VerifyOldPwdRequest(result);
        request.jsessionid = SESSION;
        request.encrpytData = json(data);
        request.exec();
        return result.response.code;
    }

    @Test
    public void passwordIsChangedAndResetAndThePhoneRead() {
        WalletService.openAccount(SESSION, "111111");
        assertEquals("704", verifyOld("222222"));
        assertEquals("200", verifyOld("111111"));

        VerifyNewPwdRequest.Data change = new VerifyNewPwdRequest.Data();
        change.oldPwd = "111111";
        change.newPwd = "222222";
        Result<VerifyNewPwdResponse> changed = new Result<>();
        VerifyNewPwdRequest changeRequest = new VerifyNewPwdRequest(changed);
        changeRequest.jsessionid = SESSION;
        changeRequest.encrpytData = json(change);
        changeRequest.exec();
        changed.ok();
        assertEquals("200", verifyOld("222222"));

        ModifyMoblieVerifyRequest.Data identity = new ModifyMoblieVerifyRequest.Data();
        identity.custName = WalletService.NAME;
        identity.identityno = WalletService.IDENTITY_NO;
        Result<ModifyMoblieVerifyResponse> verified = new Result<>();
        ModifyMoblieVerifyRequest verify = new ModifyMoblieVerifyRequest(verified);
        verify.jsessionid = SESSION;
        verify.encrpytData = json(identity);
        verify.exec();
        assertEquals(WalletService.MOBILE, verified.ok().data.mobile);

        SendSMSForgetRequest.Data forget = new SendSMSForgetRequest.Data();
        forget.safeCode = verified.response.data.safeCode;
        Result<SendSMSForgetResponse> sent = new Result<>();
        SendSMSForgetRequest sendRequest = new SendSMSForgetRequest(sent);
        sendRequest.jsessionid = SESSION;
        sendRequest.encrpytData = json(forget);
        sendRequest.exec();

        RestTraPasswordRequest.Data reset = new RestTraPasswordRequest.Data();
        reset.token = sent.ok().data.token;
        reset.smscode = "123456";
        reset.newPassword = "333333";
        Result<RestTraPasswordRespone> wasReset = new Result<>();
        RestTraPasswordRequest resetRequest = new RestTraPasswordRequest(wasReset);
        resetRequest.jsessionid = SESSION;
        resetRequest.encrpytData = json(reset);
        resetRequest.exec();
        wasReset.ok();
        assertEquals("200", verifyOld("333333"));

        Result<FundMobileGetResponse> mobile = new Result<>();
        FundMobileGetRequest mobileRequest = new FundMobileGetRequest(mobile);
        mobileRequest.jsessionid = SESSION;
        mobileRequest.exec();
        assertEquals(WalletService.MOBILE, mobile.ok().data.mobile);
    }
}
