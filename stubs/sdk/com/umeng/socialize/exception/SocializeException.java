/*
 * Stand-in for the umeng social SDK's error (not on any registry); the sign-in stand-in never
 * fails, so nothing throws it, but the auth listeners name it.
 */
package com.umeng.socialize.exception;

public class SocializeException extends Exception {
}
