/*
 * Stores a consent flag in the "project_cache" preferences, read on each call rather than cached
 * in a field.
 */
package com.milatec.store.config;

import android.content.Context;
import android.content.SharedPreferences;

import org.xutils.x;

/**
 * Flags kept across restarts.
 */
public class ProjectCache {
    private static final String KEY_CONSENT_AGREEMENT = "consent_agreement";

    /**
     * Returns false until setConsentAgreement(true) has run.
     */
    public static boolean isConsentAgreement() {
        return prefs().getBoolean(KEY_CONSENT_AGREEMENT, false);
    }

    public static void setConsentAgreement(boolean consent) {
        // apply writes memory at once and disk later, so an immediate read sees the new value.
        prefs().edit().putBoolean(KEY_CONSENT_AGREEMENT, consent).apply();
    }

    private static SharedPreferences prefs() {
        return x.app().getSharedPreferences("project_cache", Context.MODE_PRIVATE);
    }
}
