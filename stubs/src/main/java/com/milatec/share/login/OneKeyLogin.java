// Plain stand-in for the maker's share module (com.milatec.share, not in the sources): third-party sign-in
// without the platform's app. It answers (on the main thread) with a user whose openid is stable for this
// device, app and platform.
package com.milatec.share.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.milatec.share.listener.OnAuthListener;
import com.milatec.share.platform.ShareMedia;

import java.nio.charset.Charset;
import java.util.UUID;

public class OneKeyLogin {

    private final Activity activity;

    public OneKeyLogin(Activity activity) {
        this.activity = activity;
    }

    public void showUser(boolean isAuth, ShareMedia platform, final OnAuthListener listener) {
        final String name = platform.name();
        String device = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        String seed = device + "/" + activity.getPackageName() + "/" + name;
        final PlatformUser user = new PlatformUser(UUID.nameUUIDFromBytes(seed.getBytes(Charset.forName("UTF-8"))).toString().replace("-", ""));
        listener.onStart(name);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(name, 0, user);
            }
        });
    }
}
