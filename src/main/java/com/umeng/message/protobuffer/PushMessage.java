/*
 * Defines the PushRequest wire message, its Builder, a read-only view interface they share and a
 * nested enum for the entity encoding, all on top of protobuf's GeneratedMessage runtime. The
 * static parseFrom helpers and Builder.mergeFrom delegate to PARSER. The package-private
 * constructor decodes a CodedInputStream field by field into values plus a presence bitmask.
 * writeTo turns a message back into bytes, using the size that getSerializedSize measures and
 * caches. A Builder holds its own copy of each value and presence bit, and buildPartial copies
 * both into a new message. Descriptor and reflection calls, including those on the enum, read the
 * static descriptor state that the outer static block sets up, so that block must run before any
 * of them.
 */
package com.umeng.message.protobuffer;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Holder for the nested message types and for the static descriptor fields they all read; the
 * private constructor keeps it from being instantiated.
 */
public final class PushMessage {

  private PushMessage() {
  }

  /**
   * Adds nothing to the registry, because no extensions are declared for this file.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) {
  }

  /**
   * Protobuf type {@code com.protobuf.test.PushRequest}
   */
  public static final class PushRequest extends
      GeneratedMessage
      implements PushRequestOrBuilder {
    // Use PushRequest.newBuilder() to construct.
    private PushRequest(GeneratedMessage.Builder<?> builder) {
      // Used by buildPartial, which assigns every field value and the presence bitmask on the new
      // object straight after this returns; only the unknown fields are taken from the builder
      // here.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Leaves the String, enum and ByteString fields null until initFields runs; the static block
     * at the end of PushRequest is the one caller and calls initFields right after.
     */
    private PushRequest(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * Shared empty message: every presence bit is clear and every getter returns the default from
     * initFields. Builder.mergeFrom and the clear* methods compare against it or read defaults
     * from it.
     */
    private static final PushRequest defaultInstance;
    public static PushRequest getDefaultInstance() {
      return defaultInstance;
    }
    public PushRequest getDefaultInstanceForType() {
      return defaultInstance;
    }
    /**
     * Holds tags this class does not recognise, plus out-of-range enum numbers for field 7, so
     * that writeTo can emit them again unchanged.
     */
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads tags until the stream ends, storing each known field and setting its presence bit.
     * Later occurrences of a field overwrite earlier ones, as protobuf requires for singular
     * fields.
     */
    PushRequest(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Must run first: without it, a field missing from the input would leave its reference null,
      // and getters or writeTo would fail on it.
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag is (field number << 3) | wire type, and readTag returns 0 once the input is used
          // up, which the case 0 branch treats as the end of the message.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Fields that are not recognised are kept in the unknown-field builder. A false
              // result ends the loop without error, which is how an end-group tag is handled.
              if (!parseUnknownField(input, unknownFields,
                                         extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // 10 = (1 << 3) | 2: field 1 with length-delimited wire type. The raw bytes are
            // stored, and UTF-8 decoding is put off until getVersion is called.
            case 10: {
              bitField0_ |= 0x00000001;
              version_ = input.readBytes();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              signature_ = input.readBytes();
              break;
            }
            // 24 = (3 << 3) | 0: field 3 as a varint. int32 values are read as a varint, so
            // negative numbers arrive as 10-byte sign-extended varints.
            case 24: {
              bitField0_ |= 0x00000004;
              serialNo_ = input.readInt32();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              timestamp_ = input.readInt32();
              break;
            }
            case 42: {
              bitField0_ |= 0x00000010;
              checksum_ = input.readBytes();
              break;
            }
            case 50: {
              bitField0_ |= 0x00000020;
              salt_ = input.readBytes();
              break;
            }
            case 56: {
              // Numbers outside 0..2 make valueOf return null. Such a value is stored as an
              // unknown varint under field 7 and the presence bit stays clear. For example, raw 5
              // gives hasEncryption() false and getEncryption() JSON, while writeTo still emits 5
              // through the unknown fields.
              int rawValue = input.readEnum();
              entityEncodingFormat value = entityEncodingFormat.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(7, rawValue);
              } else {
                bitField0_ |= 0x00000040;
                encryption_ = value;
              }
              break;
            }
            case 66: {
              bitField0_ |= 0x00000080;
              entity_ = input.readBytes();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the message read so far, so that Builder.mergeFrom(CodedInputStream, ...) can
        // still merge the fields decoded before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Plain I/O failures are rewrapped in the protobuf exception type, so callers handle a
        // single exception type and still get the partial message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and failure alike, so even a partial message carries the unknown fields
        // collected before the error.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return PushMessage.descriptor;
    }

    /**
     * ensureFieldAccessorsInitialized binds the reflection accessors for the message and Builder
     * classes the first time it is called, using the shared descriptor.
     */
    @Override
    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return PushMessage.fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              PushRequest.class, Builder.class);
    }

    /**
     * Entry point for every static parseFrom and parseDelimitedFrom below and for
     * Builder.mergeFrom(CodedInputStream, ...).
     */
    public static Parser<PushRequest> PARSER =
        new PushRequestParser();

    @Override
    public Parser<PushRequest> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bitmask: 0x01 version, 0x02 signature, 0x04 serialNo, 0x08 timestamp, 0x10
     * checksum, 0x20 salt, 0x40 encryption, 0x80 entity. For example, a message with only version
     * and salt set holds 0x21.
     */
    private int bitField0_;
    // optional string version = 1;
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString. The two getters below convert on demand and cache
     * whichever form they produce.
     */
    private Object version_;
    /**
     * <pre>
     *协议版本 
     * </pre>
     *
     * <code>optional string version = 1;</code>
     */
    public boolean hasVersion() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <pre>
     *协议版本 
     * </pre>
     *
     * <code>optional string version = 1;</code>
     */
    public String getVersion() {
      // A freshly parsed value is a ByteString, and the first call decodes it. Decoding the bytes
      // of "1.0" caches the String "1.0", so later calls skip the conversion.
      Object ref = version_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        // The decoded String is cached only when the bytes are valid UTF-8. Otherwise the
        // ByteString is kept, so getVersionBytes and writeTo still return the exact bytes that
        // were received.
        if (bs.isValidUtf8()) {
          version_ = s;
        }
        return s;
      }
    }
    /**
     * <pre>
     *协议版本 
     * </pre>
     *
     * <code>optional string version = 1;</code>
     */
    public ByteString
        getVersionBytes() {
      // Encodes a cached String back to UTF-8 and caches the ByteString in its place, so
      // alternating calls to the two getters switch the stored form each time.
      Object ref = version_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        version_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional string signature = 2;
    public static final int SIGNATURE_FIELD_NUMBER = 2;
    private Object signature_;
    /**
     * <pre>
     *签名
     * </pre>
     *
     * <code>optional string signature = 2;</code>
     */
    public boolean hasSignature() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <pre>
     *签名
     * </pre>
     *
     * <code>optional string signature = 2;</code>
     */
    public String getSignature() {
      Object ref = signature_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          signature_ = s;
        }
        return s;
      }
    }
    /**
     * <pre>
     *签名
     * </pre>
     *
     * <code>optional string signature = 2;</code>
     */
    public ByteString
        getSignatureBytes() {
      Object ref = signature_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        signature_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional int32 serialNo = 3;
    public static final int SERIALNO_FIELD_NUMBER = 3;
    private int serialNo_;
    /**
     * <pre>
     *流水号 
     * </pre>
     *
     * <code>optional int32 serialNo = 3;</code>
     */
    public boolean hasSerialNo() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <pre>
     *流水号 
     * </pre>
     *
     * <code>optional int32 serialNo = 3;</code>
     */
    public int getSerialNo() {
      return serialNo_;
    }

    // optional int32 timestamp = 4;
    public static final int TIMESTAMP_FIELD_NUMBER = 4;
    private int timestamp_;
    /**
     * <pre>
     *时间戳 
     * </pre>
     *
     * <code>optional int32 timestamp = 4;</code>
     */
    public boolean hasTimestamp() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <pre>
     *时间戳 
     * </pre>
     *
     * <code>optional int32 timestamp = 4;</code>
     */
    public int getTimestamp() {
      return timestamp_;
    }

    // optional string checksum = 5;
    public static final int CHECKSUM_FIELD_NUMBER = 5;
    private Object checksum_;
    /**
     * <code>optional string checksum = 5;</code>
     */
    public boolean hasChecksum() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional string checksum = 5;</code>
     */
    public String getChecksum() {
      Object ref = checksum_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          checksum_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string checksum = 5;</code>
     */
    public ByteString
        getChecksumBytes() {
      Object ref = checksum_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        checksum_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional string salt = 6;
    public static final int SALT_FIELD_NUMBER = 6;
    private Object salt_;
    /**
     * <pre>
     *盐值  
     * </pre>
     *
     * <code>optional string salt = 6;</code>
     */
    public boolean hasSalt() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <pre>
     *盐值  
     * </pre>
     *
     * <code>optional string salt = 6;</code>
     */
    public String getSalt() {
      Object ref = salt_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          salt_ = s;
        }
        return s;
      }
    }
    /**
     * <pre>
     *盐值  
     * </pre>
     *
     * <code>optional string salt = 6;</code>
     */
    public ByteString
        getSaltBytes() {
      Object ref = salt_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        salt_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional .com.protobuf.test.PushRequest.entityEncodingFormat encryption = 7;
    public static final int ENCRYPTION_FIELD_NUMBER = 7;
    /**
     * Holds JSON when absent. JSON is also what initFields and the Builder use, so getEncryption()
     * alone cannot tell "unset" from "set to JSON"; use hasEncryption for that.
     */
    private entityEncodingFormat encryption_;
    /**
     * <pre>
     *加密方式  
     * </pre>
     *
     * <code>optional .com.protobuf.test.PushRequest.entityEncodingFormat encryption = 7;</code>
     */
    public boolean hasEncryption() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <pre>
     *加密方式  
     * </pre>
     *
     * <code>optional .com.protobuf.test.PushRequest.entityEncodingFormat encryption = 7;</code>
     */
    public entityEncodingFormat getEncryption() {
      return encryption_;
    }

    // optional bytes entity = 8;
    public static final int ENTITY_FIELD_NUMBER = 8;
    /**
     * Opaque payload bytes with no text conversion; ByteString.EMPTY when absent.
     */
    private ByteString entity_;
    /**
     * <code>optional bytes entity = 8;</code>
     */
    public boolean hasEntity() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <code>optional bytes entity = 8;</code>
     */
    public ByteString getEntity() {
      return entity_;
    }

    /**
     * Sets each field to its protobuf default. Presence bits are left alone, so has* methods are
     * unaffected.
     */
    private void initFields() {
      version_ = "";
      signature_ = "";
      serialNo_ = 0;
      timestamp_ = 0;
      checksum_ = "";
      salt_ = "";
      encryption_ = entityEncodingFormat.JSON;
      entity_ = ByteString.EMPTY;
    }
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true and 0 means false. In this
     * class it only ever moves from -1 to 1.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      // No field is required, so after the first call the answer is cached as true and returned
      // straight away.
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Computes and caches the total size before any bytes are written. The return value is not
      // used here.
      getSerializedSize();
      // Fields are written in ascending field number, each only when its presence bit is set, so a
      // field that was never set is omitted even if it holds its default.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getVersionBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getSignatureBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, serialNo_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(4, timestamp_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getChecksumBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBytes(6, getSaltBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        // The enum goes on the wire as its protobuf number, so JSON_RSA is written as varint 2.
        output.writeEnum(7, encryption_.getNumber());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeBytes(8, entity_);
      }
      // Unknown fields, including unrecognised encryption numbers, are written last and unchanged.
      getUnknownFields().writeTo(output);
    }

    /**
     * -1 means not computed. Fields never change after build, so the cached value stays valid; a
     * stored String switching to ByteString does not change the encoded length.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Each string field costs tag + length varint + UTF-8 bytes. Version "1.0" adds 1 + 1 + 3
        // = 5.
        size += CodedOutputStream
          .computeBytesSize(1, getVersionBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getSignatureBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeInt32Size(3, serialNo_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        // Negative int32 values cost 10 bytes as varints, so timestamp -1 adds 1 + 10 = 11, while
        // timestamp 300 adds 1 + 2 = 3.
        size += CodedOutputStream
          .computeInt32Size(4, timestamp_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeBytesSize(5, getChecksumBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeBytesSize(6, getSaltBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeEnumSize(7, encryption_.getNumber());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream
          .computeBytesSize(8, entity_);
      }
      // The unknown fields' size is included so that the total matches what writeTo emits.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Each static helper hands its argument straight to PARSER. The variants differ only in input
     * type and whether an extension registry is passed.
     */
    public static PushRequest parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PushRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PushRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PushRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PushRequest parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static PushRequest parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * The delimited variants read a varint length prefix and then a message of that many bytes,
     * which lets several messages share one stream.
     */
    public static PushRequest parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static PushRequest parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static PushRequest parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static PushRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Starts from an empty builder. newBuilder(prototype) and toBuilder start from a copy of an
     * existing message's set fields.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(PushRequest prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Used by the runtime when a builder must report changes to a parent; this message type has no
     * nested message fields.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code com.protobuf.test.PushRequest}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements PushRequestOrBuilder {
      /**
       * The builder exposes the same descriptor as the message, so reflection works the same on
       * both.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return PushMessage.descriptor;
      }

      @Override
      protected GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return PushMessage.fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                PushRequest.class, Builder.class);
      }

      // Construct using com.umeng.message.protobuffer.PushMessage.PushRequest.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (PushRequest.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Restores every field to its default and clears its presence bit, giving the same state as
       * a new builder apart from the parent link held by the superclass.
       */
      public Builder clear() {
        super.clear();
        version_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        signature_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        serialNo_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        timestamp_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        checksum_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        salt_ = "";
        bitField0_ = (bitField0_ & ~0x00000020);
        encryption_ = entityEncodingFormat.JSON;
        bitField0_ = (bitField0_ & ~0x00000040);
        entity_ = ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000080);
        return this;
      }

