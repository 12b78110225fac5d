// Stand-in for SharpView's render proxy (no registry serves it): paints its view's background as
// a rounded fill of one colour.
package com.zhaoxing.view.sharpview;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class RenderProxy {
    private final View view;

    public RenderProxy(View view) {
        this.view = view;
    }

    public void setBackgroundColor(int color) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(color);
        shape.setCornerRadius(8 * view.getResources().getDisplayMetrics().density);
        view.setBackground(shape);
    }
}
