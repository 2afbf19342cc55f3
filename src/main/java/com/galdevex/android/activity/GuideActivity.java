/*
 * First-run guide screen. It is a full-screen pager over four drawable pages with a circle
 * indicator, and GuideFinishListener receives the adapter's footer callback. onResume and onPause
 * report the screen to Umeng analytics only while ConfigHelper enables it.
 */
package com.galdevex.android.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.Window;
import android.view.WindowManager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdevex.android.R;
import com.galdevex.android.adapter.MoreFooterAdapter;
import com.galdevex.android.data.ConfigHelper;
import com.galdevex.android.view.pageindicator.CirclePageIndicator;
import com.umeng.analytics.MobclickAgent;

/**
 * 引导页
 */
public class GuideActivity extends Activity {
    Context context;

    @Bind(R.id.guide_vp)
    ViewPager viewPager;
    @Bind(R.id.mIndicator)
    CirclePageIndicator mIndicator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to be called before setContentView, or Android throws. The
        // fullscreen flag hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//去除状态栏
        setContentView(R.layout.activity_guide);
        context = this;
        ButterKnife.bind(this);
        // The keys 0 to 3 set the page order, so MoreFooterAdapter gets the four guide images in
        // sequence.
        SparseArray<Integer> imageList = new SparseArray<>();
        imageList.put(0, R.drawable.guide01);
        imageList.put(1, R.drawable.guide02);
        imageList.put(2, R.drawable.guide03);
        imageList.put(3, R.drawable.guide04);
        MoreFooterAdapter guideAdapter = new MoreFooterAdapter(this, imageList);
        guideAdapter.setFooterListener(new GuideFinishListener(this));
        viewPager.setAdapter(guideAdapter);
        // The indicator is attached only after the pager has its adapter.
        mIndicator.setViewPager(viewPager);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page-end and pause calls use the same gate as the start and resume calls in
        // onResume, so turning analytics off skips both halves of each pair.
        if (ConfigHelper.getInstance(this).isUmengEnabled()) {
            MobclickAgent.onPageEnd("GuideScreen");
            MobclickAgent.onPause(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (ConfigHelper.getInstance(this).isUmengEnabled()) {
            MobclickAgent.onPageStart("GuideScreen");
            MobclickAgent.onResume(this);
        }
    }
}
