// Stand-in for ListUtils of the in-house cn.zero.android.common library (not served by any registry).
package cn.zero.android.common.util;

import java.util.List;

public class ListUtils {

    /** A null list counts as empty. */
    public static <V> int getSize(List<V> sourceList) {
        return sourceList == null ? 0 : sourceList.size();
    }

    public static <V> boolean isEmpty(List<V> sourceList) {
        return getSize(sourceList) == 0;
    }
}
