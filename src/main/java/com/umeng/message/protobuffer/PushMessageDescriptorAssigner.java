/*
 * Receives the built PushMessage file descriptor. Stores it, its first message type and a
 * reflection accessor table for that type's eight named fields into PushMessage's static fields.
 */
package com.umeng.message.protobuffer;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

/** Keeps PushMessage's descriptors once the file descriptor is built. */
class PushMessageDescriptorAssigner
    implements Descriptors.FileDescriptor.InternalDescriptorAssigner {

  public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
    PushMessage.fileDescriptor = root;
    PushMessage.descriptor = root.getMessageTypes().get(0);
    PushMessage.fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(PushMessage.descriptor,
        new String[] { "Version", "Signature", "SerialNo", "Timestamp", "Checksum", "Salt", "Encryption", "Entity" });
    // Returning null means no extensions have to be registered.
    return null;
  }
}
