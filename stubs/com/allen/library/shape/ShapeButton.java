// Stand-in for SuperTextView's ShapeButton (no registry serves it): a AppCompatButton whose shape is the
// background that the layout gives it.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class ShapeButton extends AppCompatButton {
    public ShapeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
