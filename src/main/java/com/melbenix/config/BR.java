package com.melbenix.config;

/**
 * Ids of this module's binding variables and bindable properties, in alphabetical order; 0 means all.
 */
public class BR {
  public static final int _all = 0;

  public static final int presenter = 1;
}
