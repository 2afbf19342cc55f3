package com.galdevex.android.push;

import android.content.Context;

import com.galdevex.android.common.SessionManager;
import com.umeng.message.PushAgent;
import com.quariro.ErrorLogger;
import com.quariro.task.AsyncTaskBase;

public class RemovePushAliasTask extends AsyncTaskBase<Void, Void, Boolean> {
    private Context context;

    public RemovePushAliasTask(Context context) {
        this.context = context;
    }

    @Override // com.quariro.task.AsyncTaskBase
    protected Boolean a(Void... params) {
        boolean success = false;
        try {
            // The id is read when the task runs, not when it is built. So the id stored at that
            // moment decides which alias is removed.
            int beforeUserId = SessionManager.a().b();
            success = PushAgent.getInstance(this.context).removeAlias(beforeUserId + "", "nfd");
        } catch (Exception e) {
            ErrorLogger.a(e);
        }
        return success;
    }

    @Override // com.quariro.task.AsyncTaskBase
    protected void a(Boolean result) {
        // A null result counts as failure, the same as false.
        ErrorLogger.a("取消消息推送" + (Boolean.TRUE.equals(result) ? "成功" : "失败"));
    }
}
