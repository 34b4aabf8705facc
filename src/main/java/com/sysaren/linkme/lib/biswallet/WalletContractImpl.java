/*
 * Implements the wallet contract with two RxJava 1 queries and two stored flags. Each query wraps
 * a callback-style request in an Observable, runs it on the io scheduler, delivers the result on
 * the Android main thread and subscribes at once, so the request starts when the method is called.
 * getTradeAccoInfo saves the server's open flag for the account through WalletUtils, which is
 * where isOpenWallet reads it back. getYieldInfo reports only through the given callback, and the
 * finish flag lives in the WalletState singleton.
 */
package com.sysaren.linkme.lib.biswallet;

import android.content.Context;
import android.text.TextUtils;

import com.sysaren.linkme.immutable.Environment;
import com.sysaren.linkme.immutable.log.Lg;
import com.sysaren.linkme.lib.biswallet.req.QueryYieldRequest;
import com.sysaren.linkme.lib.biswallet.req.TradeAccoRequest;
import com.sysaren.linkme.lib.biswallet.resp.QueryYieldResponse;
import com.sysaren.linkme.lib.biswallet.resp.TradeAccoResponse;
import com.sysaren.linkme.lib.biswallet.utils.WalletUtils;
import com.sysaren.linkme.lib.net.BaseStatus;
import com.sysaren.linkme.lib.net.IRequestCallBack;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 钱包接口的实现
 */
class WalletContractImpl implements ILibBisWalletContract {
    @Override
    public void setFinish(boolean isFinish) {
        WalletState.getInstance().setFinished(isFinish);
    }

    @Override
    public Subscription getTradeAccoInfo(final Context context, final String jsessionId, final String account) {
        // A null or empty session id returns null and sends nothing, so callers must null-check
        // the Subscription before they unsubscribe.
        if (TextUtils.isEmpty(jsessionId)) {
            return null;
        }
        // The OnSubscribe body runs on an io thread because of the subscribeOn below; the
        // subscriber sees results on the main thread.
        return Observable.create(new Observable.OnSubscribe<TradeAccoResponse>() {
            @Override
            public void call(final Subscriber<? super TradeAccoResponse> subscriber) {
                TradeAccoRequest request = new TradeAccoRequest(new IRequestCallBack<TradeAccoResponse>() {
                    @Override
                    public void onResponse(BaseStatus status, TradeAccoResponse response) {
                        // If the caller has already unsubscribed, the response is dropped and
                        // nothing is emitted.
                        if (!subscriber.isUnsubscribed()) {
                            // Success needs both a successful status and a non-null body; a
                            // successful status with a null body falls through to the error
                            // branches.
                            if (status.isSuccessful() && response != null) {
                                subscriber.onNext(response);
                                subscriber.onCompleted();
                            } else if (status.getThrowable() != null) {
                                subscriber.onError(status.getThrowable());
                            } else {
                                // Every branch ends the stream, so a failure that carries no
                                // throwable still reaches onError instead of leaving the
                                // subscriber waiting.
                                subscriber.onError(new Throwable("status.getThrowable() == null"));
                            }
                        }
                    }
                });
                // The session id is set after construction and before exec so that the request
                // carries it.
                request.jsessionid = jsessionId;
                request.exec();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<TradeAccoResponse>() {
            @Override
            public void onNext(TradeAccoResponse tradeAccoResponse) {
                // Only an OK body that has data updates the stored flag; any other body is ignored
                // and the previously stored value stays.
                if (tradeAccoResponse.isOK()) {
                    if (tradeAccoResponse.data != null) {
                        // Saved for this account, so a later isOpenWallet(context, account)
                        // returns what the server reported.
                        WalletUtils.setOpenWallet(context, account, tradeAccoResponse.data.isOpen);
                    }
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors are only logged: the stored flag is unchanged and the caller gets no
                // signal.
                Lg.w(e);
            }
        });
    }

    @Override
    public Subscription getYieldInfo(final String jsessionId, final YieldInfoCallback callback) {
        // On an empty session id the callback is never invoked, so a caller waiting on it gets
        // nothing.
        if (TextUtils.isEmpty(jsessionId)) {
            return null;
        }
        return Observable.create(new Observable.OnSubscribe<QueryYieldResponse>() {
            @Override
            public void call(final Subscriber<? super QueryYieldResponse> subscriber) {
                QueryYieldRequest request = new QueryYieldRequest(new IRequestCallBack<QueryYieldResponse>() {
                    @Override
                    public void onResponse(BaseStatus status, QueryYieldResponse response) {
                        if (!subscriber.isUnsubscribed()) {
                            if (status.isSuccessful() && response != null) {
                                subscriber.onNext(response);
                                subscriber.onCompleted();
                            } else if (status.getThrowable() != null) {
                                subscriber.onError(status.getThrowable());
                            } else {
                                subscriber.onError(new Throwable("status.getThrowable() == null"));
                            }
                        }
                    }
                });
                request.jsessionid = jsessionId;
                // Unlike the trade account query, this request also sends the product source taken
                // from Environment.
                request.source = Environment.getProduct();
                request.exec();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<QueryYieldResponse>() {
            @Override
            public void onNext(QueryYieldResponse res) {
                // With a null callback the request still runs, but its result is discarded.
                if (callback != null) {
                    if (res.isOK()) {
                        if (res.getData() != null) {
                            // openStatus is passed through unchanged and may be null, which means
                            // the service is not opened.
                            callback.onYieldInfoSuc(res.getData().getOpenStatus(), res.getData().getTotalYield());
                        } else {
                            callback.onYieldInfoFail("res.getData() == null");
                        }
                    } else if (res.expire()) {
                        Lg.d("getYieldInfo jsessionId 过期, 需要做持续登录...");
                        callback.onYieldInfoFail("getYieldInfo jsessionId 过期, 需要做持续登录...");
                    } else {
                        callback.onYieldInfoFail(res.msg);
                    }
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Transport failures and the synthetic missing-throwable error both end up here,
                // and e.toString() includes the exception class name in the message.
                Lg.w(e);
                if (callback != null) {
                    callback.onYieldInfoFail(e.toString());
                }
            }
        });
    }


    @Override
    public boolean isFinish() {
        // Because the flag is shared through WalletState, every holder of this contract sees the
        // same value.
        return WalletState.getInstance().isFinished();
    }

    @Override
    public boolean isOpenWallet(Context context, String account) {
        return WalletUtils.isOpenWallet(context, account);
    }

    @Override
    public void setOpenWallet(Context context, String account, String isOpen) {
        WalletUtils.setOpenWallet(context, account, isOpen);
    }

    @Override
    public boolean isSmsPermission() {
        // Hard-coded, so this implementation never reports SMS permission.
        return false;
    }
}
