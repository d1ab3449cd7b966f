/*
 * Routes each launch: the first launch, when "isFirst5" has never been stored, goes to GuideAty,
 * and every later launch goes to MainAty. It finishes right away, so it never stays on the back
 * stack.
 */
package com.milatec.store.ui.loading;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import cn.zero.android.common.util.PreferencesUtils;

import com.milatec.store.MainAty;

/**
 * @explain: 闪屏页
 */
public class SplashAty extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Defaults to true when the key is absent; GuideAty writes false the first time it opens.
        boolean isFirst = PreferencesUtils.getBoolean(this, "isFirst5",true);
        Intent intent = new Intent(this, isFirst ? GuideAty.class : MainAty.class);
        startActivity(intent);
        finish();
    }
}
