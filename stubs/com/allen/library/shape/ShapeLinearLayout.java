// Stand-in for SuperTextView's ShapeLinearLayout (no registry serves it): a LinearLayout whose shape is the
// background that the layout gives it.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class ShapeLinearLayout extends LinearLayout {
    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
