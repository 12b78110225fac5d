/*
 * Shows an article in a web view, with a custom title row and back button. createContentView
 * builds the binding, initViews creates the web view and places it in the binding's container, and
 * initData reads the article from the intent, sizes the title and loads the page. initData uses
 * the webView field assigned in initViews, so it must run after it. The page address is built from
 * a "host" property read from the Koin container.
 */
package com.ralterix.android.health.ui.activity;

import web.DetailWebViewClient;

import common.ViewExtKt;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import ads.AdManager;

import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.ActivityDiscoverDetailBinding;
import com.ralterix.android.health.ui.BaseActivity;
import com.ralterix.android.health.views.SimpleWebView;
import com.ralterix.android.repository.network.api.model.DiscoverBean;
import com.qmuiteam.qmui.widget.webview.QMUIWebViewContainer;

import listeners.ViewClickListener;

import org.koin.core.context.GlobalContext;

import java.io.Serializable;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;

import chrome.DetailChromeClient;

public final class DiscoverDetailActivity extends BaseActivity implements KoinComponent {

    public ActivityDiscoverDetailBinding binding;

    public static final int DEFAULT_CODE = 0;

    public SimpleWebView webView;

    @Override
    public final Koin getKoin() {
        // Uses the global Koin instance, so getProperty in initData reads properties registered
        // there.
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final View createContentView() {
        View root = getLayoutInflater().inflate(R.layout.activity_discover_detail, null, false);
        // Each lookup first sets this to the ID it is about to find, so the exception names the
        // first view missing.
        int missingId = 2131296785;
        ImageView ivBack = (ImageView) ViewBindings.findChildViewById(root, 2131296785);
        if (ivBack != null) {
            missingId = 2131298019;
            if (ViewBindings.findChildViewById(root, 2131298019) != null) {
                missingId = 2131310525;
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(root, 2131310525);
                if (tvTitle != null) {
                    missingId = 2131310618;
                    QMUIWebViewContainer webViewContainer = (QMUIWebViewContainer) ViewBindings.findChildViewById(root,
                            2131310618);
                    if (webViewContainer != null) {
                        LinearLayout rootView = (LinearLayout) root;
                        binding = new ActivityDiscoverDetailBinding(rootView, ivBack, tvTitle, webViewContainer);
                        return rootView;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(missingId));
    }

    @Override
    public final boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    public final void initViews() {
        super.initViews();
        ViewExtKt.setOnClick(binding.ivBack, new ViewClickListener(this, 11));

        // article web view
        webView = new SimpleWebView(this, 0);
        // Both clients get this activity, so they can act on the screen while the page loads.
        webView.setWebChromeClient(new DetailChromeClient(this, 3));
        webView.setWebViewClient(new DetailWebViewClient(this, 1));
        webView.requestFocus(View.FOCUS_DOWN);
        // Zoom is off, so pages cannot be zoomed in the view.
        webView.getSettings().setSupportZoom(false);

        // The web view is created in code and handed to the container from the layout, not
        // inflated with it.
        binding.webViewContainer.addWebView(webView, false);

        AdManager.showAd(14, this, null, null);
    }

    @Override
    public final void initListeners() {
        super.initListeners();
    }

    @Override
    public final void initData() {
        DiscoverBean discoverBean = null;

        // Anything other than a DiscoverBean under "discoverBean", including a missing extra,
        // leaves the bean null, and the method returns with no title and no page.
        Serializable serializableExtra = getIntent().getSerializableExtra("discoverBean");
        if (serializableExtra instanceof DiscoverBean) {
            discoverBean = (DiscoverBean) serializableExtra;
        }
        if (discoverBean == null) {
            return;
        }
        if (!discoverBean.getTitle().isEmpty()) {
            binding.tvTitle.setText(discoverBean.getTitle());
            int titleLength = discoverBean.getTitle().length();
            // Longer titles get smaller text: lengths 13 to 14 use 22, 15 to 16 use 20, 17 to 18
            // use 18, and other lengths keep the layout's size. A 16 character title fails the
            // first range and gets 20.
            if (13 <= titleLength && titleLength < 15) {
                binding.tvTitle.setTextSize(22.0F);
            } else {
                titleLength = discoverBean.getTitle().length();
                if (15 <= titleLength && titleLength < 17) {
                    binding.tvTitle.setTextSize(20.0F);
                } else {
                    titleLength = discoverBean.getTitle().length();
                    if (17 <= titleLength && titleLength < 19) {
                        binding.tvTitle.setTextSize(18.0F);
                    }
                }
            }
        }

        String host = (String) getKoin().getProperty("host");
        // With no host property, or an empty one, no page is loaded, though the title is still
        // shown.
        if (host != null && !host.isEmpty()) {
            // The URL is the host, then "/article/html/", then the article id.
            webView.loadUrl(host + "/article/html/" + discoverBean.getId());
        }
    }
}
