/*
 * First registration step: the user types a phone number and captcha, may open an invite-code
 * field, and must tick the agreement before the next button enables. nextClick checks the input
 * lengths and posts the form to the registration check, and CheckRegCallback handles the reply.
 * The verify endpoint is requested again on each resume. A ResultEvent with code 10002 closes the
 * activity, and going back with a "from" extra of 5007 sets that same code as the result.
 */
package com.galdevex.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.galdevex.android.R;
import com.galdevex.android.activity.base.BaseActivity;
import com.galdevex.android.api.UrlUtils;
import com.galdevex.android.data.DataStore;
import com.galdevex.android.utils.ResultEvent;
import com.galdevex.android.utils.StringUtils;
import com.galdevex.android.view.EditTextWatcher;
import com.galdevex.android.view.LogoTextChangeListener;
import com.galdevex.android.view.LogoInputView;
import com.quariro.http.HttpClient2;
import com.quariro.http.HttpResponse;
import com.quariro.http.RequestParams;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * <pre>
 *     desc   : 注册第一步页面
 * </pre>
 */
public class RegisterFirstActivity extends BaseActivity implements LogoTextChangeListener {

  @BindView(R.id.liv_username) LogoInputView mUsernameLiv;
  @BindView(R.id.liv_captcha) LogoInputView mCaptchaLiv;
  @BindView(R.id.liv_invite_code) LogoInputView mInviteCodeLiv;
  @BindView(R.id.register_agreement) CheckBox mAgreeCb;
  @BindView(R.id.btn_next) Button mNextBtn;
  @BindView(R.id.register_agree_tv) TextView mRegisterAgreeTv;
  @BindView(R.id.tv_has_invite_code) TextView mHasInviteTv;

  /**
   * A static entry to the private saveCookies, for code outside this class that holds a response.
   */
  static void access$3200(RegisterFirstActivity activity, HttpResponse response) {
    activity.saveCookies(response);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_register_first);
    ButterKnife.bind(this);
    setActionBarTitle(getString(R.string.register));
    setupViews();
    trackEvent("Z21");
  }

  @Override public void onResume() {
    super.onResume();
    // Runs on every resume, not only after onCreate, so returning to this screen requests
    // /registerVerify.htm again.
    loadRegisterVerify();
  }

  private void setupViews() {
    SpannableString spannableString = new SpannableString(getString(R.string.register_agreement));
    // Colors the first seven characters; setSpan throws if the agreement string is shorter than
    // seven.
    spannableString.setSpan(
        new ForegroundColorSpan(getResources().getColor(R.color.register_agreement)), 0, 7,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    mRegisterAgreeTv.setText(spannableString, TextView.BufferType.SPANNABLE);

    mUsernameLiv.setMaxLength(13);
    EditText editText = mUsernameLiv.getEditText();
    editText.addTextChangedListener(new EditTextWatcher(editText).withCallback(
        new UsernameWatcherCallback(this)));

    mCaptchaLiv.setMaxLength(4);
    mCaptchaLiv.setTextChangeListener(this);
    ImageView captchaIv = mCaptchaLiv.getCaptchaIv();
    captchaIv.setOnClickListener(new CaptchaClickListener(this));
  }

  @OnClick(R.id.btn_next) public void nextClick(View view) {
    // 13 is the cap set by setMaxLength, so only a full field passes; spaces count here, but
    // removeSpace strips them before the phone is sent.
    if (mUsernameLiv.getText().length() < 13) {
      showToast(getString(R.string.please_type_phone_number));
      return;
    }

    // The captcha must be exactly four characters, the same as the field's cap.
    if (mCaptchaLiv.getText().length() != 4) {
      showToast(getString(R.string.please_type_captcha));
      return;
    }

    trackEvent("Z04");
    RequestParams params = UrlUtils.createParams();
    params.addFormParam("phone", StringUtils.removeSpace(mUsernameLiv.getText()));
    params.addFormParam("inviteCode", mInviteCodeLiv.getText());
    params.addFormParam("verifyCode", mCaptchaLiv.getText());
    params.addFormParam("regSource", "APPZC_ANDROID");

    HttpClient2.enqueueRequest(UrlUtils.getUrl("/pay/jsonport/reg/checkReg.htm"), params,
        new CheckRegCallback(this, context, getString(R.string.op_execute_wait)), this);
  }

  @OnClick(R.id.register_agree_tv) public void registerAgreeClick(View view) {
    trackEvent("Z05");
    Intent intent = new Intent(context, WebViewActivity.class);
    intent.putExtra("title", getString(R.string.register_title));
    intent.putExtra("url", UrlUtils.getUrl("/protocal.html"));
    startActivity(intent);
  }

  @OnCheckedChanged(R.id.register_agreement) public void agreeChange(CompoundButton buttonView,
      boolean isChecked) {
    // onInputChanged ignores its argument, so null is passed just to re-evaluate the button after
    // a tick or untick.
    onInputChanged(null);
  }

  @OnClick(R.id.tv_has_invite_code) public void hasInviteClick(View view) {
    trackEvent("Z03");
    // Shows the invite-code field and hides the link; nextClick sends mInviteCodeLiv's text
    // whether or not the field was shown.
    mCaptchaLiv.setHasLine(true);
    mInviteCodeLiv.setVisibility(View.VISIBLE);
    mHasInviteTv.setVisibility(View.GONE);
  }

  @Override public void onInputChanged(Editable s) {
    updateNextButton();
  }

  final void updateNextButton() {
    String usernameText = mUsernameLiv.getText();
    String captchaText = mCaptchaLiv.getText();
    // All three conditions must hold: a non-empty phone, a non-empty captcha and a ticked
    // agreement. Length limits are left to nextClick.
    if (!TextUtils.isEmpty(usernameText) && !TextUtils.isEmpty(captchaText) && mAgreeCb.isChecked()) {
      mNextBtn.setEnabled(true);
    } else {
      mNextBtn.setEnabled(false);
    }
  }

  public void loadRegisterVerify() {
    HttpClient2.enqueueRequest(UrlUtils.getUrl("/registerVerify.htm"), null, new RegisterVerifyCallback(this));
  }

  private void saveCookies(HttpResponse response) {
    List<String> cookies = response.getHeaders("Set-Cookie");
    // The loop walks from the last header back, so when several Set-Cookie headers share the
    // prefix, the last one is stored; an empty list stores nothing.
    for (int i = cookies.size() - 1; i >= 0; i--) {
      String cookie = cookies.get(i);
      if (cookie.startsWith("136a3d03-9748-4f83-a54f-9b2a93f979a0")) {
        DataStore.getInstance().setCookie(cookie);
        break;
      }
    }
  }

  @Subscribe public void onResultEvent(ResultEvent event) {
    if (10002 == event.code) {
      finish();
    }
  }

  /**
   * The back key is consumed and sent to goBack, so the Z02 event and the 5007 check apply to it
   * as well.
   */
  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    switch (keyCode) {
      case KeyEvent.KEYCODE_BACK:
        goBack();
        return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override protected void goBack() {
    super.goBack();
    trackEvent("Z02");
    int from = getIntent().getIntExtra("from", 0);
    if (from == 5007) {
      setResultCode(10002);
    }
  }
}
