/*
 * Holds the mine page's user as read from an answer. Only the two bound flags have setters; the
 * other fields have getters alone. normalWithdraw and levelWithdraw share the WithdrawGroup shape,
 * each wrapping a list of Rule, and a group or its list stays null when nothing sets it.
 */
package com.garrilix.common.bean.cytzj;

import java.util.List;

/**
 * The mine page's user: account, balance, bound channels, page links and the two withdraw lists
 * (normal amounts and level tasks).
 */
public class MineUserInfoBean {
    /**
     * Boxed Booleans stay null when unset, so unboxing them in a condition without a null check
     * throws.
     */
    private Boolean bindZfb;
    private Boolean bindWx;
    private String money;
    private String uid;
    private String uname;
    private String pic;
    private String zfb_nick_name;
    private String withdrawRuleUrl;
    private String waiter_url;
    private String zfb_zdtx_text;
    private String wx_zdtx_text;
    private String yzsm;
    /**
     * A primitive, so it reads false when unset rather than null.
     */
    private boolean is_xbb_update;
    private WithdrawGroup normalWithdraw;
    private WithdrawGroup levelWithdraw;

    /** One withdraw list. */
    public static class WithdrawGroup {
        /**
         * Null until set; callers need to check it before iterating.
         */
        private List<Rule> ruleList;

        public List<Rule> getRuleList() { return ruleList; }
        public void setRuleList(List<Rule> ruleList) { this.ruleList = ruleList; }
    }

    public Boolean getBindZfb() { return bindZfb; }
    public void setBindZfb(Boolean bindZfb) { this.bindZfb = bindZfb; }
    public Boolean getBindWx() { return bindWx; }
    public void setBindWx(Boolean bindWx) { this.bindWx = bindWx; }
    public String getMoney() { return money; }
    public String getUid() { return uid; }
    public String getUname() { return uname; }
    public String getPic() { return pic; }
    public String getZfb_nick_name() { return zfb_nick_name; }
    public String getWithdrawRuleUrl() { return withdrawRuleUrl; }
    public String getWaiter_url() { return waiter_url; }
    public String getZfb_zdtx_text() { return zfb_zdtx_text; }
    public String getWx_zdtx_text() { return wx_zdtx_text; }
    public String getYzsm() { return yzsm; }
    public boolean is_xbb_update() { return is_xbb_update; }
    public WithdrawGroup getNormalWithdraw() { return normalWithdraw; }
    public WithdrawGroup getLevelWithdraw() { return levelWithdraw; }
}
