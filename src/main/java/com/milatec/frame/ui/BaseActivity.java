package com.milatec.frame.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.milatec.frame.tool.AppManager;

/**
 * Base screen. onCreate sets the layout and makes the presenter; subclasses bind their views after
 * super.onCreate, and initialized, onCreateActivity and requestData follow in onPostCreate.
 */
public abstract class BaseActivity<V extends BaseView, P extends BasePresenter> extends AppCompatActivity implements BaseView {

    protected P presenter;
    protected ActionBar mActionBar;
    /**
     * finish() plays the exit transition only while this is true.
     */
    protected boolean hasAnimiation = true;
    private Dialog progress;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
        initStatusBar();
        setContentView(getLayoutResId());
        mActionBar = getSupportActionBar();
        // A screen with its own title bar hides the action bar.
        if (getTitlebarResId() != 0 && mActionBar != null) {
            mActionBar.hide();
        }
        presenter = getPresenter();
        if (presenter != null) {
            presenter.view = this;
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        initialized();
        onCreateActivity(savedInstanceState);
        requestData();
    }

    /**
     * The action bar's up arrow, which most screens turn on, goes back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void initStatusBar() {
        Window window = getWindow();
        if (translucentStatusBar() && Build.VERSION.SDK_INT >= 19) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // Dark icons need a light bar.
        if (isStatusBarDark() && Build.VERSION.SDK_INT >= 23) {
            if (!translucentStatusBar()) {
                window.setStatusBarColor(Color.WHITE);
            }
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    protected abstract int getLayoutResId();

    /**
     * May return null: the screen then has no presenter.
     */
    protected abstract P getPresenter();

    protected abstract void onCreateActivity(Bundle savedInstanceState);

    protected abstract void initialized();

    /**
     * The initial load, run once.
     */
    protected abstract void requestData();

    /**
     * Dark status-bar icons on a light bar.
     */
    protected boolean isStatusBarDark() {
        return false;
    }

    /**
     * The layout draws under a translucent status bar.
     */
    protected boolean translucentStatusBar() {
        return false;
    }

    /**
     * Id of the layout's own title bar; 0 keeps the action bar.
     */
    protected int getTitlebarResId() {
        return 0;
    }

    /**
     * Id of the view addFragment puts fragments in.
     */
    protected int getFragmentContainerId() {
        return 0;
    }

    /**
     * Shows the fragment of the class in the container, reusing the instance added before and
     * hiding the others.
     */
    protected void addFragment(Class<? extends Fragment> clazz, Bundle args) {
        FragmentManager manager = getSupportFragmentManager();
        String tag = clazz.getName();
        Fragment fragment = manager.findFragmentByTag(tag);
        FragmentTransaction transaction = manager.beginTransaction();
        for (Fragment other : manager.getFragments()) {
            if (other != fragment && other.getId() == getFragmentContainerId()) {
                transaction.hide(other);
            }
        }
        if (fragment == null) {
            transaction.add(getFragmentContainerId(), Fragment.instantiate(this, tag, args), tag);
        } else {
            transaction.show(fragment);
        }
        transaction.commitAllowingStateLoss();
    }

    public void startActivity(Class<?> clazz, Bundle extras) {
        startActivity(intent(clazz, extras));
    }

    public void startActivityForResult(Class<?> clazz, Bundle extras, int requestCode) {
        startActivityForResult(intent(clazz, extras), requestCode);
    }

    private Intent intent(Class<?> clazz, Bundle extras) {
        Intent intent = new Intent(this, clazz);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return intent;
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showToast(int resId) {
        showToast(getString(resId));
    }

    @Override
    public void showProgress() {
        if (progress == null) {
            progress = new Dialog(this);
            progress.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progress.setContentView(new ProgressBar(this));
            progress.setCanceledOnTouchOutside(false);
        }
        if (!progress.isShowing() && !isFinishing()) {
            progress.show();
        }
    }

    @Override
    public void removeProgress() {
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
    }

    /**
     * A null listener just closes the dialog.
     */
    public void showDialog(String title, String message, String positive, String negative,
                           DialogInterface.OnClickListener positiveListener,
                           DialogInterface.OnClickListener negativeListener) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positive, positiveListener)
                .setNegativeButton(negative, negativeListener)
                .show();
    }

    @Override
    public void finish() {
        super.finish();
        if (hasAnimiation) {
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
    }

    @Override
    protected void onDestroy() {
        removeProgress();
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
