package com.melbenix.drama;

/**
 * Ids of the binding variables and bindable properties drama's bindings use, alphabetical, 0 meaning
 * all. They carry the app-wide ids of the other modules' BR (com.melbenix.model.BR), so a change a
 * model bean notifies reaches drama's bindings under the same id.
 */
public class BR {
  public static final int _all = 0;

  public static final int completionStatus = 19;

  public static final int cover = 21;

  public static final int introduce = 38;

  public static final int item = 39;

  public static final int lastReadRecord = 44;

  public static final int presenter = 62;

  public static final int title = 77;

  public static final int totalNum = 80;

  public static final int updateState = 87;

  public static final int vm = 104;
}
