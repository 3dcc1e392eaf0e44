// Stand-in for XPopup of the XPopup library (com.lxj.xpopup, not served by Maven Central): its
// Builder collects the options and hands them to the popup given to asCustom.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {

    public static class Builder {
        private int maxWidth = 0;

        public Builder(Context context) {
        }

        public Builder maxWidth(int maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.setMaxWidth(maxWidth);
            return popupView;
        }
    }
}
