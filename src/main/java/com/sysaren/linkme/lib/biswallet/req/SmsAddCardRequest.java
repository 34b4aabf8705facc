/*
 * Requests, by POST, the SMS used when adding a bank card, with the URL from
 * WalletConfig.getAddBankCardSms(). The five annotated fields hold the payload plus its timestamp,
 * signature, nonce and session id.
 */
package com.sysaren.linkme.lib.biswallet.req;

import com.sysaren.linkme.lib.bisnet.PARequest;
import com.sysaren.linkme.lib.biswallet.config.WalletConfig;
import com.sysaren.linkme.lib.biswallet.resp.SmsAddCardResponse;
import com.sysaren.linkme.lib.net.IRequestCallBack;
import com.sysaren.linkme.lib.net.RequestParameter;

public class SmsAddCardRequest extends PARequest<SmsAddCardResponse> {


	@RequestParameter
	public String encrpytData;
	
	@RequestParameter
	public String timestamp;
	
	@RequestParameter
	public String signature;
	
	@RequestParameter
	public String nonce;
	@RequestParameter
	public String jsessionid;

	public SmsAddCardRequest(IRequestCallBack<SmsAddCardResponse> callBack) {
		super(SmsAddCardResponse.class, callBack);
	}

	@Override
	protected String getReqMethod() {
		return "POST";
	}

	@Override
	protected String getReqUrl() {
		return WalletConfig.getInstance().getAddBankCardSms();
	}
	
	/**
	 * EncrpytData lists bank account, mobile, appellation, source and bank serial as plain
	 * strings. Nothing in this class writes it into encrpytData.
	 */
	public static class EncrpytData {
		public String bankAcco;
		public String mobile;
		public String customerAppellation;
		public String source;
		public String bankSerial;
	}

}
