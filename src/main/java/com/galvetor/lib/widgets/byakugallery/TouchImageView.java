package com.galvetor.lib.widgets.byakugallery;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView that fits its image to the view and lets the user zoom (pinch or double tap) and
 * pan (drag or fling) it. GalleryViewPager asks canScrollHorizontally whether a drag belongs to
 * the image or to the pager.
 */
public class TouchImageView extends ImageView {

	/**
	 * Largest zoom, as a multiple of the fitted scale; a double tap zooms to DOUBLE_TAP_SCALE.
	 */
	private static final float MAX_SCALE = 3.0f;
	/**
	 * A double tap zooms to twice fitScale, which stays under the MAX_SCALE cap.
	 */
	private static final float DOUBLE_TAP_SCALE = 2.0f;

	private final Matrix matrix = new Matrix();
	private final FlingController flingController = new FlingController();
	private final ScaleGestureDetector scaleDetector;
	private final GestureDetector gestureDetector;

	private float fitScale;// 适配view的缩放
	/**
	 * scale is the full matrix scale. fitImage and zoomTo keep it between fitScale and fitScale *
	 * MAX_SCALE.
	 */
	private float scale;// 当前缩放
	private float transX;// 当前X偏移
	private float transY;// 当前Y偏移
	private long flingStartTime;

	private final Runnable flingRunnable = new Runnable() {
		@Override
		public void run() {
			// This is the elapsed fraction of the fling. max(1, …) avoids dividing by a zero
			// duration, and a late frame can give more than 1, which ends the loop.
			float progress = (SystemClock.uptimeMillis() - flingStartTime) / (float) Math.max(1, flingController.getDuration());
			flingController.update(progress);
			transX = flingController.getCurrX();
			transY = flingController.getCurrY();
			// applyMatrix clamps the fling offsets, so the image never shows past its edges.
			applyMatrix();
			if (progress < 1.0f) {
				postOnAnimation(this);
			}
		}
	};

	public TouchImageView(Context context) {
		this(context, null);
	}

