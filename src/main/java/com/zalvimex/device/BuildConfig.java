package com.zalvimex.device;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.zalvimex.device";
  public static final String BUILD_TYPE = "release";
  public static final boolean IS_SNAPSHOT_VERSION = false;
  public static final String SDK_VERSION = "2.0.4";
}
