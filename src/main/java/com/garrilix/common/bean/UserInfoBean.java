package com.garrilix.common.bean;

/**
 * The user's state kept on the device: whether the user has joined the idiom challenge.
 */
public class UserInfoBean {
    private boolean is_join_cg;

    public boolean isIs_join_cg() {
        return is_join_cg;
    }

    public void setIs_join_cg(boolean is_join_cg) {
        this.is_join_cg = is_join_cg;
    }
}
