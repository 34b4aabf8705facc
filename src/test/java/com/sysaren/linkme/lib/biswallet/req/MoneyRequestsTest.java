package com.sysaren.linkme.lib.biswallet.req;

import static com.sysaren.linkme.lib.biswallet.WalletService.json;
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

    private static TurnOutResponse turnOut(String cashaccountId, String applySum) {
        TurnOutRequest.EncrpytData out = new TurnOutRequest.EncrpytData();
        out.cashaccountId = cashaccountId;
        out.tradePassword = "111111";
        out.applySum = applySum;
        out.realTimeFlag = "1";
        Result<TurnOutResponse> result = new Result<>();
        TurnOutRequest request = new TurnOutRequest(result);
        request.jsessionid = SESSION;
        request.encrpytData = json(out);
        request.exec();
        return result.response;
    }

    @Test
    public void turnInAndOutMoveTheBalance() {
        WalletService.openAccount(SESSION, "111111");
        Result<BindBankResponse> bound = new Result<>();
        BindBankRequest cards = new BindBankRequest(bound);
        cards.jsessionid = SESSION;
        cards.exec();
        String card = bound.ok().data.get(0).cashAccountid;

        TurnInRequest.Data in = new TurnInRequest.Data();
        in.cashaccountId = card;
        in.money = "100.50";
        in.deducAmount = "0.50";
        in.tradePassword = "111111";
        Result<TurnInResponse> turnedIn = new Result<>();
        TurnInRequest turnIn = new TurnInRequest(turnedIn);
        turnIn.jsessionid = SESSION;
        turnIn.encrpytData = json(in);
        turnIn.exec();
        assertEquals("101.00", turnedIn.ok().data.realityMoney);

        assertEquals("1", turnOut(card, "60").data.saleRes);
        assertEquals("only 41.00 is left", "2000", turnOut(card, "41.01").code);
        assertEquals("200", turnOut(card, "41").code);
    }
}
