/*
 * Stand-in for the umeng feedback SDK's reply element type (obfuscated name com.umeng.fb.d.k, not
 * on any registry); only the element type of the sync listener's lists.
 */
package com.umeng.fb.d;

public class k {
}
