// Stand-in for Component of the GuideView library (com.binioter.guideview, not served by Maven
// Central): a view that a Guide places beside (or over) its highlighted target.
package com.binioter.guideview;

import android.view.LayoutInflater;
import android.view.View;

public interface Component {
    /** Beside the target: left of it, above it, right of it, under it, or over it. */
    int ANCHOR_LEFT = 1;
    int ANCHOR_TOP = 2;
    int ANCHOR_RIGHT = 3;
    int ANCHOR_BOTTOM = 4;
    int ANCHOR_OVER = 5;

    /** Along the target's edge: lined up with its start, centred on it, or lined up with its end. */
    int FIT_START = 16;
    int FIT_CENTER = 32;
    int FIT_END = 48;

    View getView(LayoutInflater inflater);

    int getAnchor();

    int getFitPosition();

    /** Moves the view right by this many dp. */
    int getXOffset();

    /** Moves the view down by this many dp. */
    int getYOffset();
}
