package com.milatec.frame.tool;

import android.widget.TextView;

public class Commonly {

    /**
     * The view's text, trimmed; never null.
     */
    public static String getViewText(TextView view) {
        return view.getText().toString().trim();
    }
}
