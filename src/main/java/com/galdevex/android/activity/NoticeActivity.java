/*
 * Shows a paged list of notices with pull-to-refresh. Pulling down, or a retry, resets to the
 * first page and reloads, while pulling up requests the page after currentPage. Responses go to
 * NoticeListCallback, and updateAdapter pushes noticeData into the list, creating the adapter on
 * first use. Tapping a notice marks it as read in DataStore and opens NoticeDetailActivity with
 * that notice.
 */
package com.galdevex.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.galdevex.android.R;
import com.galdevex.android.activity.base.BaseActivity;
import com.galdevex.android.adapter.NoticeAdapter;
import com.galdevex.android.api.UrlUtils;
import com.galdevex.android.data.DataStore;
import com.quariro.data.BaseResult;
import com.quariro.http.HttpClient2;
import com.quariro.http.RequestParams;

public class NoticeActivity extends BaseActivity
    implements AdapterView.OnItemClickListener, PullToRefreshBase.OnLastItemVisibleListener,
    PullToRefreshBase.OnRefreshListener2<ListView> {

  @BindView(R.id.pullRefreshView) PullToRefreshListView mPullRefreshListView;
  private NoticeAdapter adapter;
  BaseResult noticeData;
  /**
   * Zero-based here; the request sends currentPage + 1, so after a reset the server is asked for
   * page 1.
   */
  int currentPage = 0;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_notice);
    ButterKnife.bind(this);
    setActionBarTitle(getString(R.string.securityCenter_notifyList));
    setupListView();
    initSdkConfig();
  }

  private void setupListView() {
    mPullRefreshListView.setScrollLoadMore(true);
    mPullRefreshListView.setOnRefreshListener(this);
    mPullRefreshListView.setOnLastItemVisibleListener(this);
    mPullRefreshListView.setOnItemClickListener(this);
  }

  @Override public void initSdkConfig() {
    resetAndLoad();
  }

  private void resetAndLoad() {
    currentPage = 0;
    // Discards the previously loaded data before the reload.
    noticeData = new BaseResult(true);
    loadNotices();
  }

  public void loadNotices() {
    RequestParams params = UrlUtils.defaultParams();
    params.addFormParam("currentPage", currentPage + 1 + "");
    HttpClient2.enqueueRequest(UrlUtils.getUrl("/json/noticeList.htm"), params, new NoticeListCallback(this),
        this);
  }

  /**
   * Built on the first call; later calls reuse the same adapter instance.
   */
  final void updateAdapter() {
    if (adapter == null) {
      adapter = new NoticeAdapter(context, noticeData);
      mPullRefreshListView.setAdapter(adapter);
    } else {
      adapter.setData(noticeData);
      adapter.notifyDataSetChanged();
    }
  }

  @Override protected void onRetry() {
    initSdkConfig();
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    Intent intent = new Intent(context, NoticeDetailActivity.class);
    // 列表带有下拉刷新头部，位置需减一
    BaseResult info = adapter.getItem(position - 1);
    // When the adapter returns null, nothing is opened and no event is recorded.
    if (info != null) {
      String type = info.getString("type");
      int noticeId = info.getInt("id");
      // Read notices are kept as one string of "type_id," entries, e.g. type A with id 12 gives
      // "A_12,". An entry is appended only when the string does not already contain it, so
      // reopening a notice does not grow the string, and updateAdapter redraws the list
      // afterwards.
      String notice = type + "_" + noticeId + ",";
      String readNotices = DataStore.getInstance().getReadNotices();
      if (!readNotices.contains(notice)) {
        DataStore.getInstance().setReadNotices(readNotices + notice);
        updateAdapter();
      }
      intent.putExtra("data", info);
      startActivity(intent);
      trackEvent("L10");
    }
  }

  /**
   * Reaching the last row puts the list into its load-more state; the next page itself is
   * requested in onPullUpToRefresh.
   */
  @Override public void onLastItemVisible() {
    mPullRefreshListView.startLoadingMore();
  }

  @Override public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
    resetAndLoad();
  }

  @Override public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
    loadNotices();
  }

  /**
   * Adds the L09 event after the base back handling; the back key in onKeyDown also comes here.
   */
  @Override public void goBack() {
    super.goBack();
    trackEvent("L09");
  }

  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    switch (keyCode) {
      case KeyEvent.KEYCODE_BACK:
        goBack();
        return true;
    }
    return super.onKeyDown(keyCode, event);
  }

}
