package com.galvivio.sport;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String APPLICATION_ID = "com.venviweiqdazas.sport";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "noliveCn";

  public static final int VERSION_CODE = 140;

  public static final String VERSION_NAME = "2.8.0";

  public static final String FLAVOR_hasLive = "nolive";

  public static final String FLAVOR_sport = "cn";
}
