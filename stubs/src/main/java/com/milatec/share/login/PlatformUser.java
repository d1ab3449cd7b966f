// Plain stand-in for the maker's share module (com.milatec.share, not in the sources): a signed-in platform user.
package com.milatec.share.login;

public class PlatformUser {

    private final String openId;

    public PlatformUser(String openId) {
        this.openId = openId;
    }

    public String getOpenId() {
        return openId;
    }
}
