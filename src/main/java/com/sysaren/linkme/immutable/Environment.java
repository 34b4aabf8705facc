package com.sysaren.linkme.immutable;

/**
 * The app's environment, as the host gives it in system properties: "linkme.environment" is "stg"
 * for the test hosts and anything else (production by default) for the production hosts;
 * "linkme.product" names the product that requests send as their source.
 */
public class Environment {

    public static boolean isStg() {
        return "stg".equals(System.getProperty("linkme.environment", "prd"));
    }

    public static String getProduct() {
        return System.getProperty("linkme.product", "linkme");
    }
}
