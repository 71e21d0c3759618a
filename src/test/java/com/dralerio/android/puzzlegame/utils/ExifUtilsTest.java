/*
 * Checks that ExifUtils.getOrientation turns a JPEG's EXIF orientation tag into degrees of
 * rotation. It gives 0 for an upright tag, for a missing tag and for a file that is no image.
 */
package com.dralerio.android.puzzlegame.utils;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.media.ExifInterface;

import com.dralerio.android.puzzlegame.RobolectricHost;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

public class ExifUtilsTest extends RobolectricHost {

    /**
     * Writes an 8 × 8 JPEG over the same cache file on each call, then sets the orientation tag
     * when one is given; null leaves the JPEG with no tag.
     */
    private static String photo(String orientation) throws IOException {
        File file = new File(app().getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        if (orientation != null) {
            ExifInterface exif = new ExifInterface(file.getPath());
            exif.setAttribute(ExifInterface.TAG_ORIENTATION, orientation);
            exif.saveAttributes();
        }
        return file.getPath();
    }

    @Test
    public void orientationTagGivesTheTurnInDegrees() throws IOException {
        // The EXIF codes 6, 3 and 8 give turns of 90, 180 and 270 degrees.
        assertEquals(90, ExifUtils.getOrientation(photo("6")));
        assertEquals(180, ExifUtils.getOrientation(photo("3")));
        assertEquals(270, ExifUtils.getOrientation(photo("8")));
        assertEquals(0, ExifUtils.getOrientation(photo("1")));
        assertEquals(0, ExifUtils.getOrientation(photo(null)));
        File text = new File(app().getCacheDir(), "note.txt");
        Files.write(text.toPath(), "not an image".getBytes());
        // A text file gives 0 instead of an exception.
        assertEquals(0, ExifUtils.getOrientation(text.getPath()));
    }
}
