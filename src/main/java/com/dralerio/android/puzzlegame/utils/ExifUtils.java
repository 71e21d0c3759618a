package com.dralerio.android.puzzlegame.utils;

import android.media.ExifInterface;

import java.io.IOException;

/**
 * Reads the EXIF orientation of an image file.
 */
public class ExifUtils
{
    /**
     * Returns the clockwise rotation in degrees that makes the image upright; 0 when the file has
     * no EXIF orientation or cannot be read.
     */
    public static int getOrientation(String path)
    {
        try
        {
            ExifInterface exif = new ExifInterface(path);
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL))
            {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        }
        catch (IOException e)
        {
            e.printStackTrace();
            return 0;
        }
    }
}
