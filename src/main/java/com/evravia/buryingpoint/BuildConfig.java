package com.evravia.buryingpoint;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.evravia.buryingpoint";
  public static final String BUILD_TYPE = "release";
  public static final String CHANNEL = "cn";
}
