// Stand-in for PartShadowPopupView of the XPopup library (com.lxj.xpopup, not served by Maven
// Central): a panel as wide as the builder's maxWidth (the overlay without one) that opens right
// under the builder's atView, with the background dimmed only below it.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {

    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getContentGravity() {
        return Gravity.TOP | Gravity.CENTER_HORIZONTAL;
    }

    @Override
    protected boolean fillsMaxWidth() {
        return true;
    }

    @Override
    protected int getOverlayTop() {
        View atView = popupInfo.atView;
        if (atView == null) {
            return 0;
        }
        int[] at = new int[2];
        atView.getLocationInWindow(at);
        int[] top = new int[2];
        View content = atView.getRootView().findViewById(android.R.id.content);
        if (content != null) {
            content.getLocationInWindow(top);
        }
        return at[1] + atView.getHeight() - top[1];
    }
}
