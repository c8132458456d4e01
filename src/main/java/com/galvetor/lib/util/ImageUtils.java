package com.galvetor.lib.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import com.galvetor.lib.entity.CropInfo;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 图片工具: 压缩、读取 assets 文本、启动系统裁剪
 */
public class ImageUtils {

    /**
     * Lowest JPEG quality tried before giving up on reaching maxBytes.
     */
    private static final int MIN_QUALITY = 10;

    /**
     * Writes src to dst as a JPEG. The image is first sampled down by powers of two until its
     * longer side is at most maxSide pixels (0 keeps the size), then the quality is lowered from
     * 90 in steps of 10 until the data fits in maxBytes or MIN_QUALITY is reached. src and dst
     * may be the same path.
     *
     * @throws IOException if src cannot be decoded or dst cannot be written
     */
    public static void compress(String src, String dst, int maxSide, long maxBytes) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(src, options);
        int sample = 1;
        if (maxSide > 0) {
            // An unreadable src gives no positive size, so sample stays 1 and the full decode
            // below reports the failure.
            int longer = Math.max(options.outWidth, options.outHeight);
            // The sample doubles until the longer side fits: 4000px with maxSide 1280 gives 4,
            // decoded as 1000px.
            while (longer / sample > maxSide) {
                sample *= 2;
            }
        }
        // Fresh options turn inJustDecodeBounds off for the real decode.
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(src, options);
        if (bitmap == null) {
            throw new IOException("cannot decode " + src);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Tries quality 90, 80, … down to 10. At 10 the data is written even if it still exceeds
        // maxBytes.
        while (out.size() > maxBytes && quality > MIN_QUALITY) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        // Pixels are freed once the JPEG bytes are in memory.
        bitmap.recycle();
        // The whole source is decoded before dst is opened, so overwriting src in place is safe.
        OutputStream file = new FileOutputStream(dst);
        try {
            // dst is closed even when the write fails.
            out.writeTo(file);
        } finally {
            file.close();
        }
    }

    /**
     * Reads a text file from assets as UTF-8. A missing or unreadable file is logged and gives "".
     */
    public static String readAssetFile(Context context, String name) {
        try {
            InputStream in = context.getAssets().open(name);
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                // Bytes are collected first and decoded once, so multi-byte characters split
                // across buffer reads stay whole.
                return out.toString("UTF-8");
            } finally {
                in.close();
            }
        } catch (IOException e) {
            Logger.error(e.toString());
            // A missing file and an empty file both give "".
            return "";
        }
    }

    /**
     * Launches the system cropper on info's capture uri; the result is written to its output uri.
     */
    public static void startCrop(Activity activity, CropInfo info, int requestCode) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(info.getCaptureUri(), "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("scale", info.isScale());
        intent.putExtra("scaleUpIfNeeded", true);
        intent.putExtra("return-data", info.isReturnData());
        intent.putExtra(MediaStore.EXTRA_OUTPUT, info.getOutputUri());
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", false);
        // Without a fixed aspect ratio, the crop is free and the output size is left to the
        // cropper.
        if (info.isUseAspectRatio()) {
            intent.putExtra("aspectX", info.getAspectX());
            intent.putExtra("aspectY", info.getAspectY());
            intent.putExtra("outputX", info.getOutputX());
            intent.putExtra("outputY", info.getOutputY());
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