	public TouchImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// ImageView uses setImageMatrix only with the MATRIX scale type, and fits the image itself
		// with any other type.
		setScaleType(ScaleType.MATRIX);
		scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
		gestureDetector = new GestureDetector(context, new GestureListener());
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		// ImageView's constructor may call this before the fields exist.
		if (matrix != null) {
			fitImage();
		}
	}

	@Override
	public void setImageResource(int resId) {
		super.setImageResource(resId);
		// This needs the same guard as setImageDrawable for calls made during construction.
		if (matrix != null) {
			fitImage();
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		fitImage();
	}

	/**
	 * Scales the whole image into the view and centres it.
	 */
	private void fitImage() {
		// Without this, a running fling would keep writing offsets for the old image or size.
		removeCallbacks(flingRunnable);
		Drawable drawable = getDrawable();
		// There is nothing to fit until the view has a size and the drawable has one. Colour
		// drawables report -1.
		if (drawable == null || getWidth() == 0 || getHeight() == 0
				|| drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
			return;
		}
		// For example, a 1000x500 image in a 500x500 view gives min(0.5, 1.0) = 0.5, leaving bands
		// above and below.
		fitScale = Math.min((float) getWidth() / drawable.getIntrinsicWidth(),
				(float) getHeight() / drawable.getIntrinsicHeight());
		scale = fitScale;
		// The old offsets are not reset here. At fitScale the image is no larger than the view, so
		// applyMatrix centres it.
		applyMatrix();
	}

	/**
	 * Keeps the image inside the view (centred along a side where it is smaller) and shows it.
	 */
	private void applyMatrix() {
		Drawable drawable = getDrawable();
		if (drawable == null) {
			return;
		}
		// Offsets are clamped before the matrix is built, so every caller can move them freely.
		transX = clampTranslation(transX, getWidth(), drawable.getIntrinsicWidth() * scale);
		transY = clampTranslation(transY, getHeight(), drawable.getIntrinsicHeight() * scale);
		matrix.setScale(scale, scale);
		matrix.postTranslate(transX, transY);
		setImageMatrix(matrix);
	}

	private static float clampTranslation(float trans, float viewSize, float imageSize) {
		if (imageSize <= viewSize) {
			// For example, a 250px image in a 500px view sits at 125.
			return (viewSize - imageSize) / 2;
		}
		// A larger image moves between its right edge on the view's (viewSize - imageSize) and its
		// left edge on the view's (0). For a 500px view and a 1500px image that is -1000..0.
		return MathUtils.clamp(trans, viewSize - imageSize, 0f);
	}

	/**
	 * Zooms to newScale keeping the image point under (focusX, focusY) in place.
	 */
	private void zoomTo(float newScale, float focusX, float focusY) {
		// Clamping comes first, so the offset math below uses the scale that is really applied.
		newScale = MathUtils.clamp(newScale, fitScale, fitScale * MAX_SCALE);
		// This keeps the image point under the focus fixed. Focus 100, offset 0, scale 1 to 2
		// gives 100 - 100 * 2 = -100.
		transX = focusX - (focusX - transX) * newScale / scale;
		transY = focusY - (focusY - transY) * newScale / scale;
		scale = newScale;
		applyMatrix();
	}

	/**
	 * Follows View's contract: a negative direction asks whether the image can move right to show
	 * more of its left side, a positive one whether it can move left.
	 */
	@Override
	public boolean canScrollHorizontally(int direction) {
		Drawable drawable = getDrawable();
		if (drawable == null) {
			return false;
		}
		float imageWidth = drawable.getIntrinsicWidth() * scale;
		if (imageWidth <= getWidth()) {
			return false;
		}
		if (direction < 0) {
			// The 0.5px margin keeps float rounding at an edge from reporting the image as
			// scrollable, which would hold the drag back from the pager.
			return transX < -0.5f;
		}
		return transX > getWidth() - imageWidth + 0.5f;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// A new touch stops any fling so the finger takes over.
			removeCallbacks(flingRunnable);
		}
		scaleDetector.onTouchEvent(event);
		// During a pinch the gesture detector gets nothing, so pinch moves do not also pan or
		// fling.
		if (!scaleDetector.isInProgress()) {
			gestureDetector.onTouchEvent(event);
		}
		// Every event is consumed so the rest of the gesture keeps arriving here.
		return true;
	}

	private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
		@Override
		public boolean onScale(ScaleGestureDetector detector) {
			zoomTo(scale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
			return true;
		}
	}

	private class GestureListener extends GestureDetector.SimpleOnGestureListener {
		@Override
		public boolean onDown(MotionEvent e) {
			return true;
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			// distanceX is the last position minus the current one, so subtracting moves the image
			// with the finger.
			transX -= distanceX;
			transY -= distanceY;
			applyMatrix();
			return true;
		}

		@Override
		public boolean onDoubleTap(MotionEvent e) {
			// Zoomed in goes back to fit; fitted zooms in on the tapped point.
			zoomTo(scale > fitScale ? fitScale : fitScale * DOUBLE_TAP_SCALE, e.getX(), e.getY());
			return true;
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			Drawable drawable = getDrawable();
			// Zero velocity has no direction to fling in.
			if (drawable == null || (velocityX == 0 && velocityY == 0)) {
				return false;
			}
			// Offsets may run from minX to 0. For an image no wider than the view, min(0, …) makes
			// the range 0..0, and applyMatrix centres it anyway.
			int minX = (int) Math.min(0, getWidth() - drawable.getIntrinsicWidth() * scale);
			int minY = (int) Math.min(0, getHeight() - drawable.getIntrinsicHeight() * scale);
			flingController.start((int) transX, (int) transY, (int) velocityX, (int) velocityY, minX, 0, minY, 0);
			flingStartTime = SystemClock.uptimeMillis();
			// The runnable reposts itself every frame until the progress reaches 1.
			postOnAnimation(flingRunnable);
			return true;
		}
	}
}
