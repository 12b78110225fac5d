/*
 * Fragment version of the blood pressure test entry. onCreateView inflates the layout into the
 * container and binds one required start view. initListeners attaches a
 * FragmentCameraPermissionClickListener to that view. initView and initData are empty, and
 * onResume only calls the superclass.
 */
package com.ralterix.android.health.ui.activity.test;

import app.bloodpressure.listeners.FragmentCameraPermissionClickListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import common.ChecksKt;
import common.ViewExtKt;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.databinding.FragmentBloodPressureTestNewBinding;
import com.ralterix.android.health.ui.BaseFragment;

/** 血压检测 */
public final class BloodPressureTestNewFragment
        extends BaseFragment {
    public static final int $stable = 0;

    public FragmentBloodPressureTestNewBinding mDataBinding;

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null inflater throws at once. The container is passed with attachToRoot false, so
        // layout params are resolved against it but attaching the view is left to the fragment
        // machinery.
        ChecksKt.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131504997, container, false);
        ShapeTextView mustStartAny = (ShapeTextView) ViewBindings.findChildViewById(view, 2131297815);
        if (mustStartAny == null) {
            // Only one view is required, so its ID is used directly in the error message.
            String resourceName = view.getResources().getResourceName(2131297815);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root is itself the NestedScrollView used as the binding root.
        NestedScrollView root = (NestedScrollView) view;
        mDataBinding = new FragmentBloodPressureTestNewBinding(root, mustStartAny);
        ChecksKt.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void initView() {

    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initListeners() {
        // A null binding means onCreateView has not run, so the method throws instead of wiring
        // the listener.
        FragmentBloodPressureTestNewBinding mDataBinding = this.mDataBinding;
        if (mDataBinding == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        ShapeTextView begin = mDataBinding.mustStartAny;
        ChecksKt.checkNotNullExpressionValue(begin, "mustStartAny");
        ViewExtKt.setOnClick(begin, new FragmentCameraPermissionClickListener(BloodPressureTestNewFragment.this));
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
