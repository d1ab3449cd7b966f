/*
 * Builds page addresses by appending fixed paths to Settings.serverUrl.
 */
package com.milatec.store.config;

import com.milatec.frame.config.Settings;

/**
 * Pages served by the shop server.
 */
public class Urls {
    private static final Urls instance = new Urls();

    public static Urls getInstance() {
        return instance;
    }

    public String getUserAgreementUrl() {
        // No separator is added: a base of "s/" gives "s/page/agreement.html", but "s" gives
        // "spage/agreement.html".
        return Settings.serverUrl + "page/agreement.html";
    }

    public String getPrivacyPolicyUrl() {
        return Settings.serverUrl + "page/privacy.html";
    }
}
