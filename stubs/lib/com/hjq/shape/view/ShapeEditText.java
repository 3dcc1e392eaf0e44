// Stand-in for ShapeEditText of the ShapeView library (com.hjq.shape, not served by Maven Central): a plain
// AppCompatEditText with no shape attributes of its own.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class ShapeEditText extends AppCompatEditText {

    public ShapeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
