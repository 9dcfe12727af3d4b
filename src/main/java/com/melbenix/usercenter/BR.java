/*
 * Holds the int ids that Android data binding uses for bindable properties, each name mapped to a
 * distinct number from 0 to 104. Code passes these ids to report which property changed, as with
 * the vm and presenter variables of the bind-email binding. The numbers follow the names sorted by
 * character code. Because static final ints are copied into the classes that read them, code built
 * against one numbering must be rebuilt after any value changes.
 */
package com.melbenix.usercenter;

/**
 * Values must stay distinct: a change listener compares the id it receives against these, so two
 * equal ids would make their properties indistinguishable.
 */
public class BR {
  /**
   * Id 0 stands for every property at once, so data binding treats a change reported with it as a
   * change to all bound values.
   */
  public static final int _all = 0;

  /**
   * A name starting with an underscore sorts ahead of lowercase ones because '_' is 95 and 'a' is
   * 97, so _all takes 0 and the named run starts at 1.
   */
  public static final int ac = 1;

  public static final int account = 2;

  public static final int accountBalance = 3;

  public static final int adNewUser = 4;

  public static final int adUser = 5;

  public static final int af_staining_d1 = 6;

  public static final int backgroundUrl = 7;

  public static final int bannerAdSwitch = 8;

  public static final int bearerTempToken = 9;

  public static final int bearerToken = 10;

  public static final int bonusBalance = 11;

  public static final int boughtVip = 12;

  public static final int choose = 13;

  public static final int coinsBalance = 14;

  public static final int coinsBonusBalance = 15;

  public static final int collect = 16;

  public static final int commodityChoose = 17;

  public static final int completionProgress = 18;

  public static final int completionStatus = 19;

  public static final int consumptionCoefficient = 20;

  public static final int cover = 21;

  public static final int coverUrl = 22;

  public static final int currentNum = 23;

  public static final int describe = 24;

  public static final int email = 25;

  public static final int enableVipSkin = 26;

  public static final int fbFollow = 27;

  public static final int firstDramaPlay = 28;

  /**
   * firstDramaPlay2 falls between firstDramaPlay and firstDramaPlayNew: the shorter name sorts
   * first, then '2' (50) sorts before 'N' (78).
   */
  public static final int firstDramaPlay2 = 29;

  public static final int firstDramaPlayNew = 30;

  public static final int firstMainDrama = 31;

  public static final int firstPurchasePop = 32;

  public static final int googleSub = 33;

  public static final int googleSubPurchaseToken = 34;

  public static final int googleSubSku = 35;

  public static final int groupId = 36;

  public static final int hm_value = 37;

  public static final int introduce = 38;

  public static final int item = 39;

  public static final int itemHeight = 40;

  public static final int itemWidth = 41;

  public static final int jinBiQuZhi = 42;

  public static final int jumpDiscover = 43;

  public static final int lastReadRecord = 44;

  public static final int lastShowTab = 45;

  public static final int loc = 46;

  public static final int login = 47;

  public static final int loginChangeState = 48;

  public static final int loginType = 49;

  public static final int mediaType = 50;

  public static final int memberGroup = 51;

  public static final int newUser = 52;

  public static final int newUserRecommend = 53;

  public static final int noAdVipDueTime = 54;

  public static final int noAdVipisNoAdVi = 55;

  public static final int online = 56;

  public static final int openAd = 57;

  public static final int openId = 58;

  public static final int paidUser = 59;

  public static final int path = 60;

  public static final int personalProfile = 61;

  /**
   * Id 62 names the presenter variable that ActivityBindEmailBinding keeps in its mPresenter
   * field.
   */
  public static final int presenter = 62;

  public static final int readReply = 63;

  public static final int readVipChapter = 64;

  public static final int showDramaPlayAD = 65;

  public static final int showGooglePay = 66;

  public static final int showInterstitialAD = 67;

  public static final int showPaypal = 68;

  public static final int showPingJiaDialog = 69;

  public static final int showPingJiaDialogSwitch = 70;

  public static final int showRewards = 71;

  public static final int showSplashAd = 72;

  public static final int showTab = 73;

  public static final int signAble = 74;

  public static final int singleMode = 75;

  public static final int stainingTimeStamp = 76;

  public static final int title = 77;

  public static final int todayCanGetBonusNums = 78;

  public static final int todayIsGetGiveBonus = 79;

  public static final int totalNum = 80;

  public static final int touristId = 81;

  public static final int type = 82;

  /**
   * uM_Key_VideoID follows type because 'u' comes after 't', and precedes unreadFeedbackNumber
   * because 'M' (77) is below 'n' (110).
   */
  public static final int uM_Key_VideoID = 83;

  public static final int uM_Key_VideoName = 84;

  public static final int uM_Key_nEpisode = 85;

  public static final int unreadFeedbackNumber = 86;

  public static final int updateState = 87;

  public static final int userAdType = 88;

  public static final int userAgentString = 89;

  public static final int userAvatar = 90;

  public static final int userChannel = 91;

  public static final int userId = 92;

  public static final int userInit = 93;

  public static final int userNickname = 94;

  public static final int userSite = 95;

  public static final int userValueGroupId = 96;

  public static final int vidDescribe = 97;

  public static final int videoSpeedStartTime = 98;

  public static final int videoType = 99;

  public static final int vipExpirationTime = 100;

  public static final int vipType = 101;

  public static final int vipTypeB = 102;

  public static final int vipTypeC = 103;

  /**
   * vm is the largest id, 104, so the table holds 105 ids counting _all; it names the variable
   * held in ActivityBindEmailBinding's mVm.
   */
  public static final int vm = 104;
}
