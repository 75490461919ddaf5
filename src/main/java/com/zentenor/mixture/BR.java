/*
 * Assigns each of 201 names a distinct int id as public static final constants, in a class with no
 * methods or state. Ids run consecutively from 0 to 200 with no gaps or repeats. They follow the
 * case-sensitive character order of the names, so each id equals the number of names that sort
 * before it.
 */
package com.zentenor.mixture;

public class BR {
  /**
   * The underscore sorts ahead of every lowercase letter, so _all takes the lowest id, 0; it is
   * the only name that does not start with a lowercase letter.
   */
  public static final int _all = 0;

  /**
   * Order is decided by the first differing character: accessCompletedState and accountExist share
   * acc, then 'e' precedes 'o', giving 1 and 2.
   */
  public static final int accessCompletedState = 1;

  public static final int accountExist = 2;

  public static final int actionHandler = 3;

  public static final int actionView = 4;

  public static final int activeTabs = 5;

  public static final int address = 6;

  public static final int administrationInfo = 7;

  public static final int articleAdmin = 8;

  public static final int articleAdminDetails = 9;

  public static final int articleCities = 10;

  public static final int articleCity = 11;

  public static final int articleDescription = 12;

  public static final int articleDetails = 13;

  public static final int articleId = 14;

  public static final int articles = 15;

  public static final int articlesMore = 16;

  public static final int attachAccount = 17;

  public static final int attachment = 18;

  public static final int attachments = 19;

  public static final int award = 20;

  /**
   * Each field is a compile-time constant, so Java copies its value into every class that reads
   * it. Inserting or removing a name renumbers all later ids, and classes compiled against the old
   * numbering keep stale values until they are recompiled.
   */
  public static final int backgroundResId = 21;

  public static final int btnSaveEnabled = 22;

  public static final int canChangePass = 23;

  public static final int categories = 24;

  public static final int category = 25;

  public static final int categoryTitle = 26;

  public static final int checked = 27;

  public static final int choosenCity = 28;

  public static final int cities = 29;

  public static final int city = 30;

  public static final int cityId = 31;

  public static final int cityInfo = 32;

  public static final int claimDetail = 33;

  public static final int claimGroup = 34;

  public static final int claimGroups = 35;

  public static final int claimId = 36;

  public static final int claimNoticesCounter = 37;

  public static final int claimSelector = 38;

  /**
   * Comparison is by character code, not case-insensitive: claimType (39) and claimTypes (40)
   * precede claims (41) because uppercase 'T' sorts before lowercase 's'.
   */
  public static final int claimType = 39;

  public static final int claimTypes = 40;

  public static final int claims = 41;

  public static final int claimsListFilter = 42;

  public static final int code = 43;

  public static final int company = 44;

  public static final int content = 45;

  public static final int contentPadding = 46;

  public static final int coolDownTime = 47;

  public static final int count = 48;

  public static final int countLike = 49;

  /**
   * A name that is a prefix of another sorts first: counter gets 50 and counterHomes 51, and the
   * same holds for notices and noticesAdministrationEnabled, time and timerStartTime, and urls and
   * urlsArr.
   */
  public static final int counter = 50;

  public static final int counterHomes = 51;

  public static final int counterVisibility = 52;

  public static final int currentPage = 53;

  public static final int currentPass = 54;

  public static final int currentPosition = 55;

  public static final int data = 56;

  public static final int dataState = 57;

  public static final int defaultCityEnabled = 58;

  public static final int denyModules = 59;

  public static final int desc = 60;

  public static final int district = 61;

  public static final int districts = 62;

  public static final int div = 63;

  public static final int doctor = 64;

  public static final int emailSource = 65;

  public static final int error = 66;

  public static final int errorLoadMore = 67;

  public static final int errorObtainSettings = 68;

  public static final int errorReady = 69;

  public static final int favCount = 70;

  public static final int favorite = 71;

  public static final int feedItems = 72;

  public static final int file = 73;

  public static final int filter = 74;

  public static final int filteredHouses = 75;

  public static final int flatNumber = 76;

  public static final int footer = 77;

  public static final int gcmTokenDelivered = 78;

  public static final int hasClaims = 79;

  public static final int header = 80;

  public static final int home = 81;

  public static final int homeContacts = 82;

  public static final int homeForm = 83;

  public static final int homeId = 84;

  public static final int homeInfo = 85;

  /**
   * Same rule again: the uppercase N after home keeps homeNoticesCounter at 86, ahead of homes at
   * 87.
   */
  public static final int homeNoticesCounter = 86;

  public static final int homes = 87;

  public static final int homesMore = 88;

  public static final int house = 89;

  public static final int incident = 90;

  public static final int incidentsAvailable = 91;

  public static final int incidentsCounter = 92;

  public static final int isEmailRegistration = 93;

  /**
   * 'B' precedes 'E', so isEsiaBtnVisible (94) comes before isEsiaEnabled (95).
   */
  public static final int isEsiaBtnVisible = 94;

  public static final int isEsiaEnabled = 95;

