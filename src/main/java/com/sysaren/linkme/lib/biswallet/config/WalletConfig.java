/*
 * Builds the wallet's server and page URLs. Most getters append a fixed path to one of four base
 * getters, and each base is picked by Environment.isStg() every time it is called, so the staging
 * flag takes effect on the next URL built. The main page URL comes from CMS configuration, with a
 * fallback to Settings, and the protocol page is a bundled asset. Most endpoints use the pay base,
 * which already ends in /pawf-pay/rest, while a few add /pawf-pay or /pawf-core to the plain base
 * themselves.
 */
package com.sysaren.linkme.lib.biswallet.config;

import android.text.TextUtils;

import com.sysaren.linkme.immutable.Environment;
import com.sysaren.linkme.lib.bisbridge.Settings;
import com.sysaren.linkme.lib.biscms.ILibBisCmsContract;
import com.sysaren.linkme.lib.biscms.entity.ConfigConstant;

import java.util.List;

/**
 * 钱包各种链接
 */

public class WalletConfig {

    /**
     * Created eagerly when the class loads; the private constructor leaves getInstance as the only
     * way to reach it.
     */
    private static WalletConfig              instance = new WalletConfig();


    private WalletConfig() {
    }

    public static WalletConfig getInstance() {
        return instance;
    }

    public String getMainPageUrl() {

        // Only the first item of the USER_LMME_WALLET CMS column counts: an empty or null list, a
        // null first item or a first item with an empty url each fall back to
        // Settings.getMainPageUrl().
        List<ConfigConstant.Item> items = ILibBisCmsContract.Factory.getSingleInstance().getItems(ConfigConstant.Column.USER_LMME_WALLET);
        if (items == null || items.isEmpty()) {
            return Settings.getMainPageUrl();
        }
        ConfigConstant.Item item = items.get(0);
        if (item == null || TextUtils.isEmpty(item.url)) {
            return Settings.getMainPageUrl();
        }
        return item.url;
    }

    //开户校验交易密码
    public String getVerifyPwdUrl() {
        // Built on getBaseUrl, with /pawf-pay/rest added here, so the result has the same host and
        // path root as the getBasePayUrl endpoints.
        return getBaseUrl() + "/pawf-pay/rest/login/wifiFund/V2/openAccountVerifyPwd";
    }


    //添加银行卡
    public String getAddBankCard() {
        // For example, in staging this is the staging pay base followed by
        // /login/linkMeFund/addBankCard.
        return getBasePayUrl() + "/login/linkMeFund/addBankCard";     //addBankCard
    }

    //添加银行卡获取短信验证码
    public String getAddBankCardSms() {
        return getBasePayUrl() + "/login/linkMeFund/addBankCardSms";   //addBankCardSms
    }

    //修改银行卡获取短信验证码
    public String getChangeBankCardSms() {
        return getBasePayUrl() + "/login/linkMeFund/changeBankCardSms";
    }


    public String getVerifymoblie() {
        return getBasePayUrl() + "/login/linkMeFund/mobileVerify";
    }

    //wifi登录页面转入
    public String getTurnInUrl() {
        return getBasePayUrl() + "/login/linkMeFund/v2/buyFund";
    }

    //wifi 登录页面转出
    public String getTurnOut() {
        return getBasePayUrl() + "/login/linkMeFund/v2/redeem";
    }

    public String getSerTimeUrl() {
        return getBasePayUrl() + "/common/getServerTimestamp";
    }

    public String getDelCardUrl() {
        return getBasePayUrl() + "/login/linkMeFund/delBankCard";
    }

    public String getBankCardChangeUrl() {
        return getBasePayUrl() + "/login/linkMeFund/changeBankCard";
    }

    public String getBankCardSetDefaultUrl() {
        return getBasePayUrl() + "/login/linkMeFund/setMainBankCard";
    }


    /**
     * 忘记交易密码-发送短信验证码
     *
     * @return
     */
    public String getForgetSMSCode() {
        return getBasePayUrl() + "/login/linkMeFund/sendVerfiyMsg";
    }

    /**
     * 忘记交易密码-重置交易密码
     *
     * @return
     */
    public String getRestTraPsw() {
        return getBasePayUrl() + "/login/linkMeFund/resetPassword";
    }

    //wifi 修改交易密码
    public String getVerifyOldPwd() {
        return getBasePayUrl() + "/login/linkMeFund/verifyPassword";
    }

    //wifi 上传修改后的密码
    public String getUploadNewPsw() {
        return getBasePayUrl() + "/login/linkMeFund/modifyPassword";
    }

    public String getMobileUrl() {
        return getBasePayUrl() + "/login/wifiFund/getMobile";
    }

    public String getTradeAccoUrl() {
        return getBasePayUrl() + "/login/linkMeFund/whetherOpenFundAccount";
    }

