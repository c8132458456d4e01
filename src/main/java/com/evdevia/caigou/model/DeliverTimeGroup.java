package com.evdevia.caigou.model;

/**
 * The group the delivery time screen builds.
 */
public class DeliverTimeGroup extends DeliverDay {
	/**
	 * Adds no state of its own; it declares only its own serialization UID.
	 */
	private static final long serialVersionUID = 2009951776492342013L;
}
