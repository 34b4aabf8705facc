/*
 * Server result codes kept as String constants, each with its meaning beside it, so a response
 * code is matched by string equality and not as a number.
 */
package com.sysaren.linkme.lib.biswallet;

/**
 * 钱包中出现的错误码,方便统一用一个接口获取错误提示信息
 */

public class WalletCode {

    /**
     * These are strings, so compare them with equals against a response's code field; the same
     * number held as an int would never match.
     */
    public static final String CODE_1015 = "1015";      //输入密码错误
    public static final String CODE_200 = "200";        //登录成功
    public static final String CODE_1014 = "1014";      //iccid错误
    public static final String CODE_8008 = "8008";      //一账通信息错误
    public static final String CODE_401 = "401";        //token校验失败
    public static final String CODE_1022 = "1022";      //iccid为空
    public static final String CODE_501 = "501";        //无关联nat
    public static final String CODE_1016 = "1016";      //iccid不是第一次开启
    public static final String CODE_704 = "704";        //交易密码错误
    public static final String CODE_693 = "693";        //交易密码锁死
    public static final String CODE_8004 = "8004";      //绑定的nat参数为空
    public static final String CODE_1013 = "1013";      //连接一账通服务失败
    public static final String CODE_1012 = "1012";      //未知异常
    public static final String CODE_2000 = "2000";      //服务器处理异常
    public static final String CODE_602 = "602";        //用户未开基金账号
    public static final String CODE_1043 = "1043";      //用户下一账通账号
    public static final String CODE_1030 = "1030";      //iccid与openId已绑定
}
