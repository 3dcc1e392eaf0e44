// Stand-in for PopupInfo of the XPopup library (com.lxj.xpopup, not served by Maven Central): the
// options that XPopup.Builder collects for a popup.
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    /** Widest the content may be, in px; 0 leaves it unlimited. */
    public int maxWidth = 0;
    /** The view that a PartShadowPopupView opens under. */
    public View atView;
    public boolean hasShadowBg = true;
    public int shadowBgColor = 0x80000000;
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
}
