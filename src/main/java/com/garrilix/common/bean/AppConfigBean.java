/*
 * A holder for server config in which every field has a getter and only the nested user data's
 * gift flag has a setter. The boxed Integer fields return null when never set. The int and boolean
 * fields return 0 and false.
 */
package com.garrilix.common.bean;

/**
 * The app's config from the server: ad timing and order, the task page's ad mode and the new
 * user's red pocket state.
 */
public class AppConfigBean {
    private int ad_online_time;
    /**
     * These three Integer fields are boxed, so an absent value reads as null rather than 0.
     */
    private Integer home_cq_double_position;
    private boolean is_24hour_user;
    private Integer appqd_sycp_pl;
    private Integer bai_yuan_rule_time;
    private int task_interpolation;
    /**
     * Null until it is set, so callers of getUserData() must check for null.
     */
    private UserData userData;

    public int getAd_online_time() {
        return ad_online_time;
    }

    public Integer getHome_cq_double_position() {
        return home_cq_double_position;
    }

    public boolean isIs_24hour_user() {
        return is_24hour_user;
    }

    public Integer getAppqd_sycp_pl() {
        return appqd_sycp_pl;
    }

    public Integer getBai_yuan_rule_time() {
        return bai_yuan_rule_time;
    }

    public int getTask_interpolation() {
        return task_interpolation;
    }

    public UserData getUserData() {
        return userData;
    }

    public static class UserData {
        private int isNew;
        private String money;
        private boolean has_get_nuser_double_gif;
        private boolean nuser_red_fanbei_switch;

        public int getIsNew() {
            return isNew;
        }

        public String getMoney() {
            return money;
        }

        public boolean isHas_get_nuser_double_gif() {
            return has_get_nuser_double_gif;
        }

        /**
         * The only setter in the class. A change made here affects only this object.
         */
        public void setHas_get_nuser_double_gif(boolean has_get_nuser_double_gif) {
            this.has_get_nuser_double_gif = has_get_nuser_double_gif;
        }

        public boolean isNuser_red_fanbei_switch() {
            return nuser_red_fanbei_switch;
        }
    }
}
