// Plain stand-in for the maker's share module (com.milatec.share, not in the sources): share outcome callbacks.
package com.milatec.share.listener;

public interface OnShareListener {
    void onStart(String platform);

    void onSuccess(String platform);

    void onError(String platform, Throwable throwable);

    void onCancel(String platform);
}
