/*
 * Builds the account-closing page. The layout holds a single required confirm button. initViews
 * sets a bold title, shows the title bar and attaches ViewClickListener code 20 to that button.
 * The status bar colour comes from statusBarColorRes. Three lazy values are each created by
 * LazyLookup (codes 16, 17 and 18) on their first access.
 */
package com.ralterix.android.health.ui.activity;

import app.health.callbacks.LazyLookup;

import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import common.ViewExtKt;

import com.allen.library.shape.ShapeButton;
import com.ralterix.android.health.databinding.ActivityWriteOffBinding;
import com.ralterix.android.health.ui.BaseActivity;

import listeners.ViewClickListener;

import kotlin.Lazy;
import common.ChecksKt;
import kotlin.LazyThreadSafetyMode;

/** 注销账号 */
public final class WriteOffActivity
        extends BaseActivity {
    public static final int $stable = 0;

    public ActivityWriteOffBinding mDataBinding;

    @Override
    public final View createContentView() {
        View view = getLayoutInflater().inflate(2131492936, null, false);
        // With only one required view there is no missingId chain; the single ID is used directly
        // in the error message.
        ShapeButton btnConfirm = (ShapeButton) ViewBindings.findChildViewById(view, 2131296411);
        if (btnConfirm == null) {
            String resourceName = view.getResources().getResourceName(2131296411);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        LinearLayout layout = (LinearLayout) view;
        mDataBinding = new ActivityWriteOffBinding(layout, btnConfirm);
        ChecksKt.checkNotNullExpressionValue(layout, "getRoot(...)");
        return layout;
    }

    /**
     * Each of the three lazies uses SYNCHRONIZED mode, so its factory runs at most once, on the
     * first getValue.
     */
    public final Lazy lazyFirst = ChecksKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyLookup(WriteOffActivity.this, 16));

    public final Lazy lazySecond = ChecksKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyLookup(WriteOffActivity.this, 17));

    public final Lazy lazyThird = ChecksKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyLookup(WriteOffActivity.this, 18));

    @Override
    public final void initViews() {
        // super.initViews runs before the bold title is set and the title bar is shown.
        super.initViews();
        Typeface mBold = Typeface.DEFAULT_BOLD;
        // The bold typeface is checked non-null before it is passed to setTitleText.
        ChecksKt.checkNotNullExpressionValue(mBold, "DEFAULT_BOLD");
        setTitleText(mBold, "注销账号");
        // The title bar is shown only after its text is set.
        showTitleBar();

        ActivityWriteOffBinding mDataBinding = this.mDataBinding;
        if (mDataBinding == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        ShapeButton btnConfirm = mDataBinding.btnConfirm;
        ChecksKt.checkNotNullExpressionValue(btnConfirm, "btnConfirm");
        ViewExtKt.setOnClick(btnConfirm, new ViewClickListener(WriteOffActivity.this, 20));
    }

    @Override
    public final int statusBarColorRes() {
        // Returns a colour resource ID rather than a colour value.
        return 2131099690;
    }

}
