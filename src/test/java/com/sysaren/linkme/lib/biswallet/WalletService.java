package com.sysaren.linkme.lib.biswallet;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.sysaren.linkme.immutable.Environment;
import com.sysaren.linkme.lib.bisnet.PARequest;
import com.sysaren.linkme.lib.bisnet.PAResponse;
import com.sysaren.linkme.lib.biswallet.req.FundRegisterRequest;
import com.sysaren.linkme.lib.biswallet.req.SmsOpenAccRequest;
import com.sysaren.linkme.lib.biswallet.resp.FundRegisterResponse;
import com.sysaren.linkme.lib.biswallet.resp.SmsOPenAccResponse;
import com.sysaren.linkme.lib.net.BaseStatus;
import com.sysaren.linkme.lib.net.IRequestCallBack;

import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/**
 * Test helpers for the wallet-service stand-in that stubs/with-stub starts: a callback that
 * keeps what it is handed, the JSON of a payload holder, an account opened as the app opens one,
 * and a wait on the main looper, where the wallet contract delivers its results.
 */
public class WalletService {
    public static final String NAME = "张三";
    public static final String IDENTITY_NO = "110101199001011234";
    public static final String MOBILE = "13800000000";
    public static final String BANK_ACCO = "6222000011112222";

    public static class Result<T> implements IRequestCallBack<T> {
        public BaseStatus status;
        public T response;

        @Override
        public void onResponse(BaseStatus status, T response) {
            assertNull("called twice", this.status);
            this.status = status;
            this.response = response;
        }

        /** The response, after checking that it arrived and its code is "200". */
        public T ok() {
            assertNotNull("no callback", status);
            assertTrue(String.valueOf(status.getThrowable()), status.isSuccessful());
            assertTrue(new Gson().toJson(response), ((PAResponse) response).isOK());
            return response;
        }
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    public static String json(Object holder) {
        return new Gson().toJson(holder);
    }

    /**
     * Sets the request's jsessionid and, for a payload holder, its encrpytData, as the app does,
     * and runs it.
     */
    public static void exec(PARequest<?> request, String session, Object payload) {
        try {
            request.getClass().getField("jsessionid").set(request, session);
            if (payload != null) {
                request.getClass().getField("encrpytData").set(request, json(payload));
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        request.exec();
    }

    public static SmsOpenAccRequest.AccountInfo accountInfo() {
        SmsOpenAccRequest.AccountInfo info = new SmsOpenAccRequest.AccountInfo();
        info.identityType = "0";
        info.customerAppellation = NAME;
        info.identityNo = IDENTITY_NO;
        info.bankAcco = BANK_ACCO;
        info.mobile = MOBILE;
        info.bankSerial = "107";
        info.source = Environment.getProduct();
        return info;
    }

    /** Signs the account info and places the first order, which opens the account. */
    public static FundRegisterResponse openAccount(String session, String tradePassword) {
        Result<SmsOPenAccResponse> signed = new Result<>();
        exec(new SmsOpenAccRequest(signed), session, accountInfo());

        FundRegisterRequest.Param param = new FundRegisterRequest.Param();
        param.money = "100";
        param.tradePassword = tradePassword;
        param.infoId = signed.ok().data.infoId;
        param.verifyCode = "123456";
        param.source = Environment.getProduct();
        Result<FundRegisterResponse> registered = new Result<>();
        exec(new FundRegisterRequest(registered), session, param);
        return registered.ok();
    }
}
