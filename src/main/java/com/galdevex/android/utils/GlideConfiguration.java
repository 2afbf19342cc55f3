package com.galdevex.android.utils;

import android.content.Context;

import com.bumptech.glide.h_2;
import com.bumptech.glide.i_2;

public class GlideConfiguration implements com.bumptech.glide.e.a_2 {
    /**
     * The h_2 overload adds nothing; the i_2 overload installs ImageCacheFactory.
     */
    public void a(Context context, h_2 glide) {
    }

    public void a(Context context, i_2 builder) {
        builder.a(new ImageCacheFactory(this, context));
    }
}
