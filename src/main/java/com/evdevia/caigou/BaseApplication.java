package com.evdevia.caigou;

import android.app.Application;

/**
 * The application; it keeps the cart count that the home tab's badge shows.
 */
public class BaseApplication extends Application {

	/**
	 * Held only in memory. It is 0 from each process start until set.
	 */
	private int cartCount;

	public int getCartCount() {
		return cartCount;
	}

	public void setCartCount(int cartCount) {
		this.cartCount = cartCount;
	}
}
