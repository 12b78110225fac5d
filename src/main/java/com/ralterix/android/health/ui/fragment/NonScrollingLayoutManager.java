package com.ralterix.android.health.ui.fragment;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/** The status list's layout: the page scrolls, the list itself does not. */
public final class NonScrollingLayoutManager extends LinearLayoutManager {
    public NonScrollingLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
