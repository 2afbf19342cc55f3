// Stand-in for Umeng social's SHARE_MEDIA (no served artifact): the platforms the app shares to.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE
}
