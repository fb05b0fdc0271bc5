/*
 * Empty final class with no fields, methods or behavior of its own.
 */
package com.galvivio.zzsport.stream.adapter;

public final class StreamAdapterPlaceholder {}
