package com.quanevan.myapp;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.quanevan.myapp";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 242;
  public static final String VERSION_NAME = "2.4.2";
  public static final String OAK = "YOUR_APP_KEY";
  public static final String UTSVersion = "37333037413831";
}
