package com.garrilix.common.bean;

/**
 * What leaving the quiz page shows: outres.is_show() 1 = a retain dialog.
 */
public class AnswerBackBean {
    public Outres outres = new Outres();

    public static class Outres {
        private int is_show;

        public int is_show() {
            return is_show;
        }
    }
}
