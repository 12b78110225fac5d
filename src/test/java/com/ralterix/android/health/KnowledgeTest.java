package com.ralterix.android.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ralterix.android.health.ui.SimpleBrowserActivity;
import com.ralterix.android.health.ui.activity.MainActivity;

import org.junit.Test;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** The knowledge hub: three types, each a page of articles that open with their text. */
public class KnowledgeTest extends AppTest {

    @Test
    public void typesSwitchPagesAndAnItemOpensItsArticle() throws Exception {
        MainActivity main = startOnTab(R.string.tab_knowledge);
        RecyclerView types = main.findViewById(R.id.rvType);
        ViewPager2 pager = main.findViewById(R.id.viewPager);
        assertEquals(3, types.getAdapter().getItemCount());
        assertEquals("血压小课堂", ((TextView) types.getChildAt(0).findViewById(R.id.tvType)).getText().toString());
        assertTrue(types.getChildAt(0).findViewById(R.id.ivType).isSelected());

        types.getChildAt(2).performClick();
        waitUntil(() -> pager.getCurrentItem() == 2 && types.getChildAt(2).findViewById(R.id.ivType).isSelected());
        RecyclerView articles = ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(2).findViewById(R.id.recyclerView);
        waitUntil(() -> articles.getChildCount() == 5);
        articles.getChildAt(0).performClick();

        Intent article = shadowOf(main).getNextStartedActivity();
        assertEquals(SimpleBrowserActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("什么是血氧？", article.getStringExtra(SimpleBrowserActivity.EXTRA_TITLE));
        String url = article.getStringExtra(SimpleBrowserActivity.EXTRA_URL);
        assertEquals("file:///android_asset/knowledge/what_is_bo.txt", url);
        try (InputStream text = main.getAssets().open(url.substring("file:///android_asset/".length()))) {
            assertTrue(new String(text.readAllBytes(), StandardCharsets.UTF_8).startsWith("什么是血氧？"));
        }
    }
}
