package com.sysaren.linkme.lib.bisnet;

/**
 * The fields every reply of the wallet service carries.
 */
public class PAResponse {
    public String code;
    public String msg;

    public boolean isOK() {
        return "200".equals(code);
    }

    /**
     * The session (jsessionid) has expired: the token check failed.
     */
    public boolean expire() {
        return "401".equals(code);
    }
}
