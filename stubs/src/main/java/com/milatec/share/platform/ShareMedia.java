// Plain stand-in for the maker's share module (com.milatec.share, not in the sources): the platforms.
package com.milatec.share.platform;

public enum ShareMedia {
    QQ, Wechat, WechatMoments
}
