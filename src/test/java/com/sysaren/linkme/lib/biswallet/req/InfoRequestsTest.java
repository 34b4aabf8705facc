/*
 * Checks the wallet requests that only read data, and how PARequest reports failures. Under one
 * session it reads the rate, wallet info, deduction, guide and feedback replies. It then checks
 * that an expired session still arrives as a parsed reply, while an unreachable address or an
 * unusable reply ends with a failed status, a throwable and no response.
 */
package com.sysaren.linkme.lib.biswallet.req;

import static com.sysaren.linkme.lib.biswallet.WalletService.exec;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sysaren.linkme.lib.bisnet.PARequest;
import com.sysaren.linkme.lib.biswallet.WalletService.Result;
import com.sysaren.linkme.lib.biswallet.resp.FundFeedbackResponse;
import com.sysaren.linkme.lib.biswallet.resp.FundLastRateResponse;
import com.sysaren.linkme.lib.biswallet.resp.PersonCenterResponse;
import com.sysaren.linkme.lib.biswallet.resp.QueryUserDeductionResponse;
import com.sysaren.linkme.lib.biswallet.resp.ShoppingGuideResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;

@RunWith(RobolectricTestRunner.class)
public class InfoRequestsTest {
    private static final String SESSION = "info-session";

    /**
     * Sets msg and star as fields on the request itself rather than through exec's data argument,
     * and returns the raw response so a refused star can be checked with isOK.
     */
    private static FundFeedbackResponse feedback(String star) {
        Result<FundFeedbackResponse> result = new Result<>();
        FundFeedbackRequest request = new FundFeedbackRequest(result);
        request.msg = "转入很快";
        request.star = star;
        exec(request, SESSION, null);
        return result.response;
    }

    @Test
    public void walletInfoIsRead() {
        Result<FundLastRateResponse> rate = new Result<>();
        // The rate is read with exec() and no session, so it is expected to work without signing
        // in.
        new FundLastRateRequest(rate).exec();
        assertTrue(Double.parseDouble(rate.ok().data.yieldRate) > 0);

        Result<PersonCenterResponse> wallet = new Result<>();
        exec(new PersonCenterRequest(wallet), SESSION, null);
        wallet.ok();

        Result<QueryUserDeductionResponse> deduction = new Result<>();
        exec(new QueryUserDeductionRequest(deduction), SESSION, null);
        // Compared as a string, so the two decimal places are part of what is checked.
        assertEquals("30000.00", deduction.ok().data.minAmount);

        Result<ShoppingGuideResponse> guide = new Result<>();
        exec(new ShoppingGuideRequest(guide), SESSION, null);
        assertNotNull(guide.ok().data.adJumpUrl);

        assertTrue(feedback("5").isOK());
        // A star of 5 is expected to be accepted and a star of 9 to be refused.
        assertFalse(feedback("9").isOK());
    }

    @Test
    public void anExpiredSessionArrivesParsed() {
        // An unknown session still counts as a transport success: the status is successful and a
        // response exists, but isOK is false and expire() is true.
        Result<PersonCenterResponse> result = new Result<>();
        exec(new PersonCenterRequest(result), "expired-session", null);
        assertTrue(result.status.isSuccessful());
        assertFalse(result.response.isOK());
        assertTrue(result.response.expire());
    }

    /**
     * Subclasses PARequest inline so that it POSTs to any URL, which lets failure handling be
     * checked on addresses no real request class uses.
     */
    private static Result<PersonCenterResponse> callAt(final String url) {
        Result<PersonCenterResponse> result = new Result<>();
        new PARequest<PersonCenterResponse>(PersonCenterResponse.class, result) {
            @Override
            protected String getReqMethod() {
                return "POST";
            }

            @Override
            protected String getReqUrl() {
                return url;
            }
        }.exec();
        return result;
    }

    @Test
    public void anUnreachableServiceOrABadReplyIsAFailure() throws Exception {
        int closedPort;
        // Binding port 0 takes a port that is free, and the try block closes the socket again
        // before that port is called.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // The first address targets that just-freed port; the second reaches the service port on a
        // path expected to give a reply the request can't use. Each must end unsuccessful, with a
        // throwable and no response.
        for (String url : new String[]{"https://test-wifi.service.example:" + closedPort + "/pawf-pay/rest",
                "https://test-wifi.service.example:61443/pawf-pay/rest/login/unknown"}) {
            Result<PersonCenterResponse> result = callAt(url);
            assertFalse(url, result.status.isSuccessful());
            assertNotNull(url, result.status.getThrowable());
            assertNull(url, result.response);
        }
    }
}
