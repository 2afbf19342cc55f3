/*
 * Shares a notice from NoticeDetailActivity by building its detail link from the notice's id and
 * type, then passing summary, title and link to shareAll.
 */
package com.galdevex.android.activity;

import com.galdevex.android.activity.base.ActionListener;
import com.galdevex.android.utils.RequestUtils;
import com.quariro.data.BaseResult;

class NoticeDetailShareAction implements ActionListener {
    final NoticeDetailActivity activity;
    /**
     * The notice given at construction is the one that gets shared; onAction reads it from this
     * field, not from the activity.
     */
    final BaseResult notice;

    NoticeDetailShareAction(NoticeDetailActivity activity, BaseResult baseResult) {
        this.activity = activity;
        this.notice = baseResult;
    }

    @Override
    public void onAction() {
        // Example: id 7 and type 3 give withme/newsDetail.html?type=notice&noticeid=7&i=3. Null
        // fields appear as the text "null".
        String loadUrl = RequestUtils.buildUrl("withme/newsDetail.html?type=notice&noticeid=" + this.notice.getString("id") + "&i=" + this.notice.getString("type"));
        this.activity.shareAll(this.notice.getString("summary"), this.notice.getString("title"), loadUrl);
    }
}
