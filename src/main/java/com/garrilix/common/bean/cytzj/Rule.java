/*
 * Carries one withdraw entry together with client state. Only select, verifyCaptcha, verifyPhone
 * and taskProgress have setters, so the client can change only these. Boxed fields stay null when
 * unset, except taskProgress, which starts at 0. select is a primitive and starts false.
 */
package com.garrilix.common.bean.cytzj;

/**
 * One withdraw rule: an amount of the normal list or a level task of the level list, with the
 * checks it needs (rewarded videos jlsp_num, captcha, phone) and the client's selection and
 * progress.
 */
public class Rule {
    private String money;
    private String type;
    private Integer jlsp_num;
    private String withdrawId;
    private String captchaId;
    private Integer verifyMode;
    private Boolean verifyCaptcha;
    private Integer verifyPhone;
    private Boolean isBig;
    private boolean select;
    private Integer withdrawStatus;
    private Integer level;
    private Integer userLevel;
    /**
     * Reading this before any set gives 0 rather than null, though setTaskProgress(null) can still
     * store null.
     */
    private Integer taskProgress = 0;
    private String describe;
    private String show_max_money;

    public String getMoney() { return money; }
    public String getType() { return type; }
    public Integer getJlsp_num() { return jlsp_num; }
    public String getWithdrawId() { return withdrawId; }
    public String getCaptchaId() { return captchaId; }
    public Integer getVerifyMode() { return verifyMode; }
    /**
     * isVerifyCaptcha and getVerifyCaptcha return the same field, as do isVerifyPhone and
     * getVerifyPhone. A null Boolean unboxed in a condition throws.
     */
    public Boolean isVerifyCaptcha() { return verifyCaptcha; }
    public Boolean getVerifyCaptcha() { return verifyCaptcha; }
    public void setVerifyCaptcha(Boolean verifyCaptcha) { this.verifyCaptcha = verifyCaptcha; }
    public Integer isVerifyPhone() { return verifyPhone; }
    public Integer getVerifyPhone() { return verifyPhone; }
    public void setVerifyPhone(Integer verifyPhone) { this.verifyPhone = verifyPhone; }
    /**
     * Boxed, so a missing value is null rather than false.
     */
    public Boolean isBig() { return isBig; }
    public boolean isSelect() { return select; }
    public void setSelect(boolean select) { this.select = select; }
    public Integer getWithdrawStatus() { return withdrawStatus; }
    public Integer getLevel() { return level; }
    public Integer getUserLevel() { return userLevel; }
    public Integer getTaskProgress() { return taskProgress; }
    public void setTaskProgress(Integer taskProgress) { this.taskProgress = taskProgress; }
    public String getDescribe() { return describe; }
    public String getShow_max_money() { return show_max_money; }
}
