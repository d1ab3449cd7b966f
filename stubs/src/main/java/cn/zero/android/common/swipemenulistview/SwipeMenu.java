// Stand-in for the in-house cn.zero.android.common library (not served by any registry): the items of one row's menu.
package cn.zero.android.common.swipemenulistview;

import java.util.ArrayList;
import java.util.List;

public class SwipeMenu {

    final List<SwipeMenuItem> items = new ArrayList<>();

    public void addMenuItem(SwipeMenuItem item) {
        items.add(item);
    }
}
