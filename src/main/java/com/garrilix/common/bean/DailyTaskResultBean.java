package com.garrilix.common.bean;

public class DailyTaskResultBean {
    public static class Result {
        public Cgrwtx cgrwtx;
    }

    /** The challenge withdraw task: passes done and needed, and whether it was withdrawn. */
    public static class Cgrwtx {
        public Integer finish_num = 0;
        public Integer need_num = 0;
        private boolean is_tx;

        public boolean is_tx() {
            return is_tx;
        }
    }
}
