package com.melbenix.home;

/**
 * Ids of the binding variables home's bindings use, alphabetical, 0 meaning all. They carry the
 * app-wide ids of the other modules' BR (com.melbenix.model.BR).
 */
public class BR {
  public static final int _all = 0;

  public static final int presenter = 62;

  public static final int vm = 104;
}
