package com.milatec.store.utils;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

public class WindowUtils {

    /**
     * Sets the alpha of the activity window, e.g. 0.5f to dim it behind a popup and 1f to restore.
     * A context that is not an Activity is left alone.
     */
    public static void changedAlpha(Context context, float alpha) {
        if (!(context instanceof Activity)) {
            return;
        }
        WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
        params.alpha = alpha;
        ((Activity) context).getWindow().setAttributes(params);
    }
}
