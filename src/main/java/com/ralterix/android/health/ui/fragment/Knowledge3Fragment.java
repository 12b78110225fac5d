/*
 * Shows a knowledge page with an image banner, eight topic titles and a feed ad slot. onCreateView
 * checks that all eleven required views exist, keeps the root and the eight titles in the binding,
 * and throws with the name of the first missing view. initView then fills the banner through Coil
 * and gives each title a click listener. Both initView and loadAd throw if the binding was never
 * set, so onCreateView must run first. initListeners adds nothing, because all clicks are wired in
 * initView.
 */
package com.ralterix.android.health.ui.fragment;

import report.KnowledgeClickListener;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import ads.AdManager;

import kotlin.collections.ArraysKt;
import common.ChecksKt;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.target.ImageViewTarget;

import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.FragmentKnowlegde3Binding;
import com.ralterix.android.health.ui.BaseFragment;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.indicator.Indicator;

import java.util.List;
import listener.ItemAndBannerClickListener;


public final class Knowledge3Fragment extends BaseFragment {
    /**
     * Set only in onCreateView. It holds the root and the eight titles but not the banner, the
     * indicator or the ad container, which are looked up by ID on the root when needed.
     */
    public FragmentKnowlegde3Binding binding;

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ChecksKt.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(2131505015, viewGroup, false);
        int i = R.id.bannerBloodPressureExamine2;
        if (((Banner) ViewBindings.findChildViewById(inflate, R.id.bannerBloodPressureExamine2)) != null) {
            i = R.id.bannerIndicator;
            if (((CircleIndicator) ViewBindings.findChildViewById(inflate, R.id.bannerIndicator)) != null) {
                i = R.id.flFeedAd;
                if (((FrameLayout) ViewBindings.findChildViewById(inflate, R.id.flFeedAd)) != null) {
                    i = R.id.tvCardiovascularTitle;
                    TextView tvCardiovascularTitle = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvCardiovascularTitle);
                    if (tvCardiovascularTitle != null) {
                        i = R.id.tvDiseaseTitle;
                        TextView tvDiseaseTitle = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvDiseaseTitle);
                        if (tvDiseaseTitle != null) {
                            i = R.id.tvDoctorTitle;
                            TextView tvDoctorTitle = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvDoctorTitle);
                            if (tvDoctorTitle != null) {
                                i = R.id.tvExaminationTitle;
                                TextView tvExaminationTitle = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvExaminationTitle);
                                if (tvExaminationTitle != null) {
                                    i = R.id.tvHypertensionTitle;
                                    TextView tvHypertensionTitle = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvHypertensionTitle);
                                    if (tvHypertensionTitle != null) {
                                        i = R.id.tvMedicationTitle;
                                        TextView tvMedicationTitle = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvMedicationTitle);
                                        if (tvMedicationTitle != null) {
                                            i = R.id.tvPhysiotherapyTitle;
                                            TextView tvPhysiotherapyTitle = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvPhysiotherapyTitle);
                                            if (tvPhysiotherapyTitle != null) {
                                                i = R.id.tvTreatmentTitle;
                                                TextView tvTreatmentTitle = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTreatmentTitle);
                                                if (tvTreatmentTitle != null) {
                                                    // Reached only when all eleven checks passed; the
                                                    // root is cast to ConstraintLayout and returned as
                                                    // the fragment's view.
                                                    ConstraintLayout contentView = (ConstraintLayout) inflate;
                                                    this.binding = new FragmentKnowlegde3Binding(contentView, tvCardiovascularTitle, tvDiseaseTitle, tvDoctorTitle, tvExaminationTitle, tvHypertensionTitle, tvMedicationTitle, tvPhysiotherapyTitle, tvTreatmentTitle);
                                                    return contentView;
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
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Empty: the banner and title listeners are attached in initView, so no clicks work until
     * initView has run.
     */
    @Override
    public final void initListeners() {
    }

    /**
     * Looks the banner up by numeric resource ID and skips all banner setup if it is absent; the
     * title listeners further down are set either way.
     */
    @Override
    public final void initView() {
        FragmentKnowlegde3Binding fragmentKnowlegde3Binding = this.binding;
        if (fragmentKnowlegde3Binding == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        Banner bannerBloodPressureExamine2 = (Banner) fragmentKnowlegde3Binding.rootView.findViewById(2131296362);
        if (bannerBloodPressureExamine2 != null) {
            // Three drawable resource IDs, one banner page each, shown in this order.
            List listOf = ArraysKt.asList(new Integer[]{2131231189, 2131231190, 2131231191});
            BannerImageAdapter<Integer> bannerImageAdapter = new BannerImageAdapter<Integer>(listOf) {
                // Called for each page with that page's resource ID. It builds a Coil request with
                // the ID as data and the holder's ImageView as target, then enqueues it, so the
                // image loads asynchronously instead of during binding.
                @Override
                public void onBindView(BannerImageHolder bannerImageHolder, Integer num, int i, int i2) {
                    BannerImageHolder holder = bannerImageHolder;
                    int intValue = num.intValue();
                    ChecksKt.checkNotNullParameter(holder, "holder");
                    ImageView imageView = holder.imageView;
                    ChecksKt.checkNotNullExpressionValue(imageView, "imageView");
                    ImageLoader loader = Coil.imageLoader(imageView.getContext());
                    Context context = imageView.getContext();
                    Integer valueOf = Integer.valueOf(intValue);
                    ImageRequest.Builder builder = new ImageRequest.Builder(context);
                    builder.data(valueOf);
                    builder.target(new ImageViewTarget(imageView));
                    ImageRequest request = builder.build();
                    loader.enqueue(request);
                }
            };
            // One listener, built from this fragment and 17, handles clicks on every banner page.
            bannerImageAdapter.setOnBannerListener(new ItemAndBannerClickListener(this, 17));
            bannerBloodPressureExamine2.setAdapter(bannerImageAdapter);
            // Bound to the view's lifecycle owner rather than the fragment's, matching how long
            // the banner view itself lives.
            bannerBloodPressureExamine2.addBannerLifecycleObserver(getViewLifecycleOwner());
            bannerBloodPressureExamine2.setBannerGalleryEffect(24, 10, 1.0f);
            FragmentKnowlegde3Binding fragmentKnowlegde3Binding2 = this.binding;
            if (fragmentKnowlegde3Binding2 == null) {
                ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            // The indicator is found by ID on the root; passing false keeps it in its own layout
            // position instead of attaching it inside the banner.
            bannerBloodPressureExamine2.setIndicator((Indicator) fragmentKnowlegde3Binding2.rootView.findViewById(R.id.bannerIndicator), false);
        }
        FragmentKnowlegde3Binding fragmentKnowlegde3Binding3 = this.binding;
        if (fragmentKnowlegde3Binding3 == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // Each title gets a KnowledgeClickListener built from this fragment and an index from 0 to
        // 7, in the order cardiovascular, disease, doctor, examination, hypertension, medication,
        // physiotherapy, treatment. That index is the only thing that tells the eight listeners
        // apart.
        KnowledgeClickListener knowledgeClickListener = new KnowledgeClickListener(this, 0);
        TextView tvCardiovascularTitle = fragmentKnowlegde3Binding3.tvCardiovascularTitle;
        tvCardiovascularTitle.setOnClickListener(knowledgeClickListener);
        KnowledgeClickListener knowledgeClickListener2 = new KnowledgeClickListener(this, 1);
        TextView tvDiseaseTitle = fragmentKnowlegde3Binding3.tvDiseaseTitle;
        tvDiseaseTitle.setOnClickListener(knowledgeClickListener2);
        KnowledgeClickListener knowledgeClickListener3 = new KnowledgeClickListener(this, 2);
        TextView tvDoctorTitle = fragmentKnowlegde3Binding3.tvDoctorTitle;
        tvDoctorTitle.setOnClickListener(knowledgeClickListener3);
        KnowledgeClickListener knowledgeClickListener4 = new KnowledgeClickListener(this, 3);
        TextView tvExaminationTitle = fragmentKnowlegde3Binding3.tvExaminationTitle;
        tvExaminationTitle.setOnClickListener(knowledgeClickListener4);
        KnowledgeClickListener knowledgeClickListener5 = new KnowledgeClickListener(this, 4);
        TextView tvHypertensionTitle = fragmentKnowlegde3Binding3.tvHypertensionTitle;
        tvHypertensionTitle.setOnClickListener(knowledgeClickListener5);
        KnowledgeClickListener knowledgeClickListener6 = new KnowledgeClickListener(this, 5);
        TextView tvMedicationTitle = fragmentKnowlegde3Binding3.tvMedicationTitle;
        tvMedicationTitle.setOnClickListener(knowledgeClickListener6);
        KnowledgeClickListener knowledgeClickListener7 = new KnowledgeClickListener(this, 6);
        TextView tvPhysiotherapyTitle = fragmentKnowlegde3Binding3.tvPhysiotherapyTitle;
        tvPhysiotherapyTitle.setOnClickListener(knowledgeClickListener7);
        KnowledgeClickListener knowledgeClickListener8 = new KnowledgeClickListener(this, 7);
        TextView tvTreatmentTitle = fragmentKnowlegde3Binding3.tvTreatmentTitle;
        tvTreatmentTitle.setOnClickListener(knowledgeClickListener8);
    }

    /**
     * The ad container is looked up by ID on the root, and the ad is requested only when that
     * container is present. requireActivity throws if the fragment is not attached. The
     * container's visibility is never changed here.
     */
    @Override
    public final void loadAd() {
        FragmentKnowlegde3Binding fragmentKnowlegde3Binding = this.binding;
        if (fragmentKnowlegde3Binding == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout adContainer = (FrameLayout) fragmentKnowlegde3Binding.rootView.findViewById(R.id.flFeedAd);
        if (adContainer != null) {
            FragmentActivity requireActivity = requireActivity();
            ChecksKt.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
            AdManager.showFeedAd(requireActivity, adContainer);
        }
    }
}
