package com.calnorix.pony_modskins;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.pony_modskins";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "Ver1.134";
  public static final int VERSION_CODE = 1134;
}
