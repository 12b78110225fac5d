/*
 * Fills the shadow cache and the bitmap cache past their limits, then checks which entries are
 * dropped and which survive.
 */
package com.ralterix.android.health;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.LinearGradient;
import android.graphics.Shader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads.AdSdkHelper;

/** The card shadow's caches in AdSdkHelper: a full cache drops its oldest entry and keeps the newest. */
@RunWith(RobolectricTestRunner.class)
public class AdSdkHelperTest {

    @Test
    public void fullCachesKeepTheNewestAndATakenBitmapFreesItsPlace() {
        // With 33 keys the first entry is dropped while the last one is kept.
        AdSdkHelper[] keys = new AdSdkHelper[33];
        for (int i = 0; i < keys.length; i++) {
            keys[i] = new AdSdkHelper();
            AdSdkHelper.putShadow(keys[i], new LinearGradient(0, 0, 1, 1, 0, 0, Shader.TileMode.CLAMP));
        }
        assertNotNull(AdSdkHelper.getShadow(keys[32]));
        assertNull(AdSdkHelper.getShadow(keys[0]));

        Bitmap[] bitmaps = new Bitmap[17];
        for (int i = 0; i < bitmaps.length; i++) {
            // Widths 1 to 17 make each bitmap distinct, so the lookups below can tell them apart.
            bitmaps[i] = Bitmap.createBitmap(i + 1, 1, Bitmap.Config.ARGB_8888);
            AdSdkHelper.putBitmap(bitmaps[i], false);
        }
        assertFalse(bitmaps[16].isRecycled());
        assertTrue(bitmaps[0].isRecycled());
        // Asking for a 17 by 1 bitmap returns the newest bitmap itself and takes it out of the
        // cache.
        assertSame(bitmaps[16], AdSdkHelper.obtainBitmap(17, 1, false));
        // With one bitmap taken out, a new one fits without recycling the next oldest, bitmaps[1].
        AdSdkHelper.putBitmap(Bitmap.createBitmap(40, 1, Bitmap.Config.ARGB_8888), false);
        assertFalse(bitmaps[1].isRecycled());
    }
}
