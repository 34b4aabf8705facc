/*
 * Takes one account's trade password through a check, a change and a reset by SMS, then reads the
 * phone number. The reset is a chain: the identity check gives a safe code, the safe code gets a
 * token, and the token with an SMS code sets the new password. Each step therefore needs the reply
 * of the one before it.
 */
package com.sysaren.linkme.lib.biswallet.req;

import static com.sysaren.linkme.lib.biswallet.WalletService.exec;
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

    /**
     * Returns only the reply code, so both a wrong and a right password can be asserted.
     */
    private static String verifyOld(String password) {
        VerifyOldPwdRequest.Data data = new VerifyOldPwdRequest.Data();
        data.password = password;
        Result<VerifyOldPwdRespone> result = new Result<>();
        exec(new VerifyOldPwdRequest(result), SESSION, data);
        return result.response.code;
    }

    @Test
    public void passwordIsChangedAndResetAndThePhoneRead() {
        WalletService.openAccount(SESSION, "111111");
        // The account was opened with 111111, so 222222 fails before the change and is expected to
        // pass after it.
        assertEquals("704", verifyOld("222222"));
        assertEquals("200", verifyOld("111111"));

        VerifyNewPwdRequest.Data change = new VerifyNewPwdRequest.Data();
        change.oldPwd = "111111";
        change.newPwd = "222222";
        Result<VerifyNewPwdResponse> changed = new Result<>();
        exec(new VerifyNewPwdRequest(changed), SESSION, change);
        changed.ok();
        assertEquals("200", verifyOld("222222"));

        ModifyMoblieVerifyRequest.Data identity = new ModifyMoblieVerifyRequest.Data();
        // The name and identity number sent are WalletService's constants; the reply's mobile must
        // be WalletService.MOBILE, and its safe code is used in the next step.
        identity.custName = WalletService.NAME;
        identity.identityno = WalletService.IDENTITY_NO;
        Result<ModifyMoblieVerifyResponse> verified = new Result<>();
        exec(new ModifyMoblieVerifyRequest(verified), SESSION, identity);
        assertEquals(WalletService.MOBILE, verified.ok().data.mobile);

        SendSMSForgetRequest.Data forget = new SendSMSForgetRequest.Data();
        forget.safeCode = verified.response.data.safeCode;
        Result<SendSMSForgetResponse> sent = new Result<>();
        exec(new SendSMSForgetRequest(sent), SESSION, forget);

        RestTraPasswordRequest.Data reset = new RestTraPasswordRequest.Data();
        reset.token = sent.ok().data.token;
        reset.smscode = "123456";
        reset.newPassword = "333333";
        Result<RestTraPasswordRespone> wasReset = new Result<>();
        exec(new RestTraPasswordRequest(wasReset), SESSION, reset);
        wasReset.ok();
        // 333333 now verifies, so the reset replaced the password set by the change.
        assertEquals("200", verifyOld("333333"));

        Result<FundMobileGetResponse> mobile = new Result<>();
        exec(new FundMobileGetRequest(mobile), SESSION, null);
        // Read with no data, after the reset, and expected to be WalletService.MOBILE.
        assertEquals(WalletService.MOBILE, mobile.ok().data.mobile);
    }
}
