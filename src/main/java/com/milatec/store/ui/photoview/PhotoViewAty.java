/*
 * Full-screen image viewer that reads a list of image URLs from the "data" extra, makes one
 * PhotoView per URL loaded by Glide, and pages them in a BigPhotoViewPager through PhotoViewAdap.
 * The start page comes from the "pos" extra, a text counter shows the current page over the total,
 * and tapping a photo closes the activity. requestData() relies on viewPager and tvNumber, which
 * are found in initialized().
 */
package com.milatec.store.ui.photoview;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import cn.zero.android.common.util.ListUtils;

import com.bumptech.glide.Glide;
import com.milatec.frame.tool.AppManager;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.store.BaseAty;
import com.milatec.store.R;
import com.milatec.store.view.photoview.PhotoView;
import com.milatec.store.view.photoview.PhotoViewAttacher;

import java.util.ArrayList;
import java.util.List;

public class PhotoViewAty extends BaseAty {

    BigPhotoViewPager viewPager;

    private List<PhotoView> lists;
    TextView tvNumber;

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_photoview;
    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initialized() {
        mActionBar.hide();
        viewPager = findViewById(R.id.photoview_vp_page);
        tvNumber =  findViewById(R.id.photoview_tv_number);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void requestData() {
        final ArrayList<String> data = getIntent().getStringArrayListExtra("data");
        Log.e("TAG", "数据s大小s=" + data.size());
        lists = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            final PhotoView photoView = new PhotoView(this);
            // Glide is given the application context, so the load isn't tied to this activity's
            // lifecycle.
            Glide.with(getApplicationContext()).load(data.get(i)).into(photoView);
            lists.add(photoView);
            photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    // Closes this viewer through AppManager when a tap lands on the image.
                    AppManager.getInstance().killActivity(PhotoViewAty.this);
                }

                @Override
                public void onOutsidePhotoTap() {

                }
            });
        }

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the counter in step with swipes; data is final so this listener can read
                // its size.
                updataNumber(data.size(), position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoViewAty.this.finish();
            }
        });
        viewPager.setCurrentItem(getIntent().getIntExtra("pos", 0));
        viewPager.setAdapter(new PhotoViewAdap(lists));
        updataNumber(data.size(), getIntent().getIntExtra("pos", 0));
        // Repeated after setAdapter, because the pager can only select the "pos" page once it has
        // pages; the counter above was set from the same extra, so both agree on the start page.
        viewPager.setCurrentItem(getIntent().getIntExtra("pos", 0));

    }


    private void updataNumber(int size, int position) {
        // Turns the zero-based position into a 1-based label: position 2 of 5 adds to 3 before the
        // string joins, showing "3/5".
        tvNumber.setText(position + 1 + "/" + size);
    }


    @Override
    protected void onDestroy() {
        // Empties and drops the PhotoView list so the views and their loaded images can be
        // collected once the activity is gone.
        if (ListUtils.getSize(lists) > 0) {
            lists.clear();
        }
        lists = null;
        super.onDestroy();
        System.gc();
    }
}
