package com.garrilix.common.bean;

import java.util.List;

/**
 * One idiom of a question: its four grids. A grid is a given character, or a blank (isSpace) that
 * the right key fills; a grid shared by two idioms has the same id in both.
 */
public class IdiomCharsBean {
    public List<GridsBean> grids;

    public static class GridsBean {
        public int id;
        public String idiom;
        public boolean isSpace;
        public String rightKey;
        public boolean isComplete;
        public boolean select;
        public boolean showAnim;

        public void setSelect(boolean select) {
            this.select = select;
        }

        public void setShowAnim(boolean showAnim) {
            this.showAnim = showAnim;
        }
    }
}
