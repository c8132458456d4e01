/*
 * Stand-in for the umeng feedback SDK's sync listener (obfuscated name com.umeng.fb.d_2, not on
 * any registry). a: developer replies received; b: the user's own replies sent.
 */
package com.umeng.fb;

import com.umeng.fb.d.k;

import java.util.List;

public interface d_2 {

    void a(List<k> devReplies);

    void b(List<k> userReplies);
}
