package com.galvetor.lib.widgets.byakugallery;

/**
 * Holder of the gallery image loading listener; only the listener that the app implements is
 * here.
 */
public final class TileBitmapDrawable {

	/**
	 * Never instantiated; the class only holds the interface.
	 */
	private TileBitmapDrawable() {
	}

	/**
	 * Told when loading an image for the gallery starts, ends or fails.
	 */
	public interface OnInitializeListener {
		/**
		 * Loading started.
		 */
		void onStartInitialization();

		/**
		 * Loading finished.
		 */
		void onEndInitialization();

		/**
		 * Loading failed.
		 */
		void onError(Exception e);
	}
}
