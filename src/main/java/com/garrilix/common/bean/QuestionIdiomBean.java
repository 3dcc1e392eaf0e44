package com.garrilix.common.bean;

import java.util.List;

/**
 * The quiz page's state from the server: the question, lives, the challenge (levels, counters,
 * cool-downs), the withdraw tip, enrolment and bound accounts.
 */
public class QuestionIdiomBean {
    /** 0 not in the challenge, 1 enrolment open, 2 enrolled. */
    public Integer bmCgStatus = 0;
    public int bm_count;
    public int xxl_time;
    public int show_full_screen_num;
    public int answer_red_ad_type;
    public int withdraw_rate_start;
    public int withdraw_rate_end;
    public Boolean isBind_wx = false;
    public Boolean isBind_zfb = false;
    private boolean isBind_phone;
    public String ctivity_rules_link;
    public QuestionsBean questions;
    public LiveBean live;
    public TxInfo tx_info;
    public CgInfo cgInfo;

    public boolean isBind_phone() {
        return isBind_phone;
    }

    public void setBind_phone(boolean bindPhone) {
        isBind_phone = bindPhone;
    }

    /** The withdraw tip shown for out_time seconds. */
    public static class TxInfo {
        public int out_time;
        public String money;
    }

    /** The challenge: levels, counters and cool-downs, all in seconds. */
    public static class CgInfo {
        public List<Level> gkList;
        public int fastNum;
        public Integer remainingTime;
        public int partTime;
        public int partTimeMax;
        public AdReward adReward;
        public int cj_surplus_count;
        public int cj_cd_time;
        public int sjjsb_time;
        /** -1 no sign-in, 0 not signed today, 1 signed. */
        private int is_sign = -1;
        public int distanceGk;
        public String cashMoney;
        public int cgNum;

        public int isSign() {
            return is_sign;
        }
    }

    /** One level of the challenge's level list; gkStatus 2 = passed. */
    public static class Level {
        public int gkStatus;
        public int gkNum;
        public String withdraMsg;
    }

    public static class AdReward {
        public int cgLookSkipDayNum;
        public int cgLookSkipCd;
    }
}
