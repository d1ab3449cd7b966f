/*
 * Settings screen that shows the app version and the size of the image cache. Taps on its rows
 * lead to other screens, the dialer, a cache clear or logout. ButterKnife wires the view fields
 * and click handling in onCreate, and onCreateActivity fills the title, the up arrow and both
 * labels. Every tap arrives at onViewClicked, which switches on the clicked view's id. getSize
 * supplies the cache label both at start and after clearing.
 */
package com.milatec.store.ui.mine.setting;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.zero.android.common.util.FileManager;

import com.bumptech.glide.Glide;
import com.milatec.frame.config.LoginStatus;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.store.BaseAty;
import com.milatec.store.R;
import com.milatec.store.config.Urls;
import com.milatec.store.ui.login.LoginAty;
import com.milatec.store.ui.mine.setting.about.AboutAty;
import com.milatec.store.ui.mine.setting.document.DocumentAty;
import com.milatec.store.ui.mine.setting.opinion.OpinionAty;
import com.milatec.store.ui.web.WebAty;
import com.milatec.store.utils.FileUtils;

public class SettingAty extends BaseAty {

    @BindView(R.id.setting_tv_versions)
    TextView settingTvVersions;
    @BindView(R.id.setting_tv_modified_data)
    TextView settingTvModifiedData;

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding fills settingTvVersions and settingTvModifiedData and attaches the click
        // listeners; both labels stay null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.setting);

        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme has no action bar, so the up arrow is
        // set only when one exists.
        if (null != actionBar){
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
        }

        try {
            // Reads the versionName of this app's own package; on NameNotFoundException the label
            // keeps its layout text.
            settingTvVersions.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        settingTvModifiedData.setText(getSize());
    }

    @OnClick({R.id.setting_tv_help_document, R.id.setting_tv_advice_feedback, R.id.setting_tv_privacy_agreement, R.id.setting_tv_user_agreement, R.id.setting_tv_service_phone, R.id.setting_tv_about_us, R.id.setting_linlay_modified_data, R.id.setting_linlay_phone_bind, R.id.setting_btn_log_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.setting_tv_help_document:
                startActivity(DocumentAty.class, null);
                break;
            case R.id.setting_tv_advice_feedback: // 意见反馈
                // Feedback requires a signed-in user; otherwise the login screen opens instead.
                if (LoginStatus.isLogin()) {
                    startActivity(OpinionAty.class, null);
                } else {
                    startActivity(LoginAty.class, null);
                }
                break;
            case R.id.setting_tv_privacy_agreement:// 隐私协议
            {
                Bundle bundle = new Bundle();
                // WebAty receives the page address under the key "url"; the user agreement case
                // uses the same key.
                bundle.putString("url", Urls.getInstance().getPrivacyPolicyUrl());
                startActivity(WebAty.class, bundle);
            }
            break;
            case R.id.setting_tv_user_agreement:// 用户协议
            {
                Bundle bundle = new Bundle();
                bundle.putString("url", Urls.getInstance().getUserAgreementUrl());
                startActivity(WebAty.class, bundle);
            }
            break;
            case R.id.setting_tv_service_phone: // 服务热线
            {
                // ACTION_DIAL only opens the dialer with the number filled in and places no call,
                // so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + "10000000000");
                intent.setData(data);
                startActivity(intent);
            }

            break;
            case R.id.setting_tv_about_us: // 关于我们
                startActivity(AboutAty.class, null);
                break;
            case R.id.setting_linlay_modified_data:// 清除缓存
            {
                showProgress();
                // The Handler is created during the click on the main thread, so the delayed
                // callback also runs there and may touch views; the progress stays up for at least
                // 1000 ms.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // File deletion runs on its own thread, while removing the progress, the
                        // toast and the label refresh happen in this callback on the main thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                //子线程
                                FileManager.clearCacheFiles();
                            }
                        }).start();
                        removeProgress();
                        showToast("清理完毕");
                        settingTvModifiedData.setText(getSize());
                    }
                }, 1000);
            }
            break;
            case R.id.setting_linlay_phone_bind:

                break;
            case R.id.setting_btn_log_out: // 退出登录
                // Clears the login flag, then closes this screen with RESULT_OK for the calling
                // activity.
                LoginStatus.setLogin(false);
                setResult(RESULT_OK);
                finish();

                break;
        }
    }

    /**
     * Formats the total size of Glide's photo cache folder; any exception yields an empty string,
     * which blanks the label.
     */
    public String getSize() {
        try {
            return FileUtils.getFormatSize(FileUtils.getFolderSize(Glide.getPhotoCacheDir(getApplicationContext())));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected void requestData() {

    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }
}