    public String getBankList() {
        return getBasePayUrl() + "/login/linkMeFund/getBankList";  //getBankList
    }

    public String getBindBankList() {
        return getBasePayUrl() + "/login/linkMeFund/getMyBankInfos";
    }

    //wifi 开通资金账户
    public String getFundSms() {
        return getBasePayUrl() + "/login/linkMeFund/openAccount";
    }

    //wifi号码授权接口
    public String getFundPaySmsByWifiUrl() {
        return getBasePayUrl() + "/login/wifiFund/V2/fundPaySmsByWifi";
    }

    //wifi购买基金
    public String getFundPayBuyByWifiUrl() {
        return getBasePayUrl() + "/login/wifiFund/V2/fundPayBuyByWifi";
    }

    public String getBankInfo() {
        return getBasePayUrl() + "/login/linkMeFund/getBankInfo";
    }

    public String getMyName() {
        return getBasePayUrl() + "/login/linkMeFund/getMyName";
    }

    public String getShoppingGuideUrl() {
        return getBasePayUrl() + "/login/linkMeFund/dynincYield/getBuyFundAdvertising";
    }

    //获取开通的收益通信息
    public String getYieldUrl() {
        return getBasePayUrl() + "/login/linkMeFund/dynincYield/queryUserTotalYield";
    }

    //本地协议页面
    public String getProtocolUrl() {
        // Points at a page bundled in the app's assets, so the staging flag does not change it.
        return "file:///android_asset/agreement_android.html";
    }

    public String getLastRate() {
        return getBasePayUrl() + "/wifiFund/getLastRate";
    }

    //发送开户并签约短信
    public String getSendFundMsgUrl() {
        return getBasePayUrl() + "/login/linkMeFund/smsBankSign";
    }

    //wifi购买基金（V2.0）
    public String getFundPayBuyUrl() {
        return getBasePayUrl() + "/login/wifiFund/V2/fundPayBuy";
    }

    //个人中心资产详情
    public String getFundForPersonCenterUrl() {
        // getBaseSslUrl returns the same strings as getBaseUrl in both modes, so this path
        // resolves like the other /pawf-pay/rest URLs.
        return getBaseSslUrl() + "/pawf-pay/rest/login/wifiFund/getMyWalletInfo";
    }

    //开户并支付
    public String getOpenAccountAndPayUrl() {
        return getBasePayUrl() + "/login/wifiFund/V2/openAccountAndPay";
    }

    //提交反馈问题
    public String getFeedbackUrl() {
        // The feedback endpoint is under /pawf-core instead of /pawf-pay, so it cannot be built
        // from the pay base.
        return getBaseUrl() + "/pawf-core/rest/login/addFDBackQuestionV2";
    }

    // 公告
    public String getTaxNoticesUrl() {
        // Static pages come from the H5 base, which uses plain http on its own port in staging and
        // https in production.
        return getHtmlBaseUrl() + "/coinPurse/release/bulletin.html";
    }

    //用户使用说明
    public String getDaHuaProtocol() {
        return getHtmlBaseUrl() + "/coinPurse/release/daHuaService.html";
    }

    //转入说明
    public String getTransferInRule() {
        return getHtmlBaseUrl() + "/coinPurse/release/transferInRule.html";
    }

    //转出说明
    public String getTransferOutRule() {
        return getHtmlBaseUrl() + "/coinPurse/release/transferOutRule.html";
    }

    //快速转出说明
    public String getTransferQuickOutRule() {
        return getHtmlBaseUrl() + "/coinPurse/release/daHuakuaishu.html";
    }

    /*活动之论证用户规则*/
    public String getUserDeductionUrl() {
        return getBasePayUrl() + "/login/linkMeFund/dynincYield/getUserDeductionByNat";
    }


    private String getBaseUrl() {
        // Chosen on each call and not cached, so staging or production is decided per URL and not
        // fixed at startup.
        return Environment.isStg() ? "https://test-wifi.service.example:61443" : "https://wifi.service.example";
    }

    private String getBaseSslUrl() {
        return Environment.isStg() ? "https://test-wifi.service.example:61443" : "https://wifi.service.example";
    }

    private String getBasePayUrl() {
        // Already includes /pawf-pay/rest, so the paths appended to it start directly with /login,
        // /common or /wifiFund.
        return Environment.isStg() ? "https://test-wifi.service.example:61443/pawf-pay/rest" : "https://wifi.service.example/pawf-pay/rest";
    }

    /**
     * Static, unlike the other base getters, though only instance getters in this class call it.
     */
    private static String getHtmlBaseUrl() {
        return Environment.isStg() ? "http://test-h5.service.example:10080/m/xk_linkme/app" : "https://h5.service.example/m/xk_linkme/app";
    }
}
