// Stand-in for CenterPopupView of the XPopup library (com.lxj.xpopup, not served by Maven Central):
// a BasePopupView whose content sits in the middle of the screen, which BasePopupView already does.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    /** The view inflated from getImplLayoutId. */
    public View getContentView() {
        return getPopupImplView();
    }
}
