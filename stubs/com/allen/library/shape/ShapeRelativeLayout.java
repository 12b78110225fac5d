// Stand-in for SuperTextView's ShapeRelativeLayout (no registry serves it): a RelativeLayout whose shape is the
// background that the layout gives it.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.RelativeLayout;

public class ShapeRelativeLayout extends RelativeLayout {
    public ShapeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
