/*
 * Checks the knowledge tab's layouts. In the default one, a type list drives a ViewPager2, and
 * each article row opens bundled asset text in SimpleBrowserActivity. In the layouts chosen by the
 * Koin property "pages", entries open DiscoverDetailActivity on a page from the server's host.
 * Each test sets the property before calling startOnTab and starts a fresh MainActivity after
 * changing it. The last test builds DiscoverDetailActivity directly from a DiscoverBean extra to
 * check how the title is sized.
 */
package com.ralterix.android.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ralterix.android.health.ui.SimpleBrowserActivity;
import com.ralterix.android.health.ui.activity.DiscoverDetailActivity;
import com.ralterix.android.health.ui.activity.MainActivity;
import com.ralterix.android.repository.network.api.model.DiscoverBean;

import org.junit.Test;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The knowledge pages: the hub's types and articles, the variant pages' articles from the server. */
public class KnowledgeTest extends AppTest {

    @Test
    public void typesSwitchPagesAndAnItemOpensItsArticle() throws Exception {
        MainActivity main = startOnTab(R.string.tab_knowledge);
        RecyclerView types = main.findViewById(R.id.rvType);
        ViewPager2 pager = main.findViewById(R.id.viewPager);
        // Three types are listed, and the first starts selected.
        assertEquals(3, types.getAdapter().getItemCount());
        assertEquals("血压小课堂", ((TextView) types.getChildAt(0).findViewById(R.id.tvType)).getText().toString());
        assertTrue(types.getChildAt(0).findViewById(R.id.ivType).isSelected());

        // Clicking the third type must move the pager to index 2 and move the selection there too;
        // the wait checks both at once.
        types.getChildAt(2).performClick();
        waitUntil(() -> pager.getCurrentItem() == 2 && types.getChildAt(2).findViewById(R.id.ivType).isSelected());
        // The pager's first child is its internal RecyclerView. The page at position 2 is taken
        // from its layout manager, and that page's own article list is polled until five rows
        // exist.
        RecyclerView articles = ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(2).findViewById(R.id.recyclerView);
        waitUntil(() -> articles.getChildCount() == 5);
        articles.getChildAt(0).performClick();

        Intent article = shadowOf(main).getNextStartedActivity();
        assertEquals(SimpleBrowserActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("什么是血氧？", article.getStringExtra(SimpleBrowserActivity.EXTRA_TITLE));
        String url = article.getStringExtra(SimpleBrowserActivity.EXTRA_URL);
        assertEquals("file:///android_asset/knowledge/what_is_bo.txt", url);
        // The asset URL prefix is cut off to leave the relative path AssetManager.open takes, here
        // knowledge/what_is_bo.txt.
        try (InputStream text = main.getAssets().open(url.substring("file:///android_asset/".length()))) {
            assertTrue(new String(text.readAllBytes(), StandardCharsets.UTF_8).startsWith("什么是血氧？"));
        }
    }

    @Test
    public void variantPagesOpenTheServersArticles() throws Exception {
        GlobalContext.INSTANCE.get().setProperty("pages", "ks");
        MainActivity ks = startOnTab(R.string.tab_knowledge);
        ks.findViewById(R.id.tvHypertensionTitle).performClick();
        DiscoverDetailActivity detail = follow(ks, DiscoverDetailActivity.class);
        assertEquals("高血压防治", ((TextView) detail.findViewById(R.id.tvTitle)).getText().toString());
        String page = shadowOf((WebView) detail.webView).getLastLoadedUrl();
        // The expected URL is the host property plus /article/html/ and the article id, 205 for
        // this entry. The page is then fetched from that host to check its heading.
        assertEquals(GlobalContext.INSTANCE.get().getProperty("host") + "/article/html/205", page);
        try (InputStream html = new URL(page).openStream()) {
            assertTrue(new String(html.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>高血压防治</h1>"));
        }

        // The free layout needs a new MainActivity; its heart-rate entry opens article 106 on the
        // same host.
        GlobalContext.INSTANCE.get().setProperty("pages", "free");
        MainActivity free = startOnTab(R.string.tab_knowledge);
        free.findViewById(R.id.llKnowHeartRate).performClick();
        detail = follow(free, DiscoverDetailActivity.class);
        assertEquals(GlobalContext.INSTANCE.get().getProperty("host") + "/article/html/106", shadowOf((WebView) detail.webView).getLastLoadedUrl());
    }

    @Test
    public void articleTitleShrinksWithItsLength() {
        Intent longTitle = new Intent(RuntimeEnvironment.getApplication(), DiscoverDetailActivity.class)
                .putExtra("discoverBean", new DiscoverBean(1, "孕前孕中高血压的管理与用药注意"));
        DiscoverDetailActivity detail = Robolectric.buildActivity(DiscoverDetailActivity.class, longTitle).setup().get();
        TextView title = detail.findViewById(R.id.tvTitle);
        // getTextSize is in pixels, so dividing by scaledDensity gives sp. A title this long is
        // expected at 20 sp, within 0.01.
        assertEquals(20f, title.getTextSize() / detail.getResources().getDisplayMetrics().scaledDensity, 0.01f);
    }
}
