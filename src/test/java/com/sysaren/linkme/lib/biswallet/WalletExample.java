/*
 * Walks through the wallet flow in the order the screens use it. It opens an account, reads the
 * opened flag and the yield, adds a bank card with an SMS ticket, lists the bound cards and pays
 * money in with the new card. Each step prints what it got, and ok() stops the run at the first
 * failed or non-200 reply. Values feed forward: the SMS reply's ticket goes into the card request,
 * and the added card's cash account id goes into the turn-in request.
 */
package com.sysaren.linkme.lib.biswallet;

import static com.sysaren.linkme.lib.biswallet.WalletService.exec;

import android.content.Context;

import com.sysaren.linkme.lib.biswallet.WalletService.Result;
import com.sysaren.linkme.lib.biswallet.req.AddBankCardSmsRequest;
import com.sysaren.linkme.lib.biswallet.req.AddCardRequest;
import com.sysaren.linkme.lib.biswallet.req.BindBankRequest;
import com.sysaren.linkme.lib.biswallet.req.TurnInRequest;
import com.sysaren.linkme.lib.biswallet.resp.AddBankCardSmsResponse;
import com.sysaren.linkme.lib.biswallet.resp.AddCardResponse;
import com.sysaren.linkme.lib.biswallet.resp.BindBankResponse;
import com.sysaren.linkme.lib.biswallet.resp.TurnInResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.Subscription;

/**
 * The library as the app's screens call it, against the stand-in; run it with
 * stubs/with-stub mvn -B test -Dtest=WalletExample
 */
@RunWith(RobolectricTestRunner.class)
public class WalletExample {
    private static final String SESSION = "example-session";

    @Test
    public void run() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        ILibBisWalletContract wallet = ILibBisWalletContract.Factory.getSingleInstance();

        // The account must be open before the trade-account query, otherwise the opened flag reads
        // false.
        WalletService.openAccount(SESSION, "111111");
        Subscription asked = wallet.getTradeAccoInfo(context, SESSION, "example-user");
        WalletService.await(asked::isUnsubscribed);
        System.out.println("wallet open: " + wallet.isOpenWallet(context, "example-user"));

        // A one-element array lets the anonymous callback set a result that the test thread polls;
        // await keeps running the main looper until it is set.
        final String[] yield = new String[1];
        wallet.getYieldInfo(SESSION, new YieldInfoCallback() {
            @Override
            public void onYieldInfoSuc(String openStatus, String totalYield) {
                yield[0] = "status " + openStatus + ", total yield " + totalYield;
            }

            @Override
            public void onYieldInfoFail(String msg) {
                yield[0] = "failed: " + msg;
            }
        });
        WalletService.await(() -> yield[0] != null);
        System.out.println("yield: " + yield[0]);

        AddBankCardSmsRequest.EncrpytData sms = new AddBankCardSmsRequest.EncrpytData();
        sms.bankAcco = "6217000033334444";
        sms.bankSerial = "108";
        sms.mobile = "13900000000";
        Result<AddBankCardSmsResponse> ticket = new Result<>();
        // Read right after exec without an await, since PARequest.exec calls back on the calling
        // thread before it returns.
        exec(new AddBankCardSmsRequest(ticket), SESSION, sms);

        AddCardRequest.EncrpytData card = new AddCardRequest.EncrpytData();
        card.bankAcco = sms.bankAcco;
        card.bankSerial = sms.bankSerial;
        card.mobile = sms.mobile;
        card.verifyCode = "123456";
        // ok() fails the run here if the SMS step failed, so a card request is never sent with a
        // missing ticket.
        card.ticket = ticket.ok().data.ticket;
        Result<AddCardResponse> added = new Result<>();
        exec(new AddCardRequest(added), SESSION, card);
        System.out.println("card added: " + added.ok().data.cashaccountid);

        Result<BindBankResponse> bound = new Result<>();
        // No payload: the bound-card list needs only the session, so encrpytData stays unset.
        exec(new BindBankRequest(bound), SESSION, null);
        for (BindBankResponse.DataBean each : bound.ok().data) {
            System.out.println("card " + each.cashAccountid + " " + each.bankName + " " + each.bankAcco + " main " + each.mainFlag);
        }

        TurnInRequest.Data in = new TurnInRequest.Data();
        // response is read directly because ok() already checked it two steps above.
        in.cashaccountId = added.response.data.cashaccountid;
        in.money = "500";
        in.tradePassword = "111111";
        Result<TurnInResponse> turnedIn = new Result<>();
        exec(new TurnInRequest(turnedIn), SESSION, in);
        System.out.println("turned in: " + turnedIn.ok().data.realityMoney + ", yield from " + turnedIn.response.data.yieldDate.yieldValidDate);
    }
}
