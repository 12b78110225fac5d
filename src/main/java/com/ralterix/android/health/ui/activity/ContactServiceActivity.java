/*
 * Shows a contact screen using the base class title bar, titled "联系客服". createContentView checks
 * that two child views exist and returns the root, throwing with the resource name of the first
 * one that is absent.
 */
package com.ralterix.android.health.ui.activity;

import app.health.callbacks.LazyLookup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import common.ChecksKt;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.R;
import com.ralterix.android.health.ui.BaseActivity;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class ContactServiceActivity extends BaseActivity {

    /**
     * Created on first use, under a lock, from LazyLookup with selector 2.
     */
    public final Lazy lazyHolder = ChecksKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyLookup(this, 2));

    @Override
    public final View createContentView() {
        View root = getLayoutInflater().inflate(R.layout.activity_contact_service, null, false);
        // Updated before each lookup so the exception reports the view that failed.
        int missingId = R.id.shapeTextView;
        ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(root, R.id.shapeTextView);
        if (shapeTextView != null) {
            missingId = 2131296817;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, 2131296817);
            if (imageView != null) {
                LinearLayout rootView = (LinearLayout) root;
                // The views found above are only checked for presence; the root is returned
                // unchanged.
                return rootView;
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(missingId));
    }

    @Override
    public final boolean isTitleBarEnabled() {
        // The base class title bar is enabled here, and setTitleText below sets its text.
        return true;
    }

    @Override
    public final void initViews() {
        super.initViews();
        setTitleText("联系客服");
    }

}
