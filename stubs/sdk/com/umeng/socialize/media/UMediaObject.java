/*
 * Stand-in for the umeng social SDK's share-media marker (not on any registry).
 */
package com.umeng.socialize.media;

public interface UMediaObject {
}
