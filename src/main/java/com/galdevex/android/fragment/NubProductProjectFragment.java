/*
 * Shows a product project page with an underlined agreement label. The service agreement row opens
 * WebViewActivity with the agreement title and a page URL built by RequestUtils.buildUrl. The
 * label is styled right after ButterKnife binds it in createContentView().
 */
package com.galdevex.android.fragment;

import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdevex.android.R;
import com.galdevex.android.activity.WebViewActivity;
import com.galdevex.android.fragment.base.BaseFragment;
import com.galdevex.android.utils.RequestUtils;

/**
 * 方法描述：牛标
 */
public class NubProductProjectFragment extends BaseFragment {

    @Bind(R.id.mNubAgreeTv) TextView mNubAgreeTv;

    @Override public View createContentView(LayoutInflater baseInflater) {
        View mContentView = baseInflater.inflate(R.layout.nub_product_project_frag_layout, null);
        ButterKnife.bind(this, mContentView);

        // setFlags replaces every paint flag with the underline flag alone, which is why
        // anti-aliasing has to be turned on again on the next line.
        mNubAgreeTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mNubAgreeTv.getPaint().setAntiAlias(true);

        return mContentView;
    }

    /**
     * Opens the agreement page by passing the "title" and "url" extras, the same pair the other
     * web pages in this package use.
     */
    @OnClick(R.id.serviceAgreementLay) public void serviceAgreementClick(View view) {
        //牛标服务协议
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", getString(R.string.nubsServiceAgreement));
        intent.putExtra("url", RequestUtils.buildUrl("protocol_u.html"));
        startActivity(intent);
    }
}
