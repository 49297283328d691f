/*
 * Holds the base domain URL and the string code "0", which is named for request success.
 */
package com.eldetix.waterstationseller.mvp.ui;

/**
 * <p>Description: Api，主要为了获取到域名 </p>
 */

public interface Api {
    String APP_DOMAIN = "https://api.github.com";


    String RequestSuccess = "0";

}
