/*
 * Shows three rule texts, each styled from HTML in a string resource, and closes when the user
 * taps outside the window or presses the invest button.
 */
package com.galdevex.android.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.galdevex.android.R;
import com.quariro.view.annotation.ViewInject;
import com.quariro.view.annotation.event.OnClick;

import com.quariro.view.ViewInjector;

public class RecommendRuleActivity extends Activity {

	@ViewInject(R.id.ruleText1)
	private TextView ruleText1;
	@ViewInject(R.id.ruleText2)
	private TextView ruleText2;
	@ViewInject(R.id.ruleText3)
	private TextView ruleText3;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recommend_rule);

		// A touch outside the window finishes the activity, just as the button click below does.
		setFinishOnTouchOutside(true);
		ViewInjector.inject(this);

		// Html.fromHtml turns the markup in each string resource into styled text; the injection
		// above must run first, or these fields are still null.
		ruleText1.setText(Html.fromHtml(getString(R.string.recommend_rule_text_1)));
		ruleText2.setText(Html.fromHtml(getString(R.string.recommend_rule_text_3)));
		ruleText3.setText(Html.fromHtml(getString(R.string.recommend_rule_text_2)));
	}

	@OnClick(R.id.investNowButton)
	public void investNowClick(View v) {
		finish();
	}

}
