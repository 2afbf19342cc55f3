/*
 * Compares the installed version with the server's latest and minimum versions, records the
 * outcome in SessionManager and asks MainActivity for at most one dialog. Request failures are
 * only logged, and replies with success false change nothing.
 */
package com.galdevex.android.activity;

import com.galdevex.android.application.NfdApplication;
import com.galdevex.android.data.SessionManager;
import com.galdevex.android.utils.StringUtils;
import com.quariro.ErrorLogger;
import com.quariro.error.RequestException;
import com.quariro.http.ResultCallback;
import com.quariro.data.BaseResult;

/**
 * 版本更新检查返回类
 */
class VersionCheckHandler extends ResultCallback<BaseResult> {
    final MainActivity activity;

    VersionCheckHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(RequestException e) {
        ErrorLogger.logError(e.getMessage());
    }

    @Override
    public void onSuccess(BaseResult result) {
        if (result.getBoolean("success")) {
            String version = NfdApplication.getVersionName();
            String versionServer = result.getString("version");
            String minVersion = result.getString("minVersion");
            String url = result.getString("url");
            ErrorLogger.logInfo("version=" + version + ",versionServer=" + versionServer + ",minVersion=" + minVersion);
            // Versions are compared part by part: numeric parts as numbers, others as strings ignoring case.
            if (StringUtils.compareVersions(version, versionServer) < 0) {
                SessionManager.getInstance().setHasNewVersion(true);
                SessionManager.getInstance().setServerVersion(versionServer);
            } else {
                SessionManager.getInstance().setHasNewVersion(false);
            }
            SessionManager.getInstance().setMinVersion(minVersion);
            String content = result.getString("content");
            // An installed version below minVersion shows the upgrade dialog, which takes
            // priority; otherwise the new-version dialog appears only when the flag just set is
            // true.
            if (StringUtils.compareVersions(version, minVersion) < 0) {
                activity.showUpgradeDialog(url, minVersion, content);
            } else if (SessionManager.getInstance().hasNewVersion()) {
                activity.showNewVersionDialog(url, versionServer, content);
            }
        }
    }
}
