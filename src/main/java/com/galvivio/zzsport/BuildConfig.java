package com.galvivio.zzsport;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.galvivio.zzsport";
  public static final String BUILD_TYPE = "release";
  public static final String BUILD_TIME = "261020093233";
}
