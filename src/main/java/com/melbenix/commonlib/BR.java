/*
 * Gives each binding variable and bindable property of this module a fixed integer id, which data
 * binding uses to set a variable or to say which property changed.
 */
package com.melbenix.commonlib;

/**
 * Ids of this module's binding variables and bindable properties, in alphabetical order; 0 means all.
 */
public class BR {
  /**
   * Zero stands for a change of every property at once, so the named ids start at one.
   */
  public static final int _all = 0;

  public static final int choose = 1;

  public static final int collect = 2;

  public static final int commodityChoose = 3;

  public static final int completionProgress = 4;

  public static final int completionStatus = 5;

  public static final int cover = 6;

  public static final int coverUrl = 7;

  public static final int currentNum = 8;

  public static final int describe = 9;

  public static final int introduce = 10;

  public static final int itemHeight = 11;

  public static final int itemWidth = 12;

  public static final int lastReadRecord = 13;

  public static final int online = 14;

  public static final int path = 15;

  /**
   * The variable that layouts hand their clicks to, such as an ItemClickPresenter.
   */
  public static final int presenter = 16;

  public static final int readReply = 17;

  public static final int title = 18;

  public static final int totalNum = 19;

  public static final int updateState = 20;

  public static final int vidDescribe = 21;
}
