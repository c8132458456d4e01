package com.evdevia.caigou.cache;

/**
 * Declares no members, so extending it adds no state or behavior.
 */
public class BaseApi {
}
