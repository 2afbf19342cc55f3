/*
 * Base for screens inside activity_content. Each setContentView variant inflates that frame, binds
 * its title icons, texts, tabs, notice, spinner and error view, then puts the page into the
 * content container. showContent, showError and showReload switch the container, spinner and error
 * view so that one of them shows. A retry runs reloadData and so initSdkConfig. Clicks go to
 * overridable hooks or to a screen's TabSelectListener and ActionListener, and clicks with no
 * listener set do nothing.
 */
package com.galdevex.android.activity.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdevex.android.R;
import com.galdevex.android.activity.MainActivity;
import com.galdevex.android.activity.WebViewActivity;
import com.galdevex.android.view.AmountDialog;
import com.galdevex.android.view.ErrorView;
import com.galdevex.android.view.MessageDialog2;
import com.quariro.data.BaseResult;
import com.quariro.error.RequestException;

public abstract class BaseContentActivity extends BaseActivity {
  protected FrameLayout contentContainer;
  public ErrorView errorView;
  private View loadingView;
  TabSelectListener tabListener;
  ActionListener actionListener;

  private ImageView leftIcon;
  private ImageView rightIcon;
  private TextView rightText;
  private TextView leftText;
  private TextView noticeText;
  private LinearLayout noticeLayout;
  public TextView firstTab;
  public TextView secondTab;

  @Override
  public void setContentView(int layoutResID) {
    // Each call rebuilds the frame and rebinds every view field.
    getLayoutInflater().inflate(layoutResID, initViews(), true);
  }

  @Override
  public void setContentView(View view) {
    initViews().addView(view);
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params) {
    initViews().addView(view, params);
  }

  private ViewGroup initViews() {
    // Calling super avoids recursing into the overrides above.
    super.setContentView(R.layout.activity_content);
    leftIcon = (ImageView) findViewById(R.id.left_icon);
    leftIcon.setOnClickListener(new BackClickListener(this));
    rightIcon = (ImageView) findViewById(R.id.right_icon);
    rightIcon.setOnClickListener(new LeftActionClickListener(this));
    rightText = (TextView) findViewById(R.id.right_text);
    rightText.setOnClickListener(new RightActionClickListener(this));
    leftText = (TextView) findViewById(R.id.left_text);
    leftText.setOnClickListener(new CloseClickListener(this));
    noticeText = (TextView) findViewById(R.id.notice_text);
    noticeLayout = (LinearLayout) findViewById(R.id.notice_layout);
    firstTab = (TextView) findViewById(R.id.tab_buy);
    firstTab.setOnClickListener(new FirstTabClickListener(this));
    secondTab = (TextView) findViewById(R.id.tab_credit);
    secondTab.setOnClickListener(new SecondTabClickListener(this));
    errorView = (ErrorView) findViewById(R.id.loadingView);
    errorView.setErrorClickListener(new ErrorRetryListener(this));
    loadingView = findViewById(R.id.progressBar);
    contentContainer = (FrameLayout) findViewById(R.id.content);
    return contentContainer;
  }

  public void openHome() {
    Intent intent = new Intent(context, MainActivity.class);
    intent.putExtra("index", 0);
    startActivity(intent);
  }

  protected void showLeftIcon(int icon) {
    leftIcon.setVisibility(View.VISIBLE);
    leftIcon.setImageResource(icon);
    hideLeftText();
  }

  public void setTabListener(TabSelectListener tabListener) {
    this.tabListener = tabListener;
  }

  public void setActionListener(ActionListener actionListener) {
    this.actionListener = actionListener;
  }

  public void showError(RequestException ex) {
    // Replaces BaseActivity's overlay: the content and spinner are hidden and the layout's own
    // error view shows.
    contentContainer.setVisibility(View.GONE);
    loadingView.setVisibility(View.GONE);
    errorView.setVisibility(View.VISIBLE);
    errorView.setError(ex);
  }

  /** Shows the two title tabs in place of the title text. */
  public void setTitleTabs(String[] titles) {
    // titles needs two entries; null keeps the tabs' text but still swaps the notice text for
    // noticeLayout.
    if (titles != null) {
      firstTab.setText(titles[0]);
      secondTab.setText(titles[1]);
    }
    hideNotice(titles);
  }

  protected void hideNotice(String[] msgs) {
    if (noticeText != null) {
      noticeText.setVisibility(View.GONE);
      noticeLayout.setVisibility(View.VISIBLE);
    }
  }

  public void setRightIcon(int icon) {
    rightIcon.setVisibility(View.VISIBLE);
    rightIcon.setImageResource(icon);
  }

  protected void showTip(BaseResult res) {
    if (res != null) {
      // tipType is matched case-insensitively. normal shows a message dialog without the contact
      // button, and web opens webUrl in WebViewActivity. bonus shows bonusAmount and opens bids
      // when dismissed, while other types and a null res do nothing.
      String tipType = res.getString("tipType");
      if (tipType.equalsIgnoreCase("normal")) {
        new MessageDialog2(context, res.getString("tipTitle"), res.getString("tipMessage")).hideContactButton().show();
      } else if (tipType.equalsIgnoreCase("web")) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", res.getString("webUrl"));
        startActivity(intent);
      } else if (tipType.equalsIgnoreCase("bonus")) {
        new AmountDialog(context, res.getString("tipTitle"), res.getString("tipMessage"), res.getDouble("bonusAmount"))
            .setOnConfirmListener(new BonusDialogListener(this))
            .show();
      }
    }
  }

  public void showNotice(String text) {
    // The reverse of hideNotice: the text shows and noticeLayout hides.
    if (noticeText != null) {
      noticeText.setVisibility(View.VISIBLE);
      noticeLayout.setVisibility(View.GONE);
      noticeText.setText(text);
    }
  }

  protected void reloadData() {
    // Subclasses override this or initSdkConfig to reload.
    initSdkConfig();
  }

  public void setRightText(String text) {
    rightText.setVisibility(View.VISIBLE);
    rightText.setText(text);
  }

  protected  void onBackClick() {
    super.onBackClick();
  }

  /**
   * The left text's click, which finishes without the back hook.
   */
  protected void onCloseClick() {
    finish();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  protected void hideLeftText() {
    leftText.setVisibility(View.GONE);
  }

  public void hideRightText() {
    rightText.setVisibility(View.GONE);
  }

  public void hideRightIcon() {
    rightIcon.setVisibility(View.GONE);
  }

  protected void showReload() {
    // The spinner stays up while reloadData runs, and only showContent or showError replaces it.
    contentContainer.setVisibility(View.GONE);
    loadingView.setVisibility(View.VISIBLE);
    errorView.setVisibility(View.GONE);
    reloadData();
  }

  public void showContent() {
    contentContainer.setVisibility(View.VISIBLE);
    loadingView.setVisibility(View.GONE);
    errorView.setVisibility(View.GONE);
  }

  public void openOrders() {
    // MainActivity index 1 without bidIndex; openBids adds bidIndex 1 and openCurrentBuy adds
    // bidIndex 0.
    Intent intent = new Intent(context, MainActivity.class);
    intent.putExtra("index", 1);
    startActivity(intent);
  }

  public void openBids() {
    Intent intent = new Intent(context, MainActivity.class);
    intent.putExtra("index", 1);
    intent.putExtra("bidIndex", 1);
    startActivity(intent);
  }

  public void openAccount() {
    Intent intent = new Intent(context, MainActivity.class);
    intent.putExtra("index", 2);
    startActivity(intent);
  }

}
