/*
 * Base popup for a data type T: the constructor inflates the content layout, wraps it in a
 * ViewHolder, builds a PopupWindow with shared defaults, and then hands off to subclass hooks. The
 * hooks run in a fixed order: isChangeAlpha, changePpwConfig, then initContentView, all from
 * inside this constructor. Later, setData routes values to bindData through the same holder.
 * Showing at a location can dim the host window when isChangeAlpha returned true, and onDismiss
 * restores full opacity before calling the dismiss hook.
 */
package com.milatec.store.ppw;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.TextView;

import com.milatec.store.R;
import com.milatec.store.utils.WindowUtils;

/**
 * ppw基类
 */

public abstract class BasePpw<T> implements OnDismissListener{

    /**
     * Root view inflated from the layout id; it becomes both the popup content and the root that
     * ViewHolder searches.
     */
    private View contentLayout;
    protected Context context;
    protected PopupWindow ppw;
    protected ViewHolder holder;

    /**
     * Cached once from isChangeAlpha during construction, so overriding that method has no effect
     * after the object exists.
     */
    private boolean isChange;

    public BasePpw(Context context, @LayoutRes int contentLayoutId) throws Resources.NotFoundException {
        this.context = context;

        // Inflated with no parent, so the layout's root layout params are not applied; the popup's
        // own width and height settings size it instead.
        contentLayout = LayoutInflater.from(context).inflate(contentLayoutId, null, false);
        if (contentLayout == null) {
            throw new Resources.NotFoundException(getString(R.string.unfound) + "contentLayoutId:" + contentLayoutId);
        }
        holder = new ViewHolder(contentLayout);
        // 初始化背景
        isChange = isChangeAlpha();
        ppw = new PopupWindow(context);

        initPpw(ppw);
        initContentView(holder);
    }

    /**
     * popupWindow配置
     */
    private void initPpw(PopupWindow ppw) {
        ppw.setContentView(contentLayout);
        // A non-null background is set along with outside-touchable so that touches outside the
        // popup can dismiss it.
        ppw.setBackgroundDrawable(new ColorDrawable());
        ppw.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        ppw.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        ppw.setFocusable(true);
        ppw.setTouchable(true);
        ppw.setOutsideTouchable(true);
        ppw.setOnDismissListener(this);

        // Subclass hook called last, so it can override any default set above.
        changePpwConfig(ppw);
    }

    /**
     * 初始化页面
     */
    protected abstract void initContentView(ViewHolder holder);

    /**
     * 是否改变背景透明度
     */
    public boolean isChangeAlpha() {
        return false;
    }

    /**
     * 设置默认ppw配置
     */
    protected abstract void changePpwConfig(PopupWindow ppw);

    /**
     * Does nothing if the popup is already showing, so repeated calls never dim the window twice.
     */
    public void showAtLocation(View parent, int gravity, int x, int y) {
        if (ppw == null || ppw.isShowing()) {
            return;
        }
        ppw.showAtLocation(parent, gravity, x, y);
        if (isChange) {
            WindowUtils.changedAlpha(context, 0.5f);
        }
    }

    public void showAsDropDown(View anchor, int xoff, int yoff) {
        if (ppw == null || ppw.isShowing()) {
            return;
        }
        // On N and later the height is capped to the space below the anchor's visible bottom edge.
        // For example, a 1920 px display height with an anchor bottom of 400 gives a 1520 px
        // popup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            // This replaces the WRAP_CONTENT height for all later shows of this popup.
            ppw.setHeight(height);
            ppw.showAsDropDown(anchor, xoff, yoff);
        } else {
            ppw.showAsDropDown(anchor, xoff, yoff);
        }
    }

    /**
     * * 快捷获取string值
     */
    public String getString(@StringRes int stringId) {
        return context.getResources().getString(stringId);
    }

    /**
     * 数据绑定
     */
    protected abstract void bindData(ViewHolder holder, T data);

    /**
     * Called by PopupWindow for every dismissal, whether it comes from close, an outside touch or
     * back, so alpha is restored on each path.
     */
    @Override
    public void onDismiss() {
        if (isChange) {
            WindowUtils.changedAlpha(context, 1f);
        }
        // Empty hook for subclasses; it runs after the alpha is restored.
        dismiss();
    }

    /**
     * 数据设置
     */
    public void setData(T data) {
        bindData(holder, data);
    }

    /**
     * 关闭Ppw
     */
    public void close() {
        // Dismissal is forwarded to PopupWindow, which then calls onDismiss.
        if (ppw != null && ppw.isShowing()) {
            ppw.dismiss();
        }
    }

    public void dismiss() {
    }

    /**
     * Looks up views by id under the content layout and caches them in a SparseArray, so each id
     * is searched for only once.
     */
    public class ViewHolder {
        private View contentView;
        private SparseArray<View> views;

        public ViewHolder(View contentView) {
            this.contentView = contentView;
            views = new SparseArray<>();
        }

        public <V extends View> V getView(@IdRes int viewId) throws Resources.NotFoundException {
            int index = views.indexOfKey(viewId);
            // A negative index means the id is not cached yet, so the view is found and stored
            // once.
            if (index < 0) {
                View view = contentView.findViewById(viewId);
                if (view == null) {
                    throw new Resources.NotFoundException(getString(R.string.unfound) + "viewId:" + viewId);
                }
                views.append(viewId, view);
            }
            // The cast is unchecked; asking for the wrong view type fails with ClassCastException
            // at the caller's assignment.
            return (V) views.get(viewId);
        }

        public void setText(@IdRes int viewId, String content) throws NullPointerException {
            // Null text is rejected with an exception rather than silently shown as empty.
            if (content == null) {
                throw new NullPointerException("content" + getString(R.string.is_null));
            }
            TextView view = getView(viewId);
            view.setText(content);
        }
    }
}
