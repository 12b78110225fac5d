/*
 * Shows a health board whose three panels, for blood pressure, blood sugar and blood oxygen, sit
 * in a ViewPager2 with swiping turned off, so pages change only through the tab views or
 * selectPanel. onCreateView inflates the layout and builds dataBinding. initView reads that
 * binding to attach the pager adapter, the page callback and the click listeners, so it can only
 * run after onCreateView has returned. Both selectPanel and the page callback write the current
 * panel index into the static panelCompanion, and every instance of this fragment shares it.
 */
package com.ralterix.android.health.ui.fragment;

import report.MonitorTabClickListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.allen.library.shape.ShapeLinearLayout;
import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.FragmentHealthyBoardBinding;
import com.ralterix.android.health.ui.BaseFragment;

import java.util.ArrayList;

import support.Companions;
import listener.IndexedClickListener;

public final class HealthyBoardFragment extends BaseFragment {
    /**
     * Static, so one Companions instance serves every board fragment in the process; it holds the
     * panel index that the pager last reported.
     */
    public static final Companions panelCompanion = new Companions(29, 0);
    public static int sharedPanelIndex;

    /**
     * Null until onCreateView succeeds; every other method here dereferences it.
     */
    public FragmentHealthyBoardBinding dataBinding;
    /**
     * Raw list of the panel fragments in page order, so a pager position is an index into this
     * list.
     */
    public ArrayList panelList;

    public HealthyBoardFragment() {
    }

    /**
     * Jumps straight to a panel without animation. If the pager is on page 0 and panelIndex is 2,
     * it moves to page 2 and records 2 in panelCompanion. If the pager is already on 2, nothing
     * happens.
     */
    public final void selectPanel(int panelIndex) {
        FragmentHealthyBoardBinding mDataBinding = this.dataBinding;

        if (panelIndex != mDataBinding.vpBasicInformation.getCurrentItem()) {
            FragmentHealthyBoardBinding mDataBinding2 = this.dataBinding;

            // With smooth scrolling off, the page change also reaches the registered
            // OnPageChangeCallback, which writes the same index again.
            mDataBinding2.vpBasicInformation.setCurrentItem(panelIndex, false);
            panelCompanion.setCurrentPanel(panelIndex);
        }
    }

    @Override
    public void loadAd() {
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void initView() {
        // The order of the adds fixes the positions: 0 is blood pressure, 1 is blood sugar and 2
        // is blood oxygen.
        this.panelList = new ArrayList();
        this.panelList.add(new BloodPressureFragment());
        this.panelList.add(new BloodSugarFragment());
        this.panelList.add(new BloodOxygenFragment());
        // createFragment hands back the instance already stored at that position rather than
        // building a new one, and getItemCount follows the list size, which is 3 here.
        var adapter = new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return (Fragment) HealthyBoardFragment.this.panelList.get(position);
            }

            @Override
            public int getItemCount() {
                return HealthyBoardFragment.this.panelList.size();
            }
        };
        this.dataBinding.vpBasicInformation.setAdapter(adapter);

        // With user input off, a swipe cannot move the pager, so the tab listeners and selectPanel
        // are the only ways to change the page.
        this.dataBinding.vpBasicInformation.setUserInputEnabled(false);

        // Keeps panelCompanion in step with any page change, including the ones selectPanel
        // causes.
        var listener = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                panelCompanion.setCurrentPanel(position);
            }
        };
        this.dataBinding.vpBasicInformation.registerOnPageChangeCallback(listener);

        // The monitoring row and the title icon get IndexedClickListener instances. This one is
        // built from the binding, while the one for the title icon is built from the fragment
        // itself.
        var firstListener=new IndexedClickListener(this.dataBinding,14);
        this.dataBinding.tvMonitoringLl.setOnClickListener(firstListener);
        // The tab listeners receive the binding, this fragment and the arguments 0, 1 and 2. These
        // go to the oxygen, pressure and sugar tabs in that order.
        var secondListener=new MonitorTabClickListener(this.dataBinding,this,0);
        this.dataBinding.tvMonitorBloodOxygen.setOnClickListener(secondListener);
        var thirdListener=new MonitorTabClickListener(this.dataBinding,this,1);
        this.dataBinding.tvMonitorBloodPressure.setOnClickListener(thirdListener);
        var fourthListener=new MonitorTabClickListener(this.dataBinding,this,2);
        this.dataBinding.tvMonitorBloodSugar.setOnClickListener(fourthListener);
        var backListener=new IndexedClickListener(this,15);
        this.dataBinding.ivTitleIcon.setOnClickListener(backListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_healthy_board, container, false);
        // Look up every required child view; report the id of the first one that is missing.
        int id = R.id.ivBack;

        ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);

        if (ivBack != null) {
            id = R.id.ivTitleIcon;

            ImageView ivTitleIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTitleIcon != null) {
                id = R.id.tvMonitorBloodOxygen;

                TextView tvMonitorBloodOxygen = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvMonitorBloodOxygen != null) {
                    id = R.id.tvMonitorBloodPressure;

                    TextView tvMonitorBloodPressure = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvMonitorBloodPressure != null) {
                        id = R.id.tvMonitorBloodSugar;

                        TextView tvMonitorBloodSugar = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvMonitorBloodSugar != null) {
                            id = R.id.tvMonitoringContainer;
                            ShapeLinearLayout tvMonitoringContainer = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);

                            if (tvMonitoringContainer != null) {
                                id = R.id.tvMonitoringCtl;
                                RelativeLayout tvMonitoringCtl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);

                                if (tvMonitoringCtl != null) {
                                    id = R.id.tvMonitoringLl;
                                    LinearLayout tvMonitoringLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (tvMonitoringLl != null) {
                                        id = R.id.tvWalkCount;
                                        TextView tvWalkCount = (TextView) ViewBindings.findChildViewById(rootView, id);

                                        if (tvWalkCount != null) {
                                            id = R.id.vpBasicInformation;
                                            ViewPager2 vpBasicInformation = (ViewPager2) ViewBindings.findChildViewById(rootView, id);

                                            if (vpBasicInformation != null) {
                                                // The layout's root view must be a ConstraintLayout,
                                                // or this cast throws ClassCastException.
                                                ConstraintLayout rlContentRoot = (ConstraintLayout) rootView;
                                                this.dataBinding = new FragmentHealthyBoardBinding(rlContentRoot, ivTitleIcon, tvMonitorBloodOxygen, tvMonitorBloodPressure, tvMonitorBloodSugar, tvMonitoringContainer, tvMonitoringLl, tvWalkCount, vpBasicInformation);
                                                return rlContentRoot;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id left in id into its resource name, so the exception
        // names the first view that was not found.
        final String s = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(s);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
