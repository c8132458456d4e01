package com.galvetor.lib.widgets.byakugallery;

/**
 * Holder of the gallery image loading listener. The short names are the ones the app's code was
 * built against, so they stay.
 */
public final class c {

	/**
	 * The class cannot be instantiated; it only holds the nested interface.
	 */
	private c() {
	}

	/**
	 * Told when loading an image for the gallery starts, ends or fails.
	 */
	public interface d {
		/**
		 * Loading started.
		 */
		void a();

		/**
		 * Loading finished.
		 */
		void b();

		/**
		 * Loading failed.
		 */
		void a(Exception e);
	}
}
