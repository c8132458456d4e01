/*
 * Delegates to ImageUtils.compress, which downsamples src and writes it to dst as a size-capped
 * JPEG.
 */
package com.galvetor.lib.util;

import java.io.IOException;

/**
 * 同 ImageUtils.compress
 */
public class ImageCompressor {

    public static void compress(String src, String dst, int maxSide, long maxBytes) throws IOException {
        ImageUtils.compress(src, dst, maxSide, maxBytes);
    }
}