  /**
   * Digits sort before letters, and isExpandedVar1 and isExpandedVar2 are ordered as 96 and 97 by
   * their final digit.
   */
  public static final int isExpandedVar1 = 96;

  public static final int isExpandedVar2 = 97;

  public static final int isFirstItem = 98;

  public static final int isImportant = 99;

  public static final int isOurProjectsEnabled = 100;

  public static final int isShowVar2p2 = 101;

  public static final int isSignUpMode = 102;

  public static final int item = 103;

  public static final int itemData = 104;

  public static final int layoutState = 105;

  public static final int limitReached = 106;

  public static final int listVisibility = 107;

  public static final int loadingNextPage = 108;

  public static final int map = 109;

  public static final int my = 110;

  public static final int newPass = 111;

  public static final int nextPage = 112;

  public static final int notice = 113;

  public static final int notices = 114;

  public static final int noticesAdministrationEnabled = 115;

  public static final int noticesEnabled = 116;

  public static final int noticesMore = 117;

  public static final int noticesUkEnabled = 118;

  public static final int notificationsCounter = 119;

  public static final int object = 120;

  public static final int ownType = 121;

  public static final int pageCount = 122;

  public static final int passport = 123;

  public static final int password = 124;

  public static final int phoneOrEmail = 125;

  public static final int phonePanelState = 126;

  public static final int photoNew = 127;

  public static final int photoUrl = 128;

  public static final int police = 129;

  public static final int position = 130;

  public static final int problemDescription = 131;

  public static final int progressNextStep = 132;

  public static final int qa = 133;

  public static final int readyEnabled = 134;

  public static final int repairWorksCounter = 135;

  public static final int repeat = 136;

  /**
   * repeat (136) precedes repeatPass (137). The ids currentPass, newPass and repeatPass are spread
   * across 54, 111 and 137 because numbering follows spelling, not meaning.
   */
  public static final int repeatPass = 137;

  public static final int requestFromBottomPane = 138;

  public static final int resendVisibility = 139;

  public static final int restoreMode = 140;

  public static final int resultDelete = 141;

  public static final int resultSetSettings = 142;

  /**
   * The selectedXxx group, 143 to 146, is ordered by the capital after selected: City, District,
   * House, Street. selector follows at 147 because 'e' precedes 'o'.
   */
  public static final int selectedCity = 143;

  public static final int selectedDistrict = 144;

  public static final int selectedHouse = 145;

  public static final int selectedStreet = 146;

  public static final int selector = 147;

  public static final int selectors = 148;

  public static final int settings = 149;

  public static final int socialType = 150;

  public static final int soundsEnabled = 151;

  /**
   * state (152) precedes every stateXxx name, and those order among themselves by their suffixes,
   * Approve through Save, as 153 to 161.
   */
  public static final int state = 152;

  public static final int stateApprove = 153;

  public static final int stateCompleted = 154;

  public static final int stateConfirm = 155;

  public static final int stateLoadMore = 156;

  public static final int stateMore = 157;

  public static final int stateReady = 158;

  public static final int stateRefresh = 159;

  public static final int stateResend = 160;

  public static final int stateSave = 161;

  public static final int statusBarBackgroundVisible = 162;

  /**
   * Digit characters rank below uppercase letters, so step2Enabled and step3Enabled (163, 164)
   * come before stepFinalEnabled (165).
   */
  public static final int step2Enabled = 163;

  public static final int step3Enabled = 164;

  public static final int stepFinalEnabled = 165;

  public static final int street = 166;

  public static final int streetId = 167;

  public static final int streets = 168;

  public static final int target = 169;

  public static final int ticketsCounter = 170;

  public static final int time = 171;

  public static final int timerStartTime = 172;

  public static final int timerTimeStr = 173;

  public static final int timerVisibility = 174;

  public static final int title = 175;

  public static final int toolbarBackground = 176;

  public static final int topicsTitle = 177;

  public static final int totalCount = 178;

  /**
   * totalNotice (179) and totalNotices (180) are separate ids that differ only by the trailing s,
   * so using the wrong one compiles without error and refers to a different name.
   */
  public static final int totalNotice = 179;

  public static final int totalNotices = 180;

  public static final int type = 181;

  public static final int ukNews = 182;

  public static final int ukNewsDetails = 183;

  public static final int unread = 184;

  public static final int unreadCounter = 185;

  public static final int updateInfo = 186;

  public static final int urls = 187;

  public static final int urlsArr = 188;

  public static final int userAddress = 189;

  public static final int userFullInfo = 190;

  public static final int userProfile = 191;

  public static final int valid = 192;

  public static final int version = 193;

  public static final int vibrationEnabled = 194;

  public static final int video = 195;

  public static final int viewAction = 196;

  public static final int viewModel = 197;

  public static final int visible = 198;

  public static final int vm = 199;

  /**
   * The last name in sort order holds the highest id, 200, so the ids cover 0 through 200, and a
   * new name sorting after this one would take 201.
   */
  public static final int votingCounter = 200;
}
