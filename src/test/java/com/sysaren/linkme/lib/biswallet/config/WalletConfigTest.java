/*
 * Tests WalletConfig's addresses and the wallet preferences. URLs switch between test and
 * production hosts with the linkme.environment property, which is read on each call. The main page
 * comes from the first CMS wallet item when its url is non-empty, and otherwise from the built-in
 * address. The protocol page points at a file shipped in the app's assets, and PreCommon keeps an
 * alert flag and an SMS code time. The environment property and the CMS column are process-wide,
 * so each test resets them afterwards.
 */
package com.sysaren.linkme.lib.biswallet.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.sysaren.linkme.lib.biscms.ILibBisCmsContract;
import com.sysaren.linkme.lib.biscms.entity.ConfigConstant;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class WalletConfigTest {
    /**
     * Saved before any test changes it, so restoreEnvironment can put it back.
     */
    private final String environment = System.getProperty("linkme.environment");

    @After
    public void restoreEnvironment() {
        System.setProperty("linkme.environment", environment);
        // An empty list clears the CMS column, so the next test starts with the built-in main page
        // address.
        ILibBisCmsContract.Factory.getSingleInstance().setItems(ConfigConstant.Column.USER_LMME_WALLET,
                Collections.<ConfigConstant.Item>emptyList());
    }

    @Test
    public void addressesFollowTheEnvironment() {
        WalletConfig config = WalletConfig.getInstance();
        System.setProperty("linkme.environment", "stg");
        assertEquals("https://test-wifi.service.example:61443/pawf-pay/rest/login/linkMeFund/v2/buyFund", config.getTurnInUrl());
        assertEquals("https://test-wifi.service.example:61443/pawf-core/rest/login/addFDBackQuestionV2", config.getFeedbackUrl());
        assertTrue(config.getMainPageUrl().startsWith("http://test-h5.service.example:10080/"));

        System.setProperty("linkme.environment", "prd");
        assertEquals("https://wifi.service.example/pawf-pay/rest/login/linkMeFund/v2/buyFund", config.getTurnInUrl());
        assertEquals("https://h5.service.example/m/xk_linkme/app/coinPurse/release/bulletin.html", config.getTaxNoticesUrl());
        assertTrue(config.getMainPageUrl().startsWith("https://h5.service.example/"));
    }

    @Test
    public void mainPageIsTheFirstCmsItemWithAUrl() {
        // Taken before any CMS item is set, so it holds the built-in address for the current
        // environment.
        String fallback = WalletConfig.getInstance().getMainPageUrl();
        ConfigConstant.Item first = new ConfigConstant.Item();
        first.url = "https://cms.service.example/wallet";
        ConfigConstant.Item second = new ConfigConstant.Item();
        second.url = "https://cms.service.example/other";
        ILibBisCmsContract.Factory.getSingleInstance().setItems(ConfigConstant.Column.USER_LMME_WALLET, Arrays.asList(first, second));
        assertEquals(first.url, WalletConfig.getInstance().getMainPageUrl());

        // An empty url on the first item does not fall through to the second item; the built-in
        // address is used instead.
        first.url = "";
        ILibBisCmsContract.Factory.getSingleInstance().setItems(ConfigConstant.Column.USER_LMME_WALLET, Arrays.asList(first, second));
        assertEquals(fallback, WalletConfig.getInstance().getMainPageUrl());
    }

    @Test
    public void protocolPageIsAShippedAsset() {
        String url = WalletConfig.getInstance().getProtocolUrl();
        assertTrue(url.startsWith("file:///android_asset/"));
        // Strips the asset prefix and checks that the file exists under src/main/assets, relative
        // to the directory the tests run from.
        assertTrue(new File("src/main/assets", url.substring("file:///android_asset/".length())).isFile());
    }

    @Test
    public void preferencesKeepTheAlertFlagAndSmsCodeTime() {
        Context context = RuntimeEnvironment.getApplication();
        // Defaults on a fresh preferences file: the alert flag starts true and the SMS code time
        // starts at 0.
        assertTrue(PreCommon.getAlertFetchMsg(context));
        assertEquals(0, PreCommon.getSendMessageCodeTime(context));

        // updateAlertFetchMsg takes no value and turns the flag false; the time is then read back
        // unchanged as a long.
        PreCommon.updateAlertFetchMsg(context);
        PreCommon.saveSendMessageCodeTime(context, 1552101978796L);
        assertFalse(PreCommon.getAlertFetchMsg(context));
        assertEquals(1552101978796L, PreCommon.getSendMessageCodeTime(context));
    }
}
