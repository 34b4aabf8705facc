/*
 * Turns money into and out of the card bound at opening. It checks that the balance grows by the
 * amount plus its deduction, and that a turn-out above what is left is refused.
 */
package com.sysaren.linkme.lib.biswallet.req;

import static com.sysaren.linkme.lib.biswallet.WalletService.exec;
import static org.junit.Assert.assertEquals;

import com.sysaren.linkme.lib.biswallet.WalletService;
import com.sysaren.linkme.lib.biswallet.WalletService.Result;
import com.sysaren.linkme.lib.biswallet.resp.BindBankResponse;
import com.sysaren.linkme.lib.biswallet.resp.TurnInResponse;
import com.sysaren.linkme.lib.biswallet.resp.TurnOutResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoneyRequestsTest {
    private static final String SESSION = "money-session";

    /**
     * Turns money out in real time with the account's trade password, and returns the raw response
     * so the code of a refused amount can be checked.
     */
    private static TurnOutResponse turnOut(String cashaccountId, String applySum) {
        TurnOutRequest.EncrpytData out = new TurnOutRequest.EncrpytData();
        out.cashaccountId = cashaccountId;
        out.tradePassword = "111111";
        out.applySum = applySum;
        out.realTimeFlag = "1";
        Result<TurnOutResponse> result = new Result<>();
        exec(new TurnOutRequest(result), SESSION, out);
        return result.response;
    }

    @Test
    public void turnInAndOutMoveTheBalance() {
        WalletService.openAccount(SESSION, "111111");
        Result<BindBankResponse> bound = new Result<>();
        exec(new BindBankRequest(bound), SESSION, null);
        String card = bound.ok().data.get(0).cashAccountid;

        TurnInRequest.Data in = new TurnInRequest.Data();
        in.cashaccountId = card;
        in.money = "100.50";
        in.deducAmount = "0.50";
        in.tradePassword = "111111";
        Result<TurnInResponse> turnedIn = new Result<>();
        exec(new TurnInRequest(turnedIn), SESSION, in);
        // realityMoney is money plus deducAmount, 100.50 + 0.50 = 101.00, and that whole sum is
        // what the turn-outs below draw on.
        assertEquals("101.00", turnedIn.ok().data.realityMoney);

        assertEquals("1", turnOut(card, "60").data.saleRes);
        // After 60 of the 101.00 is turned out, 41.00 is left: 41.01 is over by 0.01 and refused,
        // while exactly 41 succeeds.
        assertEquals("only 41.00 is left", "2000", turnOut(card, "41.01").code);
        assertEquals("200", turnOut(card, "41").code);
    }
}
