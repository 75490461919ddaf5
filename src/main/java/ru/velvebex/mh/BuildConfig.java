package ru.velvebex.mh;

public final class BuildConfig {
  public static final String AGREEMENT_URL = "https://portal.example/rules/agreement";

  public static final String API_ENDPOINT = "https://api.portal.example";

  public static final String API_RES_ENDPOINT = "https://static.portal.example";

  public static final String API_UPLOAD = "https://file.portal.example";

  public static final String APPLICATION_ID = "ru.velvebex.mh";

  public static final String BUILD_TYPE = "release";

  public static final boolean DEBUG = false;

  public static final int DEFAULT_CITY_ID = 657;

  public static final String DEFAULT_CITY_NAME = "\u041a\u043e\u0441\u0442\u0440\u043e\u043c\u0430";

  public static final String FLAVOR = "baseProd";

  public static final String FLAVOR_environment = "prod";

  public static final String FLAVOR_project = "base";

  public static final String HOST = "portal.example";

  public static final String POLICY_URL = "https://portal.example/rules/personal-date";

  public static final int VERSION_CODE = 133;

  public static final String VERSION_NAME = "1.12.10";

  public static final Boolean DEFAULT_CITY_ENABLED = false;

  public static final Boolean ESIA_ENABLED = false;

  public static final Boolean LIGHT_MENU = false;

  public static final Boolean MENU_OUR_PROJECTS_ENABLED = true;

  public static final Boolean MODERN_CITY_SELECTOR = true;
}
