package com.dralerio.android.puzzlegame.utils;

import android.media.ExifInterface;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * Reads the EXIF orientation of an encoded image.
 */
public class ExifUtils
{
    /**
     * Returns the clockwise rotation in degrees that makes the image upright; 0 when the data has
     * no EXIF orientation or cannot be read.
     */
    public static int getOrientation(byte[] data)
    {
        try
        {
            ExifInterface exif = new ExifInterface(new ByteArrayInputStream(data));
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