      public Builder clone() {
        // Snapshots the current state with buildPartial and merges it into a new builder, so only
        // set fields carry their presence bits over.
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return PushMessage.descriptor;
      }

      public PushRequest getDefaultInstanceForType() {
        return PushRequest.getDefaultInstance();
      }

      /**
       * Because isInitialized always returns true for this type, build never throws and behaves
       * like buildPartial.
       */
      public PushRequest build() {
        PushRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies every value whether set or not, but sets a presence bit on the result only for
       * fields whose bit is set in this builder. The builder can keep being used afterwards.
       */
      public PushRequest buildPartial() {
        PushRequest result = new PushRequest(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // The String or ByteString reference is shared as it is, with no conversion or copying.
        result.version_ = version_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.signature_ = signature_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.serialNo_ = serialNo_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.timestamp_ = timestamp_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.checksum_ = checksum_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.salt_ = salt_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.encryption_ = encryption_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.entity_ = entity_;
        result.bitField0_ = to_bitField0_;
        // Notifies the runtime that a message was built from this builder's current state.
        onBuilt();
        return result;
      }

      public Builder mergeFrom(Message other) {
        // A PushRequest takes the typed path below; any other Message is merged field by field
        // through descriptor reflection in the superclass.
        if (other instanceof PushRequest) {
          return mergeFrom((PushRequest)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(PushRequest other) {
        // The default instance has no presence bits set and no unknown fields, so merging it could
        // change nothing.
        if (other == PushRequest.getDefaultInstance()) return this;
        if (other.hasVersion()) {
          bitField0_ |= 0x00000001;
          // Copies the stored representation (String or ByteString) directly, which avoids
          // decoding or encoding while merging.
          version_ = other.version_;
          onChanged();
        }
        if (other.hasSignature()) {
          bitField0_ |= 0x00000002;
          signature_ = other.signature_;
          onChanged();
        }
        if (other.hasSerialNo()) {
          // Set int and enum fields go through the public setters, which set the bit and signal
          // the change, so the result is the same as the direct assignments above.
          setSerialNo(other.getSerialNo());
        }
        if (other.hasTimestamp()) {
          setTimestamp(other.getTimestamp());
        }
        if (other.hasChecksum()) {
          bitField0_ |= 0x00000010;
          checksum_ = other.checksum_;
          onChanged();
        }
        if (other.hasSalt()) {
          bitField0_ |= 0x00000020;
          salt_ = other.salt_;
          onChanged();
        }
        if (other.hasEncryption()) {
          setEncryption(other.getEncryption());
        }
        if (other.hasEntity()) {
          setEntity(other.getEntity());
        }
        // Unknown fields are merged rather than replaced, so both this builder's and the other
        // message's unknown fields are kept.
        mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        // No field is required, so a builder is always complete.
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // If parsing fails part-way, the partial message from the exception is still merged in the
        // finally block before the exception propagates. The builder then holds every field read
        // before the error.
        PushRequest parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (PushRequest) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Uses the same bit layout as the message's bitField0_. buildPartial copies it bit by bit.
       */
      private int bitField0_;

      // optional string version = 1;
      private Object version_ = "";
      /**
       * <pre>
       *协议版本 
       * </pre>
       *
       * <code>optional string version = 1;</code>
       */
      public boolean hasVersion() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <pre>
       *协议版本 
       * </pre>
       *
       * <code>optional string version = 1;</code>
       */
      public String getVersion() {
        // Unlike the message getter, this one caches the decoded String even when the bytes are
        // not valid UTF-8, so a later getVersionBytes re-encodes the decoded text and may not
        // return the original bytes.
        Object ref = version_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          version_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       *协议版本 
       * </pre>
       *
       * <code>optional string version = 1;</code>
       */
      public ByteString
          getVersionBytes() {
        Object ref = version_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          version_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       *协议版本 
       * </pre>
       *
       * <code>optional string version = 1;</code>
       */
      public Builder setVersion(
          String value) {
        // Null is rejected: absence is expressed with clearVersion, not a null value.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        version_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *协议版本 
       * </pre>
       *
       * <code>optional string version = 1;</code>
       */
      public Builder clearVersion() {
        bitField0_ = (bitField0_ & ~0x00000001);
        // Takes the default from the default instance, which is the empty string set by
        // initFields.
        version_ = getDefaultInstance().getVersion();
        onChanged();
        return this;
      }
      /**
       * <pre>
       *协议版本 
       * </pre>
       *
       * <code>optional string version = 1;</code>
       */
      public Builder setVersion(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        version_ = value;
        onChanged();
        return this;
      }

      // optional string signature = 2;
      private Object signature_ = "";
      /**
       * <pre>
       *签名
       * </pre>
       *
       * <code>optional string signature = 2;</code>
       */
      public boolean hasSignature() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <pre>
       *签名
       * </pre>
       *
       * <code>optional string signature = 2;</code>
       */
      public String getSignature() {
        Object ref = signature_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          signature_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       *签名
       * </pre>
       *
       * <code>optional string signature = 2;</code>
       */
      public ByteString
          getSignatureBytes() {
        Object ref = signature_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          signature_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       *签名
       * </pre>
       *
       * <code>optional string signature = 2;</code>
       */
      public Builder setSignature(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        signature_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *签名
       * </pre>
       *
       * <code>optional string signature = 2;</code>
       */
      public Builder clearSignature() {
        bitField0_ = (bitField0_ & ~0x00000002);
        signature_ = getDefaultInstance().getSignature();
        onChanged();
        return this;
      }
      /**
       * <pre>
       *签名
       * </pre>
       *
       * <code>optional string signature = 2;</code>
       */
      public Builder setSignature(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        signature_ = value;
        onChanged();
        return this;
      }

      // optional int32 serialNo = 3;
      private int serialNo_ ;
      /**
       * <pre>
       *流水号 
       * </pre>
       *
       * <code>optional int32 serialNo = 3;</code>
       */
      public boolean hasSerialNo() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <pre>
       *流水号 
       * </pre>
       *
       * <code>optional int32 serialNo = 3;</code>
       */
      public int getSerialNo() {
        return serialNo_;
      }
      /**
       * <pre>
       *流水号 
       * </pre>
       *
       * <code>optional int32 serialNo = 3;</code>
       */
      public Builder setSerialNo(int value) {
        // int fields accept any value, including 0. Setting 0 still marks the field present, so it
        // is written even though it equals the default.
        bitField0_ |= 0x00000004;
        serialNo_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *流水号 
       * </pre>
       *
       * <code>optional int32 serialNo = 3;</code>
       */
      public Builder clearSerialNo() {
        bitField0_ = (bitField0_ & ~0x00000004);
        serialNo_ = 0;
        onChanged();
        return this;
      }

      // optional int32 timestamp = 4;
      private int timestamp_ ;
      /**
       * <pre>
       *时间戳 
       * </pre>
       *
       * <code>optional int32 timestamp = 4;</code>
       */
      public boolean hasTimestamp() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <pre>
       *时间戳 
       * </pre>
       *
       * <code>optional int32 timestamp = 4;</code>
       */
      public int getTimestamp() {
        return timestamp_;
      }
      /**
       * <pre>
       *时间戳 
       * </pre>
       *
       * <code>optional int32 timestamp = 4;</code>
       */
      public Builder setTimestamp(int value) {
        bitField0_ |= 0x00000008;
        timestamp_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *时间戳 
       * </pre>
       *
       * <code>optional int32 timestamp = 4;</code>
       */
      public Builder clearTimestamp() {
        bitField0_ = (bitField0_ & ~0x00000008);
        timestamp_ = 0;
        onChanged();
        return this;
      }

      // optional string checksum = 5;
      private Object checksum_ = "";
      /**
       * <code>optional string checksum = 5;</code>
       */
      public boolean hasChecksum() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional string checksum = 5;</code>
       */
      public String getChecksum() {
        Object ref = checksum_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          checksum_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string checksum = 5;</code>
       */
      public ByteString
          getChecksumBytes() {
        Object ref = checksum_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          checksum_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string checksum = 5;</code>
       */
      public Builder setChecksum(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        checksum_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string checksum = 5;</code>
       */
      public Builder clearChecksum() {
        bitField0_ = (bitField0_ & ~0x00000010);
        checksum_ = getDefaultInstance().getChecksum();
        onChanged();
        return this;
      }
      /**
       * <code>optional string checksum = 5;</code>
       */
      public Builder setChecksum(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        checksum_ = value;
        onChanged();
        return this;
      }

      // optional string salt = 6;
      private Object salt_ = "";
      /**
       * <pre>
       *盐值  
       * </pre>
       *
       * <code>optional string salt = 6;</code>
       */
      public boolean hasSalt() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <pre>
       *盐值  
       * </pre>
       *
       * <code>optional string salt = 6;</code>
       */
      public String getSalt() {
        Object ref = salt_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          salt_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       *盐值  
       * </pre>
       *
       * <code>optional string salt = 6;</code>
       */
      public ByteString
          getSaltBytes() {
        Object ref = salt_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          salt_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       *盐值  
       * </pre>
       *
       * <code>optional string salt = 6;</code>
       */
      public Builder setSalt(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
        salt_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *盐值  
       * </pre>
       *
       * <code>optional string salt = 6;</code>
       */
      public Builder clearSalt() {
        bitField0_ = (bitField0_ & ~0x00000020);
        salt_ = getDefaultInstance().getSalt();
        onChanged();
        return this;
      }
      /**
       * <pre>
       *盐值  
       * </pre>
       *
       * <code>optional string salt = 6;</code>
       */
      public Builder setSalt(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
        salt_ = value;
        onChanged();
        return this;
      }

      // optional .com.protobuf.test.PushRequest.entityEncodingFormat encryption = 7;
      private entityEncodingFormat encryption_ = entityEncodingFormat.JSON;
      /**
       * <pre>
       *加密方式  
       * </pre>
       *
       * <code>optional .com.protobuf.test.PushRequest.entityEncodingFormat encryption = 7;</code>
       */
      public boolean hasEncryption() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      /**
       * <pre>
       *加密方式  
       * </pre>
       *
       * <code>optional .com.protobuf.test.PushRequest.entityEncodingFormat encryption = 7;</code>
       */
      public entityEncodingFormat getEncryption() {
        return encryption_;
      }
      /**
       * <pre>
       *加密方式  
       * </pre>
       *
       * <code>optional .com.protobuf.test.PushRequest.entityEncodingFormat encryption = 7;</code>
       */
      public Builder setEncryption(entityEncodingFormat value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Any of the three constants is accepted. Setting JSON explicitly sets the bit, so writeTo
        // emits field 7 with value 0.
        bitField0_ |= 0x00000040;
        encryption_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *加密方式  
       * </pre>
       *
       * <code>optional .com.protobuf.test.PushRequest.entityEncodingFormat encryption = 7;</code>
       */
      public Builder clearEncryption() {
        bitField0_ = (bitField0_ & ~0x00000040);
        // Resets to JSON, the same default used by initFields and the field initialiser above.
        encryption_ = entityEncodingFormat.JSON;
        onChanged();
        return this;
      }

      // optional bytes entity = 8;
      private ByteString entity_ = ByteString.EMPTY;
      /**
       * <code>optional bytes entity = 8;</code>
       */
      public boolean hasEntity() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      /**
       * <code>optional bytes entity = 8;</code>
       */
      public ByteString getEntity() {
        return entity_;
      }
      /**
       * <code>optional bytes entity = 8;</code>
       */
      public Builder setEntity(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000080;
        entity_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional bytes entity = 8;</code>
       */
      public Builder clearEntity() {
        bitField0_ = (bitField0_ & ~0x00000080);
        // Resets to the default instance's payload, which is ByteString.EMPTY.
        entity_ = PushRequest.getDefaultInstance().getEntity();
        onChanged();
        return this;
      }
    }

    /**
     * Protobuf enum {@code com.protobuf.test.PushRequest.entityEncodingFormat}
     */
    public enum entityEncodingFormat implements ProtocolMessageEnum {
      /**
       * <code>JSON = 0;</code>
       */
      JSON(0, 0),
      /**
       * <code>JSON_AES = 1;</code>
       */
      JSON_AES(1, 1),
      /**
       * <code>JSON_RSA = 2;</code>
       */
      JSON_RSA(2, 2),;

      /**
       * <code>JSON = 0;</code>
       */
      public static final int JSON_VALUE = 0;
      /**
       * <code>JSON_AES = 1;</code>
       */
      public static final int JSON_AES_VALUE = 1;
      /**
       * <code>JSON_RSA = 2;</code>
       */
      public static final int JSON_RSA_VALUE = 2;


      /**
       * Returns the wire number, which writeTo and getSerializedSize use for field 7.
       */
      public final int getNumber() { return value; }

      /**
       * Maps a wire number to a constant and returns null for anything outside 0..2. The parsing
       * constructor relies on that null to send the number to unknown fields.
       */
      public static entityEncodingFormat valueOf(int value) {
        switch (value) {
          case 0: return JSON;
          case 1: return JSON_AES;
          case 2: return JSON_RSA;
          default: return null;
        }
      }

      /**
       * Gives the runtime a number-to-constant lookup, backed by the EncodingFormatValueMap
       * instance below.
       */
      public static Internal.EnumLiteMap<entityEncodingFormat>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static Internal.EnumLiteMap<entityEncodingFormat>
          internalValueMap = new EncodingFormatValueMap();

      public final com.google.protobuf.Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        // index is the constant's position in the descriptor's value list, which is different from
        // the wire number in general; here the two happen to match.
        return getDescriptor().getValues().get(index);
      }
      public final com.google.protobuf.Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static final com.google.protobuf.Descriptors.EnumDescriptor
          getDescriptor() {
        // This enum is the first enum declared inside PushRequest, so it is looked up at position
        // 0 of the message descriptor's enum types.
        return PushRequest.getDescriptor().getEnumTypes().get(0);
      }

      /**
       * Cached copy of values(), indexed by descriptor position, so the lookup below does not
       * allocate a new array on each call.
       */
      private static final entityEncodingFormat[] VALUES = values();

      public static entityEncodingFormat valueOf(
          com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
        // Rejects value descriptors from any other enum type, because their indexes would select
        // the wrong constant here.
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        return VALUES[desc.getIndex()];
      }

      private final int index;
      private final int value;

      /**
       * index drives descriptor lookups and value is the wire number. Each constant passes both.
       */
      private entityEncodingFormat(int index, int value) {
        this.index = index;
        this.value = value;
      }
    }

    static {
      // Runs once when PushRequest is loaded, building the shared default instance with the noInit
      // constructor and then filling its defaults.
      defaultInstance = new PushRequest(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read-only view that the message and Builder both implement, so code can read fields from
   * either one. Each has-method reports presence and each get-method returns the value or the
   * default.
   */
  public interface PushRequestOrBuilder
      extends MessageOrBuilder {

    // optional string version = 1;
    boolean hasVersion();
    String getVersion();
    ByteString
        getVersionBytes();

    // optional string signature = 2;
    boolean hasSignature();
    String getSignature();
    ByteString
        getSignatureBytes();

    // optional int32 serialNo = 3;
    boolean hasSerialNo();
    int getSerialNo();

    // optional int32 timestamp = 4;
    boolean hasTimestamp();
    int getTimestamp();

    // optional string checksum = 5;
    boolean hasChecksum();
    String getChecksum();
    ByteString
        getChecksumBytes();

    // optional string salt = 6;
    boolean hasSalt();
    String getSalt();
    ByteString
        getSaltBytes();

    // optional .com.protobuf.test.PushRequest.entityEncodingFormat encryption = 7;
    boolean hasEncryption();
    PushRequest.entityEncodingFormat getEncryption();

    // optional bytes entity = 8;
    boolean hasEntity();
    ByteString getEntity();
  }
  // Assigned by PushMessageDescriptorAssigner while the file descriptor is built.
  static Descriptors.Descriptor
    descriptor;
  /**
   * Reflection accessor table shared by PushRequest and its Builder. Their
   * internalGetFieldAccessorTable methods complete its setup the first time it is used.
   */
  static
      GeneratedMessage.FieldAccessorTable
    fieldAccessorTable;

  /**
   * File-level descriptor for this schema; set up once by the static block below.
   */
  public static Descriptors.FileDescriptor
  getDescriptor() {
    return fileDescriptor;
  }
  static Descriptors.FileDescriptor
      fileDescriptor;
  static {
    // Serialized descriptor of the schema, split into concatenated literals. It is parsed at class
    // load and must agree with the field numbers, types and enum values the code above hard-codes.
    String[] descriptorData = {
      "\n/com/umeng/message/protobuffer/PushReque" +
      "st.proto\022\021com.protobuf.test\"\215\002\n\013PushRequ" +
      "est\022\017\n\007version\030\001 \001(\t\022\021\n\tsignature\030\002 \001(\t\022\020" +
      "\n\010serialNo\030\003 \001(\005\022\021\n\ttimestamp\030\004 \001(\005\022\020\n\010ch" +
      "ecksum\030\005 \001(\t\022\014\n\004salt\030\006 \001(\t\022G\n\nencryption" +
      "\030\007 \001(\01623.com.protobuf.test.PushRequest.e" +
      "ntityEncodingFormat\022\016\n\006entity\030\010 \001(\f\"<\n\024e" +
      "ntityEncodingFormat\022\010\n\004JSON\020\000\022\014\n\010JSON_AE" +
      "S\020\001\022\014\n\010JSON_RSA\020\002B,\n\035com.umeng.message.p" +
      "rotobufferB\013PushMessage"
    };
    // Receives the built file descriptor, from which the static descriptor fields above are
    // filled.
    PushMessageDescriptorAssigner assigner =
      new PushMessageDescriptorAssigner();
    // The empty array means this schema imports no other descriptor files.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
  }
}
