package com.landetec.matterhorn;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.landetec.matterhorn";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 5232;
  public static final String VERSION_NAME = "2.1.7";
  public static final boolean IS_NEW_ARCHITECTURE_ENABLED = false;
}
