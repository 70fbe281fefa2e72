/*
 * Downsamples an image file by powers of two and re-encodes it as JPEG at quality 80 in a new temp
 * file. When decoding or writing fails, the caller gets the input path back unchanged.
 */
package com.valrerel.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 功能：图片处理 <br/>
 */
public class ImageUtils {
    private static final int MAX_SIDE = 800;

    /**
     * 把图片缩小到最长边不超过 800 像素，以 JPEG 保存在临时目录，返回压缩后的路径
     */
    public static String getCompressImagePath(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        // The first decode reads only the size. The factor doubles while the longest side divided
        // by it is still over 800. For a 3000x2000 image: 3000, then 1500, then 750, so the factor
        // is 4 and the decoded image is about 750x500.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            // Covers an unreadable or non-image file. The caller then uploads the original path.
            return path;
        }
        try {
            File out = File.createTempFile("compress_", ".jpg");
            try (FileOutputStream fos = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            }
            return out.getAbsolutePath();
        } catch (IOException e) {
            return path;
        }
    }
}
