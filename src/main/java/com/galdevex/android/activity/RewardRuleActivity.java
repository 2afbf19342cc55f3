/*
 * Shows static reward rules. onCreate binds four text views and fills each from a string resource
 * parsed with Html.fromHtml, so markup in the resources renders as styled text. Tapping the info
 * line passes the hotline string to ViewUtils.callPhone.
 */
package com.galdevex.android.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdevex.android.R;
import com.galdevex.android.activity.base.BaseContentActivity;
import com.quariro.util.ViewUtils;

public class RewardRuleActivity extends BaseContentActivity {

    @Bind(R.id.ruleOne_tv)
    TextView ruleOne_tv;
    @Bind(R.id.ruleTwo_tv)
    TextView ruleTwo_tv;
    @Bind(R.id.ruleThree_tv)
    TextView ruleThree_tv;
    @Bind(R.id.ruleInfo_tv)
    TextView ruleInfo_tv;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rewardrule);
        ButterKnife.bind(this);
        showNotice(getString(R.string.action_rewardrule));
        // These lines must follow ButterKnife.bind, since the fields are null until binding has
        // run.
        ruleOne_tv.setText(Html.fromHtml(getString(R.string.rule_one)));
        ruleTwo_tv.setText(Html.fromHtml(getString(R.string.rule_two)));
        ruleThree_tv.setText(Html.fromHtml(getString(R.string.rule_three)));
        ruleInfo_tv.setText(Html.fromHtml(getString(R.string.rule_info)));
    }

    /**
     * Invoked through the debounced listener set up in the view binder, with the tapped view as
     * the argument.
     */
    @OnClick(R.id.ruleInfo_tv)
    public void ruleInfoClick(View view) {
        //咨询客服电话
        ViewUtils.callPhone(context, getString(R.string.hint_hotline));
    }
}
