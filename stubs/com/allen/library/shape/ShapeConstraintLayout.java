// Stand-in for SuperTextView's ShapeConstraintLayout (no registry serves it): a ConstraintLayout whose shape is the
// background that the layout gives it.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ShapeConstraintLayout extends ConstraintLayout {
    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
