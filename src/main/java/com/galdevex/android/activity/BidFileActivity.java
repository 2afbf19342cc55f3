/*
 * Shows the files attached to a bid as pages in a ViewPager. onLoading requests
 * json/attachments.htm using the bidId and bidType from the intent data, with BidFileCallback
 * receiving the reply. bindAttachments reads the stored attachmentData, so setAttachmentData must
 * run before it. It builds the page list and attaches the adapter and page listener, which reach
 * back in through getFilePaths and getPageIndexView.
 */
package com.galdevex.android.activity;

import com.galdevex.android.utils.RequestUtils;
import com.quariro.http.RequestParams;
import com.quariro.http.HttpClient2;
import com.quariro.error.RequestException;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.galdevex.android.R;
import com.galdevex.android.activity.base.AbstractTitleCenterActivity;
import com.quariro.data.BaseResult;
import com.quariro.view.annotation.ViewInject;

import java.util.ArrayList;

import com.quariro.view.ViewInjector;

public class BidFileActivity extends AbstractTitleCenterActivity {
    @ViewInject(R.id.file_view_pager)
    private ViewPager viewPager;
    @ViewInject(R.id.tv_page_index)
    private TextView tvPageIndex;
    /**
     * The server reply set through setAttachmentData. bindAttachments calls getResult on it
     * directly, so it must not be null at that point.
     */
    private BaseResult attachmentData;
    private ArrayList<String> filePaths;
    /**
     * Intent data, which must carry both bidId and bidType.
     */
    private BaseResult bidData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bid_file_activity);

        ViewInjector.inject(this);

        bidData = (BaseResult) getIntent().getSerializableExtra("data");
        setTitleText("相关文件");

        showLoading();
    }

    @Override
    protected final void onLoading() {
        RequestParams params = RequestUtils.buildRequestParams();
        params.addQueryParam("bidId", bidData.getString("bidId"));
        params.addQueryParam("bidType", bidData.getString("bidType"));

        HttpClient2.enqueueRequest(RequestUtils.buildUrl("json/attachments.htm"), params,
                new BidFileCallback(this), this);
    }

    public static BaseResult getAttachmentData(BidFileActivity a) {
        return a.attachmentData;
    }

    public static BaseResult setAttachmentData(BidFileActivity a, BaseResult attachmentData) {
        return a.attachmentData = attachmentData;
    }

    public static void handleError(BidFileActivity a, RequestException e) {
        a.showError(e);
    }

    public static void reloadData(BidFileActivity a) {
        a.showContent();
    }

    public static void bindAttachments(BidFileActivity a) {
        // The list is rebuilt on every bind, so calling this again does not duplicate paths.
        a.filePaths = new ArrayList<>();
        // Public files come first, then private files, and null entries are skipped. Two public
        // and one private file give three pages in that order.
        BaseResult data = a.attachmentData.getResult("publishFiles");
        if (data != null && data.isArray) {
            int len = data.size();
            for (int i = 0; i < len; ++i) {
                BaseResult subData = (BaseResult) data.get(i);
                if (subData != null) {
                    a.filePaths.add(subData.getString("filePath"));
                }
            }
        }
        data = a.attachmentData.getResult("privateFiles");
        if (data != null && data.isArray) {
            int len = data.size();
            for (int i = 0; i < len; ++i) {
                BaseResult subData = (BaseResult) data.get(i);
                if (subData != null) {
                    a.filePaths.add(subData.getString("filePath"));
                }
            }
        }

        // With no files at all, the pager gets no adapter and the index text is left unchanged.
        if (a.filePaths.size() > 0) {
            // The counter starts at page 1. For example, three paths give "1/3".
            a.tvPageIndex.setText("1/" + a.filePaths.size());
            a.viewPager.setAdapter(new FilePagerAdapter(a, a.filePaths));
            a.viewPager.setOnPageChangeListener(new BidFilePageChangeListener(a));
            a.viewPager.setCurrentItem(0);
        }
    }

    public static ArrayList getFilePaths(BidFileActivity a) {
        return a.filePaths;
    }

    public static TextView getPageIndexView(BidFileActivity a) {
        return a.tvPageIndex;
    }
}
