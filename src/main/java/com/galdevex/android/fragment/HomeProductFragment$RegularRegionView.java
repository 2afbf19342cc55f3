package com.galdevex.android.fragment;
