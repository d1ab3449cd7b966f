/*
 * Loads an image from a URL or a drawable resource into an ImageView with Glide, bound to the
 * view's context; both paths share one set of request options.
 */
package com.milatec.frame.image;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * placeholderResId is shown while loading and on failure; 0 means none.
 */
public class ImageLoader {

    public static void loadUrl2Image(String url, ImageView view, int placeholderResId) {
        Glide.with(view.getContext()).load(url).apply(options(placeholderResId)).into(view);
    }

    public static void loadResId2Image(int resId, ImageView view, int placeholderResId) {
        Glide.with(view.getContext()).load(resId).apply(options(placeholderResId)).into(view);
    }

    private static RequestOptions options(int placeholderResId) {
        // One resource serves as both placeholder and error image, so a failed load leaves the
        // placeholder showing.
        return new RequestOptions().placeholder(placeholderResId).error(placeholderResId);
    }
}
