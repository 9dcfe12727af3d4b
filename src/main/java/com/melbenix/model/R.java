package com.melbenix.model;

public final class R {
  private R() {
  }

  public static final class id {
    public static final int dataBinding = 2131362466;

    public static final int onAttachStateChangeListener = 2131363040;

    public static final int onDateChanged = 2131363041;

    public static final int textWatcher = 2131363275;

    public static final int view_tree_lifecycle_owner = 2131363711;

    public static final int view_tree_view_model_store_owner = 2131363714;

    private id() {
    }
  }

  public static final class string {
    public static final int androidx_startup = 2131886143;

    private string() {
    }
  }
}
