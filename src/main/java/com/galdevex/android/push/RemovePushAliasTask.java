package com.galdevex.android.push;

import android.content.Context;

import com.galdevex.android.data.SessionManager;
import com.umeng.message.PushAgent;
import com.quariro.ErrorLogger;
import com.quariro.task.AsyncTaskBase;

public class RemovePushAliasTask extends AsyncTaskBase<Void, Void, Boolean> {
    private Context context;

    public RemovePushAliasTask(Context context) {
        this.context = context;
    }

    @Override // com.quariro.task.AsyncTaskBase
    protected Boolean doInBackground(Void... params) {
        boolean success = false;
        try {
            // The id is read when the task runs, not when it is built. So the id stored at that
            // moment decides which alias is removed.
            int beforeUserId = SessionManager.getInstance().getUserId();
            success = PushAgent.getInstance(this.context).removeAlias(beforeUserId + "", "nfd");
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        return success;
    }

    @Override // com.quariro.task.AsyncTaskBase
    protected void onPostExecute(Boolean result) {
        // A null result counts as failure, the same as false.
        ErrorLogger.log("取消消息推送" + (Boolean.TRUE.equals(result) ? "成功" : "失败"));
    }
}
