/*
 * Shows two clickable panels. onCreateView builds the binding, and initView attaches a
 * HealthAideClickHandler to each panel with codes 0 and 1.
 */
package com.ralterix.android.health.ui.fragment;

import callbacks.HealthAideClickHandler;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import common.ChecksKt;
import common.ViewExtKt;

import com.allen.library.shape.ShapeConstraintLayout;
import com.ralterix.android.health.databinding.FragmentHealthAideBinding;
import com.ralterix.android.health.ui.BaseFragment;

public final class HealthAideFragment extends BaseFragment {
    /**
     * Null until onCreateView finds both panels; initView throws while it is unset.
     */
    public FragmentHealthAideBinding binding;
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ChecksKt.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131505009, container, false);
        // missingId tracks the panel being looked up, so the exception names the first one that is
        // absent.
        int missingId = 2131296497;
        ShapeConstraintLayout shapeConstraintLayout = (ShapeConstraintLayout) ViewBindings.findChildViewById(view, 2131296497);
        if (shapeConstraintLayout != null) {
            missingId = 2131296503;
            ShapeConstraintLayout shapeConstraintLayout2 = (ShapeConstraintLayout) ViewBindings.findChildViewById(view, 2131296503);
            if (shapeConstraintLayout2 != null) {
                // The cast assumes the layout root is a LinearLayout.
                LinearLayout root = (LinearLayout) view;
                this.binding = new FragmentHealthAideBinding(root, shapeConstraintLayout, shapeConstraintLayout2);
                return root;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
    @Override
    public final void initData() {
    }
    @Override
    public final void initView() {
        // Must run after onCreateView. A null binding ends in the "mDataBinding" throw, followed
        // by throw null in case the helper returns.
        FragmentHealthAideBinding healthAideBinding = this.binding;
        if (healthAideBinding != null) {
            ShapeConstraintLayout shapeConstraintLayout = healthAideBinding.clKnowledgeClassroom;
            ChecksKt.checkNotNullExpressionValue(shapeConstraintLayout, "clKnowledgeClassroom");
            ViewExtKt.onClick(shapeConstraintLayout, new HealthAideClickHandler(this, 0));
            ShapeConstraintLayout shapeConstraintLayout2 = healthAideBinding.clFood;
            ChecksKt.checkNotNullExpressionValue(shapeConstraintLayout2, "clFood");
            ViewExtKt.onClick(shapeConstraintLayout2, new HealthAideClickHandler(this, 1));
            return;
        }
        ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
        throw null;
    }
}
