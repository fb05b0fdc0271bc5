package com.galvivio.zzlogin;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TIME = "261020093236";
  public static final String BUILD_TYPE = "release";
  public static final String LIBRARY_PACKAGE_NAME = "com.galvivio.zzlogin";
}
