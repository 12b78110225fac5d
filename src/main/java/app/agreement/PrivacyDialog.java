/*
 * Builds a privacy consent dialog that back presses and outside touches cannot dismiss. It
 * inflates the main layout, checks that each required child view exists, and fills in a title with
 * the app name and business id plus the consent text. It then inflates one of two action layouts
 * into the variable container, chosen by strict. Both variants render a spannable agreement line
 * from AgreementTextBuilder and the URL holder, and wire the agree row to
 * PrivacyActionClickHandler with actionCallback. The tv_agree button and an optional close icon
 * get PrivacyClickHandler instances carrying closeCallback. A missing required view aborts
 * construction with a NullPointerException naming its resource, so the dialog field is set only
 * when every view is found.
 */
package app.agreement;

import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.ralterix.android.ad.repository.localcache.AdConfigCache;
import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.LayoutPrivacyActionDefaultBinding;
import com.ralterix.android.health.databinding.LayoutPrivacyActionStrictBinding;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import actions.PrivacyActionClickHandler;
import common.ChecksKt;
import common.ViewExtKt;
import injection.InjectInitializer;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import privacy.PrivacyResultCallback;
import spannable.SpanBuilderKt;

public final class PrivacyDialog implements KoinComponent {
    public final FragmentActivity activity;

    /**
     * Assigned only on the success path inside the nested lookups; every other path throws before
     * the constructor ends.
     */
    public final AppCompatDialog dialog;

