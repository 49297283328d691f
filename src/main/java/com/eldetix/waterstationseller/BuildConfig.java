package com.eldetix.waterstationseller;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.todo.vvrentalnumber";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "yingyongbao";
    public static final int VERSION_CODE = 26;
    public static final String VERSION_NAME = "5.2.1";
}
