package com.melbenix.drama;

/** The drama module's build constants (Gradle generated this class); the app's version name. */
public final class BuildConfig {
  public static final String VERSION_NAME = "1.0.0";
}
