// Stand-in for Umeng social's UMSocialService (no served artifact): keeps the content for each
// platform; opening the share board tells the user (a toast) and the log that no platform is installed,
// since no platform app or SDK is here.
package com.umeng.socialize.controller;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.media.BaseShareContent;

import java.util.EnumMap;
import java.util.Map;

public class UMSocialService {
    private final SocializeConfig config = new SocializeConfig();
    private final Map<SHARE_MEDIA, BaseShareContent> contents = new EnumMap<>(SHARE_MEDIA.class);

    UMSocialService() {
    }

    public SocializeConfig getConfig() {
        return config;
    }

    public void setShareMedia(BaseShareContent content) {
        contents.put(content.getTargetPlatform(), content);
    }

    public void openShare(Activity activity, boolean isDirectShare) {
        for (SHARE_MEDIA platform : config.platforms) {
            Log.i("UMSocialService", platform + " not installed, not shared: " + contents.get(platform));
        }
        Toast.makeText(activity, "未安装分享平台" + config.platforms + "，无法分享", Toast.LENGTH_SHORT).show();
    }
}
