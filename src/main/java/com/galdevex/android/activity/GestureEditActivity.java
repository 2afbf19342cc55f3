/*
 * Runs the screen for setting, changing or resetting the gesture unlock pattern. onCreate chooses
 * the title from the session's stored-password state or the "resetGesture" extra, binds views, and
 * then builds a GestureLockView inside the container with GestureEditLockListener. resetClick puts
 * the screen back to first input with an empty indicator. skipClick turns the gesture lock off and
 * clears the password, then closes, and opens MainActivity unless "reLogin" was set.
 */
package com.galdevex.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdevex.android.R;
import com.galdevex.android.activity.base.BaseContentActivity;
import com.galdevex.android.data.SessionManager;
import com.galdevex.android.view.gesturelock.GestureLockView;
import com.galdevex.android.view.gesturelock.LockIndicator;

/**
 * 手势设置页面
 */
public class GestureEditActivity extends BaseContentActivity {

  @Bind(R.id.mLockIndicator) LockIndicator mLockIndicator;
  @Bind(R.id.tip_tv) TextView tip_tv;
  @Bind(R.id.mGestureContainer) FrameLayout mGestureContainer;
  @Bind(R.id.mTextReset) TextView mTextReset;
  @Bind(R.id.skip_tv) TextView skip_tv;
  GestureLockView gestureView;

  /**
   * Starts true and is set back to true by resetClick.
   */
  boolean isFirstInput = true;
  String firstGesture = null;
  boolean isResetMode = false;
  /**
   * When true, skipping only finishes the screen, without opening MainActivity.
   */
  boolean isReLogin = false;

  /**
   * 初始化手势视图
   */
  private void initViews() {
    // initViews runs after ButterKnife.bind, so this overrides the clickable flag that setting the
    // click listener turned on; taps on reset do nothing until it is made clickable again.
    mTextReset.setClickable(false);
    mGestureContainer = (FrameLayout) findViewById(R.id.mGestureContainer);
    gestureView = new GestureLockView(this, new GestureEditLockListener(this));
    gestureView.setParentView(mGestureContainer);
    // An empty path clears the indicator.
    setGesturePath("");
  }

  void setGesturePath(String path) {
    // 画板的路径显示
    mLockIndicator.setPath(path);
  }

  boolean isValidGesture(String path) {
    // The isEmpty check also makes null return false; "123" fails and "1234" passes the
    // four-character minimum.
    return !TextUtils.isEmpty(path) && path.length() >= 4;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_gesture_edit);
    // The title depends on whether a gesture password is already stored.
    String title = SessionManager.getInstance().hasGesturePassword() ? "\u4fee\u6539\u624b\u52bf\u5bc6\u7801"
        : "\u8bbe\u7f6e\u624b\u52bf\u5bc6\u7801";
    // Both extras default to false when absent.
    isResetMode = getIntent().getBooleanExtra("resetGesture", false);
    isReLogin = getIntent().getBooleanExtra("reLogin", false);
    showNotice(isResetMode ? "\u91cd\u8bbe\u624b\u52bf\u5bc6\u7801" : title);
    ButterKnife.bind(this);
    // Reset mode hides the left text and shows the skip option.
    if (isResetMode) {
      hideLeftText();
      skip_tv.setVisibility(View.VISIBLE);
    }
    // 初始化手势视图
    initViews();
  }

  @OnClick(R.id.mTextReset)
  public void resetClick(View v) {
    //重置
    isFirstInput = true;
    setGesturePath("");
    // Restores the reset label's colour and text and the tip, as well as clearing the path.
    mTextReset.setTextColor(getResources().getColor(R.color.colorPrimary));
    mTextReset.setText(getString(R.string.gesture_reset));
    tip_tv.setText(getString(R.string.gesture_honor));
  }

  @OnClick(R.id.skip_tv)
  public void skipClick(View v) {
    // 跳过设置，关闭手势锁
    SessionManager.getInstance().setGestureEnabled(false);
    // The lock is disabled and the stored password cleared together.
    SessionManager.getInstance().setGesturePassword("");
    finish();
    if (!isReLogin) {
      // The incoming intent and its extras are reused, redirected to MainActivity.
      Intent intent = getIntent();
      intent.setClass(context, MainActivity.class);
      startActivity(intent);
    }
  }
}
