// Stand-in for ShapeTextView of the ShapeView library (com.hjq.shape, not served by Maven Central): a plain
// AppCompatTextView with no shape attributes of its own.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ShapeTextView extends AppCompatTextView {

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
