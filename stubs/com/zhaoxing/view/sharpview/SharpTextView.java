// Stand-in for SharpView's SharpTextView (no registry serves it): a TextView whose background
// its render proxy fills with one colour.
package com.zhaoxing.view.sharpview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class SharpTextView extends AppCompatTextView {
    private final RenderProxy renderProxy = new RenderProxy(this);

    public SharpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RenderProxy getRenderProxy() {
        return renderProxy;
    }
}
