/*
 * Removes the push alias of the user who was stored when the task was built, working in the
 * background. doInBackground asks the push agent to drop that id's alias under the nfd type and
 * returns whether it succeeded. onPostExecute then logs the success or failure text.
 */
package com.galdevex.android.push;

import android.content.Context;

import com.galdevex.android.data.SessionManager;
import com.umeng.message.PushAgent;
import com.quariro.ErrorLogger;
import com.quariro.task.AsyncTaskBase;

public class RemovePushAliasTask extends AsyncTaskBase<Void, Void, Boolean> {
    private Context context;
    private int beforeUserId;

    public RemovePushAliasTask(Context context) {
        this.context = context;
        // The id is read when the task is built, before the caller clears the stored user.
        this.beforeUserId = SessionManager.getInstance().getUserId();
    }

    @Override // com.quariro.task.AsyncTaskBase
    protected Boolean doInBackground(Void... params) {
        boolean success = false;
        try {
            // Any exception is logged and leaves success false, so onPostExecute logs the failure
            // text.
            success = PushAgent.getInstance(this.context).removeAlias(beforeUserId + "", "nfd");
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        return success;
    }

    @Override // com.quariro.task.AsyncTaskBase
    protected void onPostExecute(Boolean result) {
        ErrorLogger.log("取消消息推送" + (Boolean.TRUE.equals(result) ? "成功" : "失败"));
    }
}
