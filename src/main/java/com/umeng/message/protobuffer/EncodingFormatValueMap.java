/*
 * Maps a wire number to its entityEncodingFormat constant by delegating to the enum's own valueOf,
 * as protobuf's enum lookup interface expects.
 */
package com.umeng.message.protobuffer;

import com.google.protobuf.Internal;

/** Looks up entityEncodingFormat by its wire number. */
class EncodingFormatValueMap
    implements Internal.EnumLiteMap<PushMessage.PushRequest.entityEncodingFormat> {

  public PushMessage.PushRequest.entityEncodingFormat findValueByNumber(int number) {
    return PushMessage.PushRequest.entityEncodingFormat.valueOf(number);
  }
}
