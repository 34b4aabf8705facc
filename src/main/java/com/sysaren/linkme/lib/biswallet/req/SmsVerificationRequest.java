/*
 * Posts to the same WalletConfig.getSendFundMsgUrl() address as SmsOpenAccRequest, with the same
 * five annotated fields. The class extends PARequest with no type argument, yet its constructor
 * requires a callback typed on SmsVerificationResponse.
 */
package com.sysaren.linkme.lib.biswallet.req;

import com.sysaren.linkme.lib.bisnet.PARequest;
import com.sysaren.linkme.lib.biswallet.config.WalletConfig;
import com.sysaren.linkme.lib.biswallet.resp.SmsVerificationResponse;
import com.sysaren.linkme.lib.net.IRequestCallBack;
import com.sysaren.linkme.lib.net.RequestParameter;

public class SmsVerificationRequest extends PARequest {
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

	/**
	 * The typed callback is the only compile-time link to the response type, because the base
	 * class is raw here.
	 */
	public SmsVerificationRequest(
			IRequestCallBack<SmsVerificationResponse> callBack) {
		super(SmsVerificationResponse.class, callBack);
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
	 * AccountInfo matches SmsOpenAccRequest.AccountInfo field for field, but the two are separate
	 * types, so neither can be passed where the other is expected.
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
