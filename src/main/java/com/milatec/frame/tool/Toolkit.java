package com.milatec.frame.tool;

import android.content.Context;

public class Toolkit {

    /**
     * The id resource named idName in the app's package, 0 when there is none.
     */
    public static int getViewRes(Context context, String idName) {
        return context.getResources().getIdentifier(idName, "id", context.getPackageName());
    }
}
