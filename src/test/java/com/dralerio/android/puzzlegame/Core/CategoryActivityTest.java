/*
 * Checks that two tile lists count as equal only when they hold the same bitmaps in the same order
 * and length, and that two null lists are equal while a list and null are not.
 */
package com.dralerio.android.puzzlegame.Core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.dralerio.android.puzzlegame.RobolectricHost;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;

public class CategoryActivityTest extends RobolectricHost {

    @Test
    public void tilesMatchOnlyInTheSameOrder() {
        CategoryActivity activity = Robolectric.buildActivity(CategoryActivity.class).create().get();
        // These are two blank bitmaps of equal size and config, so their content is the same; the
        // swapped-order case still fails, which shows the comparison tells them apart position by
        // position rather than by what they look like.
        Bitmap first = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        Bitmap second = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        ArrayList<Bitmap> original = new ArrayList<>(Arrays.asList(first, second));

        assertTrue(activity.areBitmapListsEqual(original, new ArrayList<>(Arrays.asList(first, second))));
        assertFalse(activity.areBitmapListsEqual(original, new ArrayList<>(Arrays.asList(second, first))));
        assertFalse(activity.areBitmapListsEqual(original, new ArrayList<>(Arrays.asList(first))));
        assertFalse(activity.areBitmapListsEqual(original, null));
        assertTrue(activity.areBitmapListsEqual(null, null));
    }
}
