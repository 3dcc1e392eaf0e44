// Stand-in for ShapeConstraintLayout of the ShapeView library (com.hjq.shape, not served by Maven Central): a plain
// ConstraintLayout with no shape attributes of its own.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ShapeConstraintLayout extends ConstraintLayout {

    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
