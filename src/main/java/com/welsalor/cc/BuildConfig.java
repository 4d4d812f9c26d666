package com.welsalor.cc;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
