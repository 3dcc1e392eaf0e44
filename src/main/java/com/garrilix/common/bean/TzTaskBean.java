package com.garrilix.common.bean;

import java.util.List;

/**
 * The task centre: daily tasks and growth tasks. A task's status is 0 (to do), 1 (reward to
 * claim) or 2 (claimed); red is its reward in yuan.
 */
public class TzTaskBean {
    private List<MeiRiRenwuListBean> mei_ri_renwu_list;
    private List<ChengZhangListBean> cheng_zhang_list;

    public List<MeiRiRenwuListBean> getMei_ri_renwu_list() { return mei_ri_renwu_list; }
    public List<ChengZhangListBean> getCheng_zhang_list() { return cheng_zhang_list; }

    @Override
    public String toString() {
        return "TzTaskBean{mei_ri_renwu_list=" + mei_ri_renwu_list + ", cheng_zhang_list=" + cheng_zhang_list + "}";
    }

    /** A daily task: type 600641 watch videos, 600642 answer, 600644 receive. */
    public static class MeiRiRenwuListBean {
        private String id;
        private int type;
        private int status;
        private String red;
        private String title;
        private String desc;

        public String getId() { return id; }
        public int getType() { return type; }
        public int getStatus() { return status; }
        public String getRed() { return red; }
        public String getTitle() { return title; }
        public String getDesc() { return desc; }

        @Override
        public String toString() {
            return "{" + id + " " + type + " " + status + "}";
        }
    }

    /** A growth task: type 2 watch videos in all, any other type reach a level. */
    public static class ChengZhangListBean extends MeiRiRenwuListBean {
        private String level;

        public String getLevel() { return level; }
    }
}
