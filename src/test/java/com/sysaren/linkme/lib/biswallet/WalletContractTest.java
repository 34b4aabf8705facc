/*
 * Tests the wallet contract's shared instance against the wallet service the tests run on. It
 * covers the finish and SMS-permission flags, the opened-wallet flag stored for one account, and
 * how getTradeAccoInfo and getYieldInfo report their results. Calls that reach the service return
 * a Subscription or post to a callback, and the tests poll for them with WalletService.await.
 * Accounts are opened first with WalletService.openAccount on a session, so the service has
 * something to report.
 */
package com.sysaren.linkme.lib.biswallet;

import static com.sysaren.linkme.lib.biswallet.WalletService.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

@RunWith(RobolectricTestRunner.class)
public class WalletContractTest {
    private final ILibBisWalletContract wallet = ILibBisWalletContract.Factory.getSingleInstance();
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Records each callback as one string, so a test can compare the exact text and count how many
     * calls arrived.
     */
    private static class Yield implements YieldInfoCallback {
        final List<String> calls = new ArrayList<>();

        @Override
        public void onYieldInfoSuc(String openStatus, String totalYield) {
            calls.add("suc " + openStatus + " " + totalYield);
        }

        @Override
        public void onYieldInfoFail(String msg) {
            calls.add("fail " + msg);
        }
    }

    @Test
    public void flagsAreProcessWide() {
        wallet.setFinish(true);
        assertTrue(ILibBisWalletContract.Factory.getSingleInstance().isFinish());
        wallet.setFinish(false);
        assertFalse(wallet.isFinish());
        // Expected false because no test here sets the SMS-permission flag.
        assertFalse(wallet.isSmsPermission());
    }

    @Test
    public void openStatusIsAskedStoredAndReadBack() throws InterruptedException {
        // With an empty session, getTradeAccoInfo is expected to return null instead of a
        // Subscription.
        assertNull(wallet.getTradeAccoInfo(context, "", "alice"));

        wallet.setOpenWallet(context, "alice", "1");
        assertTrue(wallet.isOpenWallet(context, "alice"));
        wallet.setOpenWallet(context, "bob", "1");
        // Storing the flag for a second account replaces the first, so only the last stored
        // account reads as open.
        assertFalse("one account is kept", wallet.isOpenWallet(context, "alice"));

        Subscription asked = wallet.getTradeAccoInfo(context, "contract-session", "carol");
        // The Subscription ends once the stored flag is updated; this session has no account yet,
        // so the flag reads false.
        await(asked::isUnsubscribed);
        assertFalse(wallet.isOpenWallet(context, "carol"));

        WalletService.openAccount("contract-session", "111111");
        asked = wallet.getTradeAccoInfo(context, "contract-session", "carol");
        await(asked::isUnsubscribed);
        assertTrue(wallet.isOpenWallet(context, "carol"));

        // A reply for an expired session must leave the flag stored by the previous call
        // unchanged.
        asked = wallet.getTradeAccoInfo(context, "expired-session", "carol");
        await(asked::isUnsubscribed);
        assertTrue("an expired session leaves the stored value", wallet.isOpenWallet(context, "carol"));
    }

    @Test
    public void yieldInfoReachesTheCallback() throws InterruptedException {
        // A null session is expected to return null rather than a request.
        assertNull(wallet.getYieldInfo(null, new Yield()));

        Yield notOpened = new Yield();
        wallet.getYieldInfo("info-session", notOpened);
        await(() -> !notOpened.calls.isEmpty());
        assertEquals("suc null 0.00", notOpened.calls.get(0));

        WalletService.openAccount("contract-session", "111111");
        Yield opened = new Yield();
        wallet.getYieldInfo("contract-session", opened);
        await(() -> !opened.calls.isEmpty());
        assertEquals("suc 860001 0.00", opened.calls.get(0));

        Yield expired = new Yield();
        wallet.getYieldInfo("expired-session", expired);
        await(() -> !expired.calls.isEmpty());
        assertEquals("fail getYieldInfo jsessionId 过期, 需要做持续登录...", expired.calls.get(0));
        // The expired case must reach onYieldInfoFail exactly once, with no success call alongside
        // it.
        assertEquals(1, expired.calls.size());
    }
}
