// Stand-in for StringUtils of the in-house cn.zero.android.common library (not served by any registry).
package cn.zero.android.common.util;

public class StringUtils {

    /** True for null or "". */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }
}
