// Stand-in for SuperTextView's shape builder (no registry serves it): a rounded fill of one colour.
package com.allen.library.helper;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class ShapeBuilder {
    public int fillColor;

    public void apply(View view) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(fillColor);
        shape.setCornerRadius(8 * view.getResources().getDisplayMetrics().density);
        view.setBackground(shape);
    }
}
