package com.garrilix.common.bean;

/**
 * One key under the idiom grid, made by the client: id is the grid it fills, -1 while unplaced.
 */
public class AnswerKeyBean {
    public int id = -1;
    public String answer_str;
    public boolean keyEnable;
    public boolean autoClick;
    public boolean hide;
    public boolean isShowGuide;

    public void setAnswer_str(String answer_str) {
        this.answer_str = answer_str;
    }

    public void setKeyEnable(boolean keyEnable) {
        this.keyEnable = keyEnable;
    }

    public void setAutoClick(boolean autoClick) {
        this.autoClick = autoClick;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }
}
