// Plain stand-in for the maker's share module (com.milatec.share, not in the sources): sign-in outcome callbacks.
package com.milatec.share.listener;

import com.milatec.share.login.PlatformUser;

public interface OnAuthListener {
    void onStart(String platform);

    void onSuccess(String platform, int action, PlatformUser user);

    void onError(String platform, int action, Throwable throwable);

    void onCancel(String platform, int action);
}
