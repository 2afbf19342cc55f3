package com.galdevex.android.push;

import android.content.Context;

import com.galdevex.android.data.SessionManager;
import com.umeng.message.PushAgent;
import com.quariro.ErrorLogger;
import com.quariro.task.AsyncTaskBase;

/**
 * Runs in the background. Any exception is logged and reported as false rather than thrown.
 */
public class SetPushAliasTask extends AsyncTaskBase<Void, Void, Boolean> {
    private Context context;
    private int userId;
    private int beforeUserId;

    /**
     * Built before the new user is stored, so the stored id is still the previous user's.
     */
    public SetPushAliasTask(Context context, int userId) {
        this.context = context;
        this.userId = userId;
        this.beforeUserId = SessionManager.getInstance().getUserId();
    }

    @Override // com.quariro.task.AsyncTaskBase
    protected Boolean doInBackground(Void... params) {
        boolean success = false;
        try {
            // An id of 0 counts as no stored user, so nothing is removed in that case.
            // drop the alias of the previously stored user before binding the new one
            if (this.userId != beforeUserId && beforeUserId != 0) {
                PushAgent.getInstance(this.context).removeAlias(beforeUserId + "", "nfd");
            }
            // The alias is the id written in decimal, e.g. 1024 becomes "1024".
            success = PushAgent.getInstance(this.context).addAlias(this.userId + "", "nfd");
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        return success;
    }

    @Override // com.quariro.task.AsyncTaskBase
    protected void onPostExecute(Boolean result) {
        // A null result counts as failure, the same as false.
        ErrorLogger.log("设置消息推送" + (Boolean.TRUE.equals(result) ? "成功" : "失败"));
    }
}
