// Stand-in for the in-house cn.zero.android.common library (not served by any registry): fills the menu of each row.
package cn.zero.android.common.swipemenulistview;

public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
