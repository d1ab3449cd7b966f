// Stand-in for GSONUtils of the in-house cn.zero.android.common library (not served by any registry): hands on to Gson.
package cn.zero.android.common.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class GSONUtils {

    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Type typeOfT) {
        return GSON.fromJson(json, typeOfT);
    }

    public static String toJson(Object src, Type typeOfSrc) {
        return GSON.toJson(src, typeOfSrc);
    }
}
