package com.sysaren.linkme.lib.net;

/**
 * Receives the outcome of a request once: the status, and the parsed response when it succeeded.
 */
public interface IRequestCallBack<T> {
    void onResponse(BaseStatus status, T response);
}
