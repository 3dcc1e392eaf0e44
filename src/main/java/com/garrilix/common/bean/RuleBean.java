package com.garrilix.common.bean;

/**
 * One withdraw amount of the wallet: fast ones need a rewarded video first; tip tells what the
 * withdraw needs.
 */
public class RuleBean {
    private String id;
    private String money;
    private boolean fast;
    private String tip;

    public String getId() { return id; }
    public String getMoney() { return money; }
    public boolean isFast() { return fast; }
    public String getTip() { return tip; }
}
