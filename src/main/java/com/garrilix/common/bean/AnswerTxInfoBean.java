/*
 * A plain holder for a withdraw's details, with a getter and a setter for each field. The boolean
 * flags use accessor names of the form is_ and set_. Numbers default to 0 and flags to false. type
 * and the two tips start as empty strings, and withdraw_id, captcha_id and txType start as null.
 */
package com.garrilix.common.bean;

/**
 * A withdraw to make: the amount, the balance, the bound accounts, the checks it needs and the
 * way (txType 1 WeChat, 2 Alipay).
 */
public class AnswerTxInfoBean {
    private boolean bind_wx;
    private boolean bind_zfb;
    /**
     * The amounts are floats, so a value such as 0.3 is stored as its nearest binary
     * approximation.
     */
    private float user_money;
    private float money;
    private String withdraw_id;
    private String captcha_id;
    private int verify_mode;
    private boolean is_verify_captcha;
    private boolean is_verify_phone;
    private boolean is_big;
    /**
     * These start initialised, so their getters return non-null values until a setter passes null.
     */
    private String type = "";
    /**
     * A boxed Integer, so unlike the int fields it is null until it is set. A Kotlin caller that
     * needs an Int must handle the null case.
     */
    private Integer txType;
    private String withdrawTips = "";
    private String withdrawTips2 = "";

    public boolean getBind_wx() { return bind_wx; }
    public void setBind_wx(boolean bind_wx) { this.bind_wx = bind_wx; }
    public boolean getBind_zfb() { return bind_zfb; }
    public void setBind_zfb(boolean bind_zfb) { this.bind_zfb = bind_zfb; }
    public float getUser_money() { return user_money; }
    public void setUser_money(float user_money) { this.user_money = user_money; }
    public float getMoney() { return money; }
    public void setMoney(float money) { this.money = money; }
    public String getWithdraw_id() { return withdraw_id; }
    public void setWithdraw_id(String withdraw_id) { this.withdraw_id = withdraw_id; }
    public String getCaptcha_id() { return captcha_id; }
    public void setCaptcha_id(String captcha_id) { this.captcha_id = captcha_id; }
    public int getVerify_mode() { return verify_mode; }
    public void setVerify_mode(int verify_mode) { this.verify_mode = verify_mode; }
    public boolean is_verify_captcha() { return is_verify_captcha; }
    public void set_verify_captcha(boolean value) { this.is_verify_captcha = value; }
    public boolean is_verify_phone() { return is_verify_phone; }
    public void set_verify_phone(boolean value) { this.is_verify_phone = value; }
    public boolean is_big() { return is_big; }
    public void set_big(boolean value) { this.is_big = value; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public Integer getTxType() { return txType; }
    public void setTxType(Integer txType) { this.txType = txType; }
    public String getWithdrawTips() { return withdrawTips; }
    public void setWithdrawTips(String withdrawTips) { this.withdrawTips = withdrawTips; }
    public String getWithdrawTips2() { return withdrawTips2; }
    public void setWithdrawTips2(String withdrawTips2) { this.withdrawTips2 = withdrawTips2; }
}
