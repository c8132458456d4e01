/*
 * Checks that CaptureActivity decodes a QR code seen in the camera preview. The camera is opened
 * only once the preview surface exists, so the test fires surfaceCreated on every registered
 * callback. It then reads the private camera field by reflection. A blank frame is fed first, and
 * the screen must stay open. Then a frame carrying "SF1234567890" is fed, and the activity must
 * finish with RESULT_OK, return the text as the "barcode" extra and release the camera. frame()
 * builds those frames at the camera's own preview size.
 */
package com.evdevia.caigou.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.evdevia.caigou.R;
import com.evdevia.caigou.zxing.CaptureActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ScanTest {

    @Test
    public void codeInTheCameraFrameIsReturnedAsBarcode() throws Exception {
        CaptureActivity scan = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        // The private field is read by reflection, so renaming camera in CaptureActivity breaks
        // this lookup.
        Field field = CaptureActivity.class.getDeclaredField("camera");
        field.setAccessible(true);
        assertNull(field.get(scan)); // the preview surface is not there yet
        SurfaceView preview = (SurfaceView) scan.findViewById(R.id.preview_view);
        // Robolectric never creates the surface itself, so surfaceCreated is invoked by hand on
        // each callback the holder has collected.
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(preview.getHolder());
        }
        Camera camera = (Camera) field.get(scan);
        // Frames must match the preview size, because the decoder reads the buffer using these
        // dimensions as its stride.
        Camera.Size size = camera.getParameters().getPreviewSize();

        shadowOf(camera).invokePreviewCallback(frame(null, size.width, size.height)); // nothing in view yet
        assertFalse(scan.isFinishing());

        shadowOf(camera).invokePreviewCallback(frame("SF1234567890", size.width, size.height));
        assertTrue(scan.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        assertEquals("SF1234567890", shadowOf(scan).getResultIntent().getStringExtra("barcode"));
        assertTrue(shadowOf(camera).isReleased());
    }

    /** A YUV preview frame: white, with the code drawn in its middle when there is one. */
    private static byte[] frame(String code, int width, int height) throws Exception {
        // A YUV 4:2:0 buffer holds width*height luminance bytes plus half as many chroma bytes.
        // For 640x480 that is 307200 + 153600 = 460800 bytes. Only the luminance plane is filled
        // white, 255; the chroma bytes stay 0.
        byte[] yuv = new byte[width * height * 3 / 2];
        java.util.Arrays.fill(yuv, 0, width * height, (byte) 255);
        if (code != null) {
            // The QR code takes half the shorter side and is centred. For 640x480, side = 240,
            // left = (640 - 240) / 2 = 200 and top = (480 - 240) / 2 = 120.
            int side = Math.min(width, height) / 2;
            BitMatrix matrix = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, side, side);
            int left = (width - side) / 2;
            int top = (height - side) / 2;
            for (int y = 0; y < side; y++) {
                for (int x = 0; x < side; x++) {
                    if (matrix.get(x, y)) {
                        // Each dark module sets luminance 0 at row top + y and column left + x of
                        // the plane.
                        yuv[(top + y) * width + left + x] = 0;
                    }
                }
            }
        }
        return yuv;
    }
}
