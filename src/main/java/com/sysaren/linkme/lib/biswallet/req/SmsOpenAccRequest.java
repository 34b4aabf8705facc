/*
 * Sends a POST to WalletConfig.getSendFundMsgUrl() using the same five annotated fields as the
 * other signed wallet requests. SmsVerificationRequest reads the same URL getter and declares an
 * AccountInfo with the same seven fields, so any change to these fields should be checked against
 * both classes.
 */
package com.sysaren.linkme.lib.biswallet.req;

import com.sysaren.linkme.lib.bisnet.PARequest;
import com.sysaren.linkme.lib.biswallet.config.WalletConfig;
import com.sysaren.linkme.lib.biswallet.resp.SmsOPenAccResponse;
import com.sysaren.linkme.lib.net.IRequestCallBack;
import com.sysaren.linkme.lib.net.RequestParameter;

public class SmsOpenAccRequest extends PARequest<SmsOPenAccResponse> {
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

	public SmsOpenAccRequest(IRequestCallBack<SmsOPenAccResponse> callBack) {
		super(SmsOPenAccResponse.class, callBack);
	}

	@Override
	protected String getReqMethod() {
		return "POST";
	}

	@Override
	protected String getReqUrl() {
		return WalletConfig.getInstance().getSendFundMsgUrl();
	}

	/**
	 * AccountInfo holds identity type and number, appellation, bank account, mobile, source and
	 * bank serial as unchecked strings.
	 */
	public static class AccountInfo {
		public String identityType;

		/**
		 * CustomerAppellation
		 */
		public String customerAppellation;

		/**
		 * IdentityNo
		 */
		public String identityNo;

		/**
		 * BankAcco
		 */
		public String bankAcco;

		/**
		 * Mobile
		 */
		public String mobile;

		public String source;
		public String bankSerial;

	}

}