    public PrivacyDialog(FragmentActivity fragmentActivity, boolean strict, PrivacyResultCallback actionCallback, PrivacyResultCallback closeCallback) {
        ChecksKt.checkNotNullParameter(fragmentActivity, "context");
        this.activity = fragmentActivity;
        // The URL holder comes from a synchronized lazy with InjectInitializer code 13, so it is
        // built at most once even though getValue is called several times below.
        final Lazy urlsLazy = ChecksKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new InjectInitializer(this, 13));
        // Inflated with no parent and attachToRoot false; the dialog supplies its layout params
        // later.
        View rootView = LayoutInflater.from(fragmentActivity).inflate(R.layout.dialog_privacy, null, false);
        // id of the first required view that is missing, reported at the end
        int missingId = R.id.tv_agree;
        AppCompatButton agreeButton = ViewBindings.findChildViewById(rootView, R.id.tv_agree);
        if (agreeButton != null) {
            // Each lookup first sets missingId to the id it is about to check. If tv_content is
            // absent, missingId is still R.id.tv_content when control falls out of the nesting to
            // the final throw.
            missingId = R.id.tv_content;
            TextView bodyText = ViewBindings.findChildViewById(rootView, R.id.tv_content);
            if (bodyText != null) {
                missingId = R.id.tv_titles;
                QMUISpanTouchFixTextView spanTouch = ViewBindings.findChildViewById(rootView, R.id.tv_titles);
                if (spanTouch != null) {
                    missingId = R.id.variable_content;
                    FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, R.id.variable_content);
                    if (contentFrame != null) {
                        missingId = R.id.variable_parent;
                        ViewGroup container = ViewBindings.findChildViewById(rootView, R.id.variable_parent);
                        if (container != null) {
                            missingId = R.id.variable_root;
                            ShapeConstraintLayout contentCard = ViewBindings.findChildViewById(rootView, R.id.variable_root);
                            if (contentCard != null) {
                                missingId = R.id.tv_title;
                                TextView titleText = ViewBindings.findChildViewById(rootView, R.id.tv_title);
                                if (titleText != null) {
                                    missingId = R.id.tv_titles_third;
                                    AppCompatTextView bodyThird = ViewBindings.findChildViewById(rootView, R.id.tv_titles_third);
                                    if (bodyThird != null) {
                                        // The cast assumes the root of dialog_privacy is a
                                        // ConstraintLayout; any other root type throws
                                        // ClassCastException here.
                                        ConstraintLayout rootLayout = (ConstraintLayout) rootView;

                                        AppCompatDialog dialog = new AppCompatDialog(fragmentActivity, R.style.dialog);
                                        // The layout params (-1, -1) make the content fill the
                                        // dialog window in both directions.
                                        dialog.setContentView(rootLayout, new ViewGroup.LayoutParams(-1, -1));
                                        // With both off, only the wired click handlers can close
                                        // the dialog.
                                        dialog.setCancelable(false);
                                        dialog.setCanceledOnTouchOutside(false);
                                        this.dialog = dialog;
                                        ((ServiceUrls) urlsLazy.getValue()).getClass();
                                        AdConfigCache cache = AdConfigCache.INSTANCE;
                                        String businessId = cache.getBusinessId();
                                        String appName = fragmentActivity.getResources().getString(R.string.app_name);
                                        ChecksKt.checkNotNullExpressionValue(appName, "resources.getString(stringResId)");
                                        // The title is the fixed greeting, the app name, then the
                                        // business id from the ad config cache in full-width
                                        // parentheses.
                                        titleText.setText("欢迎使用" + appName + "（" + businessId + "）");
                                        // LinkMovementMethod lets link spans in the body text
                                        // react to taps.
                                        bodyText.setMovementMethod(LinkMovementMethod.getInstance());

                                        ((ServiceUrls) urlsLazy.getValue()).getClass();
                                        cache.getBusinessId();
                                        bodyText.setText("请您在使用我们的服务前仔细阅读“用户服务协议”与“隐私政策”\n根据“常见类型移动互联网应用程序必要个人信息范围规定”，本APP属于实用工具类，需提供设备信息和存储信息后即可使用基本功能服务。保护用户隐私是我们的一项基本原则，在为您提供服务的同时，我们需要使用您的个人信息，您可查阅隐私政策了解我们使用您个人信息的情况。请您知悉，您同意隐私政策仅代表您已经了解应用提供的功能，并不代表您已经同意我们可以收集您的非必要个人信息，非必要个人信息比如权限的使用会根据您使用我们APP过程中的授权情况单独征求您的同意。");
                                        // The strict variant is a layout with an agree row, a
                                        // checkbox and agreement text; the default variant uses
                                        // cancel text instead of the checkbox.
                                        if (strict) {
                                            View strictView = LayoutInflater.from(fragmentActivity).inflate(R.layout.layout_privacy_action_strict, null, false);
                                            // As in the main layout, each strict child is
                                            // required. A missing ll_agree or cb_check throws at
                                            // once; a missing tv_agreement falls through to the
                                            // throw after this block.
                                            ShapeLinearLayout agreeLayout = ViewBindings.findChildViewById(strictView, R.id.ll_agree);
                                            if (agreeLayout != null) {
                                                AppCompatCheckBox checkBox = ViewBindings.findChildViewById(strictView, R.id.cb_check);
                                                if (checkBox != null) {
                                                    AppCompatTextView agreementText = ViewBindings.findChildViewById(strictView, R.id.tv_agreement);
                                                    if (agreementText != null) {
                                                        ConstraintLayout strictRoot = (ConstraintLayout) strictView;
                                                        LayoutPrivacyActionStrictBinding strictBinding = new LayoutPrivacyActionStrictBinding(strictRoot, agreeLayout, checkBox, agreementText);
                                                        // Adding the action layout to variable_parent puts
                                                        // the buttons and agreement line inside the dialog
                                                        // card.
                                                        container.addView(strictRoot);
                                                        // Handler code 1 receives the strict binding, this
                                                        // dialog and actionCallback.
                                                        ViewExtKt.setOnClick(agreeLayout, new PrivacyActionClickHandler(1, strictBinding, this, actionCallback));
                                                        agreementText.setMovementMethod(LinkMovementMethod.getInstance());
                                                        // A highlight color of 0 stops a tapped link span
                                                        // from getting a tinted background.
                                                        agreementText.setHighlightColor(0);
                                                        ServiceUrls serviceUrl = (ServiceUrls) urlsLazy.getValue();
                                                        serviceUrl.getClass();
                                                        // true tells AgreementTextBuilder to build the
                                                        // strict variant's agreement line.
                                                        agreementText.setText(SpanBuilderKt.buildSpannable(new AgreementTextBuilder(true, fragmentActivity, serviceUrl)));
                                                        PrivacyClickHandler agreeHandler = new PrivacyClickHandler(this, closeCallback, 2);
                                                        ViewExtKt.setOnClick(agreeButton, agreeHandler);
                                                        // The close icon is optional: findViewById is not
                                                        // checked like the required views, and its wiring is
                                                        // skipped when it is absent.
                                                        View closeView = strictRoot.findViewById(R.id.iv_close);
                                                        if (closeView != null) {
                                                            ViewExtKt.setOnClick(closeView, new PrivacyClickHandler(this, closeCallback, 3));
                                                        }
                                                        // This is the strict branch's only successful exit;
                                                        // the dialog field is already set.
                                                        return;
                                                    }
                                                } else {
                                                    throw new NullPointerException(("Missing required view with ID: ".concat(strictView.getResources().getResourceName(R.id.cb_check))));
                                                }
                                            }
                                            else {
                                                throw new NullPointerException(("Missing required view with ID: ".concat(strictView.getResources().getResourceName(R.id.ll_agree))));
                                            }

                                            // Reached only when tv_agreement is missing from the
                                            // strict layout.
                                            String strictResName = strictView.getResources().getResourceName((R.id.tv_agreement));
                                            throw new NullPointerException(("Missing required view with ID: ".concat(strictResName)));

                                        } else {
                                            // Default variant: the same three required lookups,
                                            // with tv_cancel in place of the checkbox.
                                            View defaultView = LayoutInflater.from(fragmentActivity).inflate(R.layout.layout_privacy_action_default, null, false);
                                            AppCompatTextView cancelText = ViewBindings.findChildViewById(defaultView, R.id.tv_cancel);
                                            if (cancelText != null) {
                                                ShapeLinearLayout agreeLayout = ViewBindings.findChildViewById(defaultView, R.id.ll_agree);
                                                if (agreeLayout != null) {
                                                    QMUISpanTouchFixTextView agreementText = ViewBindings.findChildViewById(defaultView, R.id.tv_agreement);
                                                    if (agreementText != null) {
                                                        ConstraintLayout defaultRoot = (ConstraintLayout) defaultView;
                                                        LayoutPrivacyActionDefaultBinding binding = new LayoutPrivacyActionDefaultBinding(defaultRoot, cancelText, agreeLayout, agreementText);
                                                        container.addView(defaultRoot);
                                                        agreementText.setMovementMethod(LinkMovementMethod.getInstance());
                                                        agreementText.setHighlightColor(0);
                                                        ServiceUrls serviceUrl = (ServiceUrls) urlsLazy.getValue();
                                                        serviceUrl.getClass();
                                                        // false selects the default variant's agreement
                                                        // line.
                                                        agreementText.setText(SpanBuilderKt.buildSpannable(new AgreementTextBuilder(false, fragmentActivity, serviceUrl)));
                                                        ViewExtKt.setOnClick(agreeLayout, new PrivacyActionClickHandler(2, binding, actionCallback, this));
                                                        // The default variant gives the agree button and
                                                        // close icon codes 0 and 1, where the strict variant
                                                        // uses 2 and 3.
                                                        ViewExtKt.setOnClick(agreeButton, new PrivacyClickHandler(this, closeCallback, 0));
                                                        View closeView = defaultRoot.findViewById(R.id.iv_close);
                                                        if (closeView != null) {
                                                            ViewExtKt.setOnClick(closeView, new PrivacyClickHandler(this, closeCallback, 1));
                                                        }
                                                        return;
                                                    }

                                                } else {
                                                    throw new NullPointerException(("Missing required view with ID: ".concat(defaultView.getResources().getResourceName(R.id.ll_agree))));
                                                }
                                            } else {
                                                throw new NullPointerException(("Missing required view with ID: ".concat(defaultView.getResources().getResourceName(R.id.tv_cancel))));
                                            }


                                            // Reached only when tv_agreement is missing from the
                                            // default layout.
                                            String layoutResName = defaultView.getResources().getResourceName(R.id.tv_agreement);
                                            throw new NullPointerException(("Missing required view with ID: ".concat(layoutResName)));
                                        }


                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached when any main-layout view is missing; missingId names the first one not found.
        // For example, it names tv_title if the six views checked before it were present.
        throw new NullPointerException(("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId))));
    }

    @Override
    public final Koin getKoin() {
        // Koin lookups for this dialog resolve against the global Koin instance.
        return GlobalContext.INSTANCE.get();
    }
}
