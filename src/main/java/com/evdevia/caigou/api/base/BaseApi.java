/*
 * Declares an empty public class with no fields or methods.
 */
package com.evdevia.caigou.api.base;

public class BaseApi {
}
