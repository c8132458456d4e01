/*
 * Parses a PushRequest by handing the coded stream and extension registry to PushRequest's parsing
 * constructor. AbstractParser builds its other parse methods on this one.
 */
package com.umeng.message.protobuffer;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/** PushRequest.PARSER: reads a PushRequest from the wire. */
class PushRequestParser extends AbstractParser<PushMessage.PushRequest> {

  public PushMessage.PushRequest parsePartialFrom(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return new PushMessage.PushRequest(input, extensionRegistry);
  }
}
