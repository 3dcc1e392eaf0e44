// Stand-in for ShapeRecyclerView of the ShapeView library (com.hjq.shape, not served by Maven Central): a plain
// RecyclerView with no shape attributes of its own.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class ShapeRecyclerView extends RecyclerView {

    public ShapeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
