/*
 * Base activity that wraps every subclass layout inside a shared title bar frame. Each
 * setContentView overload calls initContainer, which inflates the frame, binds the title bar views
 * and their click listeners, and returns the content FrameLayout that receives the subclass view.
 * showLoading, showContent and showError make exactly one of the content, loading and error views
 * visible. It also shares title bar helpers, navigation to MainActivity tabs and a server-driven
 * tip display with subclasses.
 */
package com.galdevex.android.activity.base;

import com.quariro.error.RequestException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdevex.android.R;
import com.galdevex.android.activity.MainActivity;
import com.galdevex.android.activity.WebViewActivity;
import com.galdevex.android.view.ErrorView;
import com.quariro.data.BaseResult;

import com.galdevex.android.view.AmountDialog;
import com.galdevex.android.view.MessageDialog2;

public abstract class AbstractTitleCenterActivity extends AbstractActivity {
    private TextView titleText;
    private TextView leftText;
    public TextView rightText;
    private ImageView rightIcon;
    public ImageView backIcon;

    private FrameLayout contentContainer;
    private View loadingView;
    private ErrorView errorView;

    /**
     * Null until a subclass assigns it; getTitleBar exposes it to code that holds only the
     * activity.
     */
    public ActionListener titleBar = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(View view) {
        // Each call inflates the frame again and rebinds every view field, so the latest call
        // wins.
        initContainer().addView(view);
    }

    @Override
    public void setContentView(int layoutResID) {
        getLayoutInflater().inflate(layoutResID, initContainer(), true);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        initContainer().addView(view, params);
    }

    /**
     * Calls the superclass setContentView so the frame itself is not routed back through these
     * overrides, which would recurse. The view fields stay null until this runs, so hideLeftText,
     * setRightIcon, showLoading and the other view helpers throw NullPointerException before
     * setContentView; only setTitleText checks for null.
     */
    private ViewGroup initContainer() {
        super.setContentView(2130968601);

        // Back
        backIcon = (ImageView) findViewById(R.id.back_icon);
        backIcon.setOnClickListener(new BackClickListener(this));

        // 右侧图标
        rightIcon = (ImageView) findViewById(R.id.right_icon);
        rightIcon.setOnClickListener(new RightIconClickListener(this));

        // 右侧文本
        rightText = (TextView) findViewById(R.id.right_text);
        rightText.setOnClickListener(new RightTextClickListener(this));

        // 左侧文本
        leftText = (TextView) findViewById(R.id.left_text);
        leftText.setOnClickListener(new LeftTextClickListener(this));

        // Title
        titleText = (TextView) findViewById(R.id.title_text);

        errorView = (ErrorView) findViewById(R.id.error_view);
        errorView.setErrorClickListener(new RetryClickListener(this));

        loadingView = findViewById(R.id.loading_view);
        contentContainer = (FrameLayout) findViewById(R.id.content_container);

        return contentContainer;
    }

    public final void hideLeftText() {
        leftText.setVisibility(View.GONE);
    }

    public final void setTitleText(String title) {
        if (titleText != null) {
            titleText.setText(title);
        }
    }

    public final void setRightIcon(int resId) {
        rightIcon.setVisibility(View.VISIBLE);
        rightIcon.setImageResource(resId);
    }

    public final void hideRightIcon() {
        rightIcon.setVisibility(View.GONE);
    }

    public void onLeftClick(){

    }

    /**
     * After switching views it calls onLoading, which does nothing unless a subclass overrides it.
     */
    public final void showLoading() {
        contentContainer.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        onLoading();
    }

    // 虚函数
    protected void onLoading() {
    }

    public static ActionListener getTitleBar(AbstractTitleCenterActivity activity) {
        return activity.titleBar;
    }

    public final void showContent() {
        contentContainer.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
    }

    /**
     * The error is handed to ErrorView, whose click goes to RetryClickListener.
     */
    public final void showError(RequestException he) {
        contentContainer.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.setError(he);
    }

    /**
     * Opens MainActivity with index 1 and bidIndex 1; openMyTab uses index 2 and no bidIndex.
     */
    public final void openInvestTab() {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("index", 1);
        intent.putExtra("bidIndex", 1);
        startActivity(intent);
    }

    public final void openMyTab() {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("index", 2);
        startActivity(intent);
    }

    /**
     * Picks a display by tipType, ignoring case. "normal" shows a dialog without the contact
     * button, "web" opens WebViewActivity with webUrl, and "bonus" shows an AmountDialog with
     * bonusAmount that confirms through BonusClickListener. Any other type, or a null tipDetail,
     * shows nothing.
     */
    public final void showTip(BaseResult tipDetail) {
        if (tipDetail != null) {
            String tipType = tipDetail.getString("tipType");
            if (tipType.equalsIgnoreCase("normal")) {
                new MessageDialog2(context, tipDetail.getString("tipTitle"), tipDetail.getString("tipMessage"))
                        .hideContactButton().show();
            } else if (tipType.equalsIgnoreCase("web")) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url", tipDetail.getString("webUrl"));
                startActivity(intent);
            } else if (tipType.equalsIgnoreCase("bonus")) {
                new AmountDialog(context, tipDetail.getString("tipTitle"),
                        tipDetail.getString("tipMessage"), tipDetail.getDouble("bonusAmount"))
                        .setOnConfirmListener(new BonusClickListener(this)).show();
            }
        }
    }

}
