/*
 * Scans a code from the camera preview: each frame is decoded with zxing, and the first text found
 * closes the camera and finishes with RESULT_OK and a "barcode" extra. The back button, or a
 * camera that cannot be opened, finishes with RESULT_CANCELED instead. The camera is opened from
 * surfaceCreated, or from onResume when the surface is still there after a pause, and onPause
 * releases it.
 */
package com.evdevia.caigou.zxing;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.evdevia.caigou.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

/**
 * 扫描二维码/条码：相机预览的每一帧交给 zxing 解码，解出后以 "barcode" 返回。
 */
public class CaptureActivity extends Activity implements Camera.PreviewCallback, View.OnClickListener {

	private SurfaceView previewView;
	private Camera camera;
	/**
	 * Lets onResume reopen the camera only while the surface exists; otherwise surfaceCreated
	 * opens it.
	 */
	private boolean hasSurface;
	private final MultiFormatReader reader = new MultiFormatReader();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qr_code_scan);
		previewView = (SurfaceView) findViewById(R.id.preview_view);
		findViewById(R.id.barcode_back).setOnClickListener(this);
		previewView.getHolder().addCallback(new SurfaceHolder.Callback() {
			@Override
			public void surfaceCreated(SurfaceHolder holder) {
				hasSurface = true;
				// Guards against a second Camera.open while a camera is already held.
				if (camera == null) {
					openCamera();
				}
			}

			@Override
			public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			}

			@Override
			public void surfaceDestroyed(SurfaceHolder holder) {
				hasSurface = false;
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (hasSurface) {
			openCamera();
		}
	}

	private void openCamera() {
		try {
			camera = Camera.open();
			camera.setPreviewDisplay(previewView.getHolder());
			camera.setPreviewCallback(this);
			camera.startPreview();
		} catch (Exception e) {
			// 没有可用的相机
			if (camera != null) {
				camera.release();
			}
			camera = null;
			setResult(RESULT_CANCELED);
			finish();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		closeCamera();
	}

	private void closeCamera() {
		if (camera != null) {
			// The callback is cleared before release, so no frame arrives for a released camera.
			camera.setPreviewCallback(null);
			camera.stopPreview();
			camera.release();
			camera = null;
		}
	}

	@Override
	public void onPreviewFrame(byte[] data, Camera camera) {
		Camera.Size size = camera.getParameters().getPreviewSize();
		String text = decode(data, size.width, size.height);
		if (text != null) {
			// Closing first stops later frames from producing a second result while the activity
			// finishes.
			closeCamera();
			Intent intent = new Intent();
			intent.putExtra("barcode", text);
			setResult(RESULT_OK, intent);
			finish();
		}
	}

	/** 解码一帧 YUV 预览数据，解不出时返回 null */
	String decode(byte[] data, int width, int height) {
		try {
			// The crop area is the whole frame, read without mirroring.
			PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height,
					false);
			Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
			return result.getText();
		} catch (NotFoundException e) {
			return null;
		} finally {
			// decodeWithState keeps state between calls, so the reader is reset after every frame,
			// found or not.
			reader.reset();
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.barcode_back) {
			setResult(RESULT_CANCELED);
			finish();
		}
	}
}
