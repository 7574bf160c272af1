/*
 * Shrinks an image file by power-of-two subsampling and rewrites it as JPEG in the app cache
 * directory. It returns the new path, or the input path when decoding or writing fails.
 */
package com.eb.delivery.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.eb.delivery.base.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩
 */
public class BitmapUtil {
    private static final int MAX_SIDE = 1280;

    /**
     * 把图片缩到长边不超过 1280 并以 JPEG 存进缓存目录，返回压缩后的路径；读不出图片时返回原路径
     */
    public static String compressImage(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass only reads the bounds into outWidth and outHeight, without allocating
        // pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        // Doubles sample until the long side divided by it is at most MAX_SIDE; for example,
        // 4000x3000 gives 4000/2=2000 and then 4000/4=1000, so sample ends at 4.
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) sample *= 2;
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        if (bitmap == null) return filePath;
        File out = new File(BaseApplication.getInstance().getCacheDir(), "compress_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // Quality 80 on the 0 to 100 JPEG scale.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        } catch (IOException e) {
            e.printStackTrace();
            return filePath;
        }
        return out.getPath();
    }
}
