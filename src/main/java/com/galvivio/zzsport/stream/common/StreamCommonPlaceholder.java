package com.galvivio.zzsport.stream.common;

public final class StreamCommonPlaceholder {}
