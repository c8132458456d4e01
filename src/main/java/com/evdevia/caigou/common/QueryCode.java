package com.evdevia.caigou.common;

/**
 * Codes of the system articles; toString() is the code sent.
 */
public enum QueryCode {
}
