/*
 * Static shortcuts that read a color or a string resource by id through the given context.
 */
package com.milatec.store.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;

public class ResourceUtils {

    public static int getColor(Context context, int colorResId) {
        // ContextCompat picks the platform call that fits the running version.
        return ContextCompat.getColor(context, colorResId);
    }

    public static String getString(Context context, int stringResId) {
        return context.getString(stringResId);
    }
}
