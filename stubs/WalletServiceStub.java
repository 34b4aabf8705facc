/*
 * Stand-in for the wallet service, which can't be had here: a small HTTPS server on
 * 127.0.0.1:61443 (the test environment's port) answering the /pawf-pay/rest and /pawf-core/rest
 * paths that WalletConfig names, for the tests and the example only. Started by stubs/with-stub.
 *
 * encrpytData is read as the plain JSON of the request's holder class (the app encrypts and
 * signs outside this library); nonce, timestamp and signature pass unchecked. Sign-in is not
 * rebuilt: the signed-in sessions are given as arguments, and any other jsessionid gets "401".
 * Per session it keeps what a later call reads back: the account opened, its holder and trade
 * password, the cards, the balance, and the tickets, tokens and safe codes it issued.
 *
 * Usage: java -cp gson.jar WalletServiceStub.java KEYSTORE.p12 PASSWORD SESSION...
 */

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class WalletServiceStub {
    /** The stand-in's own data: the rate it quotes and the banks it takes cards of. */
    static final BigDecimal RATE = new BigDecimal("3.3058");
    static final String[][] BANKS = {
            // bankSerial, bankName, singleLimit, dayLimit, monthLimit, icon
            {"107", "平安银行", "1000000", "20000", "100000", "pinganbank.png"},
            {"108", "中国银行", "200000", "20000", "50000", "zhonghuayinhang.png"},
            {"111", "工商银行", "5000000", "1000000", "10000000", "gongshangbank.png"},
    };

    static final Gson GSON = new Gson();
    static final AtomicLong IDS = new AtomicLong(1000);

    static final class Fail extends RuntimeException {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final class Card {
        String cashAccountid, bankAcco, bankSerial, mobile;
        boolean main;
    }

    static final class Account {
        boolean open;
        String name, identityNo, mobile, password;
        final List<Card> cards = new ArrayList<>();
        final Map<Long, JsonObject> infos = new HashMap<>();
        final Set<String> issued = new HashSet<>();
        BigDecimal balance = BigDecimal.ZERO;
    }

    interface Call {
        Object answer(Account account, JsonObject in);
    }

    final Map<String, Account> sessions = new HashMap<>();
    final Map<String, Call> calls = new HashMap<>();

    WalletServiceStub(List<String> signedIn) {
        for (String session : signedIn) {
            sessions.put(session, new Account());
        }
        String pay = "/pawf-pay/rest";
        calls.put(pay + "/common/getServerTimestamp", (a, in) -> map("timestamp", String.valueOf(System.currentTimeMillis())));
        calls.put(pay + "/wifiFund/getLastRate", (a, in) -> map("yieldRate", RATE.toPlainString()));
        calls.put(pay + "/login/linkMeFund/getBankList", (a, in) -> map("bankList", bankList()));
        calls.put(pay + "/login/linkMeFund/whetherOpenFundAccount", (a, in) -> map("isOpen", a.open ? "1" : "0"));
        calls.put(pay + "/login/linkMeFund/smsBankSign", this::signAccountInfo);
        calls.put(pay + "/login/wifiFund/V2/openAccountVerifyPwd", (a, in) -> {
            checkFormat(in, "tradePassword", "704");
            return null;
        });
        calls.put(pay + "/login/linkMeFund/openAccount", (a, in) -> {
            positive(in, "money");
            checkFormat(in, "verifyCode", "2000");
            return map("fundRedpack", open(a, in) ? "1" : "0");
        });
        calls.put(pay + "/login/wifiFund/V2/openAccountAndPay", (a, in) -> {
            require(in, "orderNo");
            checkFormat(in, "verifyCode", "2000");
            JsonObject info = info(a, in);
            if (!str(info, "mobile").equals(str(in, "handset"))) {
                throw new Fail("2000", "handset is not the signed mobile");
            }
            open(a, in);
            return map("flag", "1", "flagDesc", "交易账号开户成功");
        });
        calls.put(pay + "/login/linkMeFund/getBankInfo", (a, in) -> {
            positive(in, "money");
            Card card = cardBy(opened(a), "bankAcco", require(in, "bankAcco"));
            return map("bankAcco", card.bankAcco, "bankSerial", card.bankSerial, "mobile", card.mobile,
                    "bankname", bank(card.bankSerial)[1], "ticket", issue(a), "identityNo", a.identityNo);
        });
        calls.put(pay + "/login/wifiFund/V2/fundPaySmsByWifi", (a, in) -> {
            require(in, "orderNo");
            password(opened(a), in, "password");
            return map("mobile", a.mobile, "token", issue(a));
        });
        calls.put(pay + "/login/wifiFund/V2/fundPayBuyByWifi", (a, in) -> {
            issued(a, in, "token");
            return payBuy(a, in);
        });
        calls.put(pay + "/login/wifiFund/V2/fundPayBuy", (a, in) -> {
            require(in, "token");
            return payBuy(a, in);
        });
        calls.put(pay + "/login/linkMeFund/addBankCardSms", (a, in) -> {
            require(in, "mobile");
            require(in, "bankAcco");
            bank(require(in, "bankSerial"));
            opened(a);
            return map("ticket", issue(a));
        });
        calls.put(pay + "/login/linkMeFund/addBankCard", this::addCard);
        calls.put(pay + "/login/linkMeFund/getMyBankInfos", (a, in) -> myCards(a));
        calls.put(pay + "/login/linkMeFund/changeBankCardSms", (a, in) -> {
            cardBy(opened(a), "cashaccountId", require(in, "cashaccountId"));
            return map("token", issue(a));
        });
        calls.put(pay + "/login/linkMeFund/changeBankCard", (a, in) -> {
            issued(a, in, "token");
            checkFormat(in, "smsCode", "2000");
            password(opened(a), in, "password");
            Card old = cardBy(a, "cashaccountId", require(in, "cashaccountidOld"));
            Card now = cardBy(a, "cashaccountId", require(in, "cashaccountidNew"));
            if (old == now) {
                throw new Fail("2000", "the new card is the old one");
            }
            a.cards.remove(old);
            now.main |= old.main;
            return null;
        });
        calls.put(pay + "/login/linkMeFund/setMainBankCard", (a, in) -> {
            password(opened(a), in, "tradePassword");
            Card main = cardBy(a, "cashaccountId", require(in, "cashaccountId"));
            for (Card card : a.cards) {
                card.main = card == main;
            }
            return null;
        });
        calls.put(pay + "/login/linkMeFund/delBankCard", (a, in) -> {
            password(opened(a), in, "tradePassword");
            Card card = cardBy(a, "cashaccountId", require(in, "cashaccountId"));
            a.cards.remove(card);
            if (card.main && !a.cards.isEmpty()) {
                a.cards.get(0).main = true;
            }
            return null;
        });
        calls.put(pay + "/login/linkMeFund/v2/buyFund", this::turnIn);
        calls.put(pay + "/login/linkMeFund/v2/redeem", this::turnOut);
        calls.put(pay + "/login/linkMeFund/mobileVerify", (a, in) -> {
            opened(a);
            if (!a.name.equals(str(in, "custName")) || !a.identityNo.equals(str(in, "identityno"))) {
                throw new Fail("8008", "name or identity number does not match");
            }
            return map("safeCode", issue(a), "mobile", a.mobile);
        });
        calls.put(pay + "/login/linkMeFund/sendVerfiyMsg", (a, in) -> {
            issued(a, in, "safeCode");
            return map("token", issue(a));
        });
        calls.put(pay + "/login/linkMeFund/resetPassword", (a, in) -> {
            issued(opened(a), in, "token");
            checkFormat(in, "smscode", "2000");
            a.password = checkFormat(in, "newPassword", "704");
            return map("requestNo", String.valueOf(IDS.incrementAndGet()));
        });
        calls.put(pay + "/login/linkMeFund/verifyPassword", (a, in) -> {
            password(opened(a), in, "password");
            return null;
        });
        calls.put(pay + "/login/linkMeFund/modifyPassword", (a, in) -> {
            password(opened(a), in, "oldPwd");
            a.password = checkFormat(in, "newPwd", "704");
            return null;
        });
        calls.put(pay + "/login/wifiFund/getMobile", (a, in) -> map("mobile", opened(a).mobile));
        calls.put(pay + "/login/linkMeFund/getMyName", (a, in) -> map("customerAppellation", opened(a).name, "mobile", a.mobile));
        calls.put(pay + "/login/wifiFund/getMyWalletInfo", (a, in) -> map("balance", a.balance.toPlainString(), "totalYield", totalYield(a)));
        calls.put(pay + "/login/linkMeFund/dynincYield/queryUserTotalYield", (a, in) -> {
            require(in, "source");
            return map("openStatus", a.open ? "860001" : null, "totalYield", totalYield(a));
        });
        calls.put(pay + "/login/linkMeFund/dynincYield/getBuyFundAdvertising", (a, in) -> map(
                "adPicUrl", "http://test-h5.service.example:10080/m/xk_linkme/app/coinPurse/release/guide.png",
                "adJumpUrl", "http://test-h5.service.example:10080/m/xk_linkme/app/coinPurse/release/guide.html"));
        calls.put(pay + "/login/linkMeFund/dynincYield/getUserDeductionByNat", (a, in) -> {
            LocalDate today = LocalDate.now();
            return map("endDate", today.plusDays(3) + " 23:59:59", "nextUseDate", today.toString(),
                    "state", a.open ? "1" : "0", "surplusDay", "3", "limitDay", "3", "minAmount", "30000.00",
                    "deduction", "366", "percent", 1.222, "totalDeduction", "3000");
        });
        calls.put("/pawf-core/rest/login/addFDBackQuestionV2", (a, in) -> {
            require(in, "msg");
            String star = require(in, "star");
            if (!star.matches("[1-5]")) {
                throw new Fail("2000", "star is 1 to 5");
            }
            return null;
        });
    }

    Object signAccountInfo(Account a, JsonObject in) {
        for (String field : new String[]{"identityNo", "customerAppellation", "bankAcco", "mobile"}) {
            require(in, field);
        }
        bank(require(in, "bankSerial"));
        long infoId = IDS.incrementAndGet();
        a.infos.put(infoId, in);
        return map("infoId", infoId);
    }

    /** Opens the account from its signed info; true when this call opened it. */
    boolean open(Account a, JsonObject in) {
        JsonObject info = info(a, in);
        String password = checkFormat(in, "tradePassword", "704");
        if (a.open) {
            return false;
        }
        a.open = true;
        a.name = str(info, "customerAppellation");
        a.identityNo = str(info, "identityNo");
        a.mobile = str(info, "mobile");
        a.password = password;
        newCard(a, str(info, "bankAcco"), str(info, "bankSerial"), a.mobile);
        return true;
    }

    Object payBuy(Account a, JsonObject in) {
        require(in, "orderNo");
        require(in, "smscode");
        password(opened(a), in, "password");
        return map("flag", "0", "flagDesc", "下单成功");
    }

    Object addCard(Account a, JsonObject in) {
        issued(opened(a), in, "ticket");
        checkFormat(in, "verifyCode", "2000");
        String bankAcco = require(in, "bankAcco");
        for (Card card : a.cards) {
            if (card.bankAcco.equals(bankAcco)) {
                throw new Fail("2000", "card already bound");
            }
        }
        String bankSerial = require(in, "bankSerial");
        bank(bankSerial);
        return map("cashaccountid", newCard(a, bankAcco, bankSerial, require(in, "mobile")).cashAccountid);
    }

    Card newCard(Account a, String bankAcco, String bankSerial, String mobile) {
        Card card = new Card();
        card.cashAccountid = String.valueOf(IDS.incrementAndGet());
        card.bankAcco = bankAcco;
        card.bankSerial = bankSerial;
        card.mobile = mobile;
        card.main = a.cards.isEmpty();
        a.cards.add(card);
        return card;
    }

    List<Object> myCards(Account a) {
        List<Object> list = new ArrayList<>();
        for (Card card : a.cards) {
            String[] bank = bank(card.bankSerial);
            Map<String, Object> entry = map("bankAcco", card.bankAcco, "bankSerial", card.bankSerial, "bankName", bank[1],
                    "cashAccountid", card.cashAccountid, "mainFlag", card.main ? "1" : "0", "nameInbank", a.name,
                    "icon", bank[5], "singleLimit", bank[2], "dayLimit", bank[3], "monthLimit", bank[4]);
            entry.putAll(yieldDates());
            list.add(entry);
        }
        return list;
    }

    /** Money turned in today starts to yield tomorrow and reaches the account the day after. */
    static Map<String, Object> yieldDates() {
        LocalDate today = LocalDate.now();
        return map("nowDate", today.toString(), "yieldValidDate", today.plusDays(1).toString(),
                "yieldToAccountDate", today.plusDays(2).toString());
    }

    Object turnIn(Account a, JsonObject in) {
        cardBy(opened(a), "cashaccountId", require(in, "cashaccountId"));
        password(a, in, "tradePassword");
        BigDecimal money = positive(in, "money");
        BigDecimal deduction = in.has("deducAmount") ? new BigDecimal(str(in, "deducAmount")) : BigDecimal.ZERO;
        BigDecimal reality = money.add(deduction);
        a.balance = a.balance.add(reality);
        return map("money", money.toPlainString(), "realityMoney", reality.toPlainString(),
                "deductionMoney", deduction.toPlainString(), "yieldDate", yieldDates());
    }

    Object turnOut(Account a, JsonObject in) {
        cardBy(opened(a), "cashaccountId", require(in, "cashaccountId"));
        password(a, in, "tradePassword");
        BigDecimal sum = positive(in, "applySum");
        if (sum.compareTo(a.balance) > 0) {
            throw new Fail("2000", "applySum is more than the balance " + a.balance.toPlainString());
        }
        a.balance = a.balance.subtract(sum);
        LocalDate saleDate = "1".equals(str(in, "realTimeFlag")) ? LocalDate.now() : LocalDate.now().plusDays(1);
        return map("saleRes", "1", "dealMsg", "交易申请已受理", "dealTime", String.valueOf(System.currentTimeMillis()),
                "saleDate", saleDate.toString());
    }

    /** One day's yield of the balance at the stand-in's rate. */
    static String totalYield(Account a) {
        return a.balance.multiply(RATE).divide(new BigDecimal(36500), 2, RoundingMode.HALF_UP).toPlainString();
    }

    static List<Object> bankList() {
        List<Object> list = new ArrayList<>();
        for (String[] bank : BANKS) {
            list.add(map("bankSerial", bank[0], "bankName", bank[1], "singleLimit", bank[2], "dayLimit", bank[3],
                    "monthLimit", bank[4], "icon", bank[5], "agreement", "0", "url", ""));
        }
        return list;
    }

    static String[] bank(String bankSerial) {
        for (String[] bank : BANKS) {
            if (bank[0].equals(bankSerial)) {
                return bank;
            }
        }
        throw new Fail("2000", "no bank " + bankSerial);
    }

    static Account opened(Account a) {
        if (!a.open) {
            throw new Fail("602", "no fund account opened");
        }
        return a;
    }

    static JsonObject info(Account a, JsonObject in) {
        JsonObject info = a.infos.get(Long.valueOf(require(in, "infoId")));
        if (info == null) {
            throw new Fail("2000", "unknown infoId");
        }
        return info;
    }

    static Card cardBy(Account a, String what, String value) {
        for (Card card : a.cards) {
            if (value.equals("bankAcco".equals(what) ? card.bankAcco : card.cashAccountid)) {
                return card;
            }
        }
        throw new Fail("2000", "no card with " + what + " " + value);
    }

    static void password(Account a, JsonObject in, String field) {
        if (!a.password.equals(str(in, field))) {
            throw new Fail("704", "wrong trade password");
        }
    }

    static String checkFormat(JsonObject in, String field, String code) {
        String value = str(in, field);
        if (value == null || !value.matches("\\d{6}")) {
            throw new Fail(code, field + " is six digits");
        }
        return value;
    }

    static String issue(Account a) {
        String value = UUID.randomUUID().toString().replace("-", "");
        a.issued.add(value);
        return value;
    }

    static void issued(Account a, JsonObject in, String field) {
        if (!a.issued.contains(str(in, field))) {
            throw new Fail("2000", field + " was not issued");
        }
    }

    static BigDecimal positive(JsonObject in, String field) {
        try {
            BigDecimal value = new BigDecimal(require(in, field));
            if (value.signum() > 0) {
                return value;
            }
        } catch (NumberFormatException ignored) {
        }
        throw new Fail("2000", field + " is a positive amount");
    }

    static String require(JsonObject in, String field) {
        String value = str(in, field);
        if (value == null || value.isEmpty()) {
            throw new Fail("2000", field + " is missing");
        }
        return value;
    }

    static String str(JsonObject in, String field) {
        JsonElement value = in.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Call call = calls.get(path);
        if (call == null) {
            reply(exchange, 404, "{}");
            return;
        }
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : (body + "&" + (query == null ? "" : query)).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        try {
            JsonObject in = form.containsKey("encrpytData")
                    ? JsonParser.parseString(form.get("encrpytData")).getAsJsonObject() : new JsonObject();
            form.forEach((key, value) -> {
                if (!in.has(key)) {
                    in.addProperty(key, value);
                }
            });
            Account account = sessions.get(form.get("jsessionid"));
            if (account == null && path.contains("/login/")) {
                throw new Fail("401", "jsessionid has expired");
            }
            Object data;
            synchronized (this) {
                data = call.answer(account, in);
            }
            answer.put("code", "200");
            answer.put("msg", "成功");
            answer.put("data", data);
        } catch (Fail fail) {
            answer.put("code", fail.code);
            answer.put("msg", fail.getMessage());
        } catch (RuntimeException e) {
            answer.put("code", "2000");
            answer.put("msg", "bad request: " + e);
        }
        reply(exchange, 200, GSON.toJson(answer));
    }

    static void reply(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws Exception {
        char[] password = args[1].toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(args[0])) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);

        WalletServiceStub stub = new WalletServiceStub(List.of(args).subList(2, args.length));
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 61443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", stub::handle);
        server.start();
        System.out.println("wallet service stand-in listening on 127.0.0.1:61443");
    }
}
