package com.datadog.trace.core;

public final class f {

  static {
    MetadataConsumer consumer = MetadataConsumer.NO_OP;
  }

  /** Hands the given object to the consumer as metadata. */
  public static void a(MetadataConsumer consumer, Object metadata) {
    // Throws ClassCastException unless metadata is a Metadata; null passes the cast unchanged.
    consumer.accept((Metadata) metadata);
  }

  /** Ignores the given metadata. */
  public static void b(Metadata metadata) {}
}
