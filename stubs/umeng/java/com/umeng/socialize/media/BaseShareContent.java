// Stand-in for Umeng social's BaseShareContent (no served artifact): what is shared to one platform.
package com.umeng.socialize.media;

import com.umeng.socialize.bean.SHARE_MEDIA;

public abstract class BaseShareContent {
    private String title;
    private String shareContent;
    private String targetUrl;
    private UMImage shareImage;

    public abstract SHARE_MEDIA getTargetPlatform();

    public void setTitle(String title) {
        this.title = title;
    }

    public void setShareContent(String content) {
        this.shareContent = content;
    }

    public void setTargetUrl(String url) {
        this.targetUrl = url;
    }

    public void setShareImage(UMImage image) {
        this.shareImage = image;
    }

    @Override
    public String toString() {
        return getTargetPlatform() + " [" + title + "] " + shareContent + " " + targetUrl + " " + shareImage;
    }
}
