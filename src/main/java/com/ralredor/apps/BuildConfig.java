package com.ralredor.apps;

/* Automatically generated file. DO NOT MODIFY */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ralredor.apps.selfie.camera.effects.photo.collage.emoji.stickers";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.0.65";
  public static final int VERSION_CODE = '\u0041';
}
