/*
 * Shows the first-run guide: a full-screen banner pages through three drawables, and a button
 * appears only on the last page. The button opens the main screen and closes the guide.
 * initialized() fills imagesIds, onCreateActivity hands that list to the banner, and the banner's
 * page callbacks in onPageSelected toggle the button. Opening the guide stores "isFirst5" as
 * false, which is the preference the splash screen reads to decide whether to show the guide
 * again.
 */
package com.milatec.store.ui.loading;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.zero.android.common.util.PreferencesUtils;
import cn.zero.android.common.view.banner.ConvenientBanner;
import cn.zero.android.common.view.banner.holder.CBViewHolderCreator;
import cn.zero.android.common.view.banner.holder.Holder;
import cn.zero.android.common.view.banner.listener.OnPageChangeListener;

import com.milatec.frame.ui.BasePresenter;
import com.milatec.store.BaseAty;
import com.milatec.store.MainAty;
import com.milatec.store.R;

import java.util.ArrayList;
import java.util.List;

public class GuideAty extends BaseAty implements OnPageChangeListener {


    /**
     * Banner that pages through imagesIds using ViewHolder for each page.
     */
    @BindView(R.id.guide_conbanner_content)
    ConvenientBanner guideConbannerContent;
    /**
     * Entry button, shown only while the last page is selected.
     */
    @BindView(R.id.guide_view_btn)
    View guideViewBtn;
    /**
     * Drawable resource ids, one per guide page, in display order.
     */
    private List<Integer> imagesIds;

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        mActionBar.hide();
        //隐藏状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The flag is cleared as soon as the guide opens, not when the button is tapped, so
        // leaving the guide early still skips it on the next launch.
        PreferencesUtils.putBoolean(this, "isFirst5", false);
        // The page list comes from imagesIds, so initialized() must already have filled it; each
        // page inflates item_banner and is bound through ViewHolder.
        guideConbannerContent.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                return new ViewHolder(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_banner;
            }

        }, imagesIds);
        guideConbannerContent.setOnPageChangeListener(GuideAty.this);
    }

    @Override
    protected void initialized() {
        // The order added here is the page order, and the size sets which position counts as last
        // in onPageSelected.
        imagesIds = new ArrayList<>();
        imagesIds.add(R.drawable.guide_one);
        imagesIds.add(R.drawable.guide_two);
        imagesIds.add(R.drawable.guide_three);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_guide;
    }

    /**
     * The guide has no presenter.
     */
    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

    }

    @Override
    public void onPageSelected(int position) {
        // With three images, position 2 shows the button and positions 0 and 1 hide it; GONE also
        // removes it from layout.
        if (position == imagesIds.size() - 1) {
            guideViewBtn.setVisibility(View.VISIBLE);
        } else {
            guideViewBtn.setVisibility(View.GONE);
        }
    }

    @Override
    protected void requestData() {

    }


    /**
     * Binds one banner page: looks up the ImageView once, then sets each page's drawable id on it.
     */
    class ViewHolder extends Holder<Integer> {
        private ImageView itemImageView;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            itemImageView = (ImageView) itemView.findViewById(R.id.item_banner_imageview);
            // FIT_XY stretches the image to fill the view without keeping its aspect ratio.
            itemImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }

        @Override
        public void updateUI(Integer data) {
            // data is a drawable resource id taken from imagesIds.
            itemImageView.setImageResource(data);

        }
    }

    @OnClick(R.id.guide_view_btn)
    public void onViewClicked() {
        startActivity(MainAty.class, null);
        // Finishing removes the guide from the back stack, so Back from the main screen does not
        // return here.
        finish();
    }
}
