/*
 * Pages a fixed list of PhotoView instances in a ViewPager. It adds the stored view to the
 * container when a page is created and removes it when the page is destroyed, so each view is
 * reused rather than rebuilt.
 */
package com.milatec.store.ui.photoview;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.milatec.store.view.photoview.PhotoView;

import java.util.List;

public class PhotoViewAdap extends PagerAdapter {
    public List<PhotoView> views;

    public PhotoViewAdap(List<PhotoView> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views != null ? views.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // instantiateItem returns the page view itself as the key, so comparing by identity
        // matches it.
        return arg0 == arg1;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);

    }
}
