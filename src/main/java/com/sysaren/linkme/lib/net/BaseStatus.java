package com.sysaren.linkme.lib.net;

/**
 * Whether a request got a readable reply, and what went wrong when it did not.
 */
public class BaseStatus {
    private final boolean successful;
    private final Throwable throwable;

    public BaseStatus(boolean successful, Throwable throwable) {
        this.successful = successful;
        this.throwable = throwable;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public Throwable getThrowable() {
        return throwable;
    }
}
