/*
 * Test screen that sets its layout, binds ButterKnife views to it and sets the window title to
 * "测试页面".
 */
package com.galdevex.android.activity;

import android.app.Activity;
import android.os.Bundle;

import butterknife.ButterKnife;

/**
 * 测试页面
 */
public class CeShiActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130968640);
        ButterKnife.bind(this);
        setTitle("测试页面");
    }
}
