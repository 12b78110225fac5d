/*
 * Shows eight topic rows and gives each one its own click handler. onCreateView inflates the
 * layout, finds every row by id in a fixed order and builds the binding from them, throwing if any
 * row is absent. initView reads that binding, so it has to run after onCreateView. Each row gets a
 * separate KnowledgeClickHandler holding the fragment and the row's position, 0 to 7.
 */
package com.ralterix.android.health.ui.fragment;

import lambdas.KnowledgeClickHandler;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.FragmentKnowlegdeBinding;
import com.ralterix.android.health.ui.BaseFragment;

public final class KnowledgeFragment extends BaseFragment {
    public static final int defaultIndex = 0;
    public FragmentKnowlegdeBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_knowlegde, container, false);
        // i always holds the id of the row being looked up at that moment, so when a lookup
        // returns null the throw below can name exactly that row.
        int i = R.id.llKnowBloodOxygen;
        LinearLayout llKnowBloodOxygen = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llKnowBloodOxygen);
        if (llKnowBloodOxygen != null) {
            i = R.id.llKnowBloodPressure;
            LinearLayout llKnowBloodPressure = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llKnowBloodPressure);
            if (llKnowBloodPressure != null) {
                i = R.id.llKnowBloodSugar;
                LinearLayout llKnowBloodSugar = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llKnowBloodSugar);
                if (llKnowBloodSugar != null) {
                    i = R.id.llKnowFat;
                    LinearLayout llKnowFat = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llKnowFat);
                    if (llKnowFat != null) {
                        i = R.id.llKnowHealth;
                        LinearLayout llKnowHealth = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llKnowHealth);
                        if (llKnowHealth != null) {
                            i = R.id.llKnowHeartRate;
                            LinearLayout llKnowHeartRate = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llKnowHeartRate);
                            if (llKnowHeartRate != null) {
                                i = R.id.llKnowSport;
                                LinearLayout llKnowSport = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llKnowSport);
                                if (llKnowSport != null) {
                                    i = R.id.llKnowSuger;
                                    LinearLayout llKnowSuger = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llKnowSuger);
                                    if (llKnowSuger != null) {
                                        // The layout's root must be a ConstraintLayout; any other
                                        // root type makes this cast fail with ClassCastException.
                                        ConstraintLayout constraintLayout = (ConstraintLayout) root;
                                        // Rows go into the binding in the same order they were
                                        // checked, and initView later reads them back by field
                                        // name.
                                        FragmentKnowlegdeBinding fragmentKnowlegdeBinding = new FragmentKnowlegdeBinding(constraintLayout, llKnowBloodOxygen, llKnowBloodPressure, llKnowBloodSugar, llKnowFat, llKnowHealth, llKnowHeartRate, llKnowSport, llKnowSuger);

                                        // Kept in a field because initView takes no view argument
                                        // and reaches the rows only through it.
                                        this.binding = fragmentKnowlegdeBinding;

                                        return constraintLayout;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a row was missing. Example: if llKnowFat is absent, the four rows
        // checked before it were found and i was last set to R.id.llKnowFat, so the message ends
        // with that id's full resource name in package:type/entry form.
        String resourceName = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void loadAd() {

    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initView() {
        // Relies on binding having been set by onCreateView; called before it, the field is still
        // null.
        FragmentKnowlegdeBinding fragmentKnowlegdeBinding = this.binding;
        // The index runs 0 to 7 in the same order the rows are passed to the binding constructor,
        // and it is the only thing that differs between the eight handlers.
        KnowledgeClickHandler handler1 = new KnowledgeClickHandler(this, 0);
        fragmentKnowlegdeBinding.llKnowBloodOxygen.setOnClickListener(handler1);
        KnowledgeClickHandler handler101 = new KnowledgeClickHandler(this, 1);
        fragmentKnowlegdeBinding.llKnowBloodPressure.setOnClickListener(handler101);
        KnowledgeClickHandler handler2 = new KnowledgeClickHandler(this, 2);
        fragmentKnowlegdeBinding.llKnowBloodSugar.setOnClickListener(handler2);
        KnowledgeClickHandler handler102 = new KnowledgeClickHandler(this, 3);
        fragmentKnowlegdeBinding.llKnowFat.setOnClickListener(handler102);
        KnowledgeClickHandler handler103 = new KnowledgeClickHandler(this,4);
        fragmentKnowlegdeBinding.llKnowHealth.setOnClickListener(handler103);
        KnowledgeClickHandler handler104 = new KnowledgeClickHandler(this,5);
        fragmentKnowlegdeBinding.llKnowHeartRate.setOnClickListener(handler104);
        KnowledgeClickHandler handler105 = new KnowledgeClickHandler(this,6);
        fragmentKnowlegdeBinding.llKnowSport.setOnClickListener(handler105);
        KnowledgeClickHandler handler106= new KnowledgeClickHandler(this,7);
        fragmentKnowlegdeBinding.llKnowSuger.setOnClickListener(handler106);
    }
}
