/*
 * Replaces Glide's disk cache with the one ImageCacheFactory builds, leaving Glide's other
 * settings and components at their defaults.
 */
package com.galdevex.android.utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.module.GlideModule;

public class GlideConfiguration implements GlideModule {
    /**
     * registerComponents adds nothing; applyOptions installs ImageCacheFactory.
     */
    public void registerComponents(Context context, Glide glide) {
    }

    public void applyOptions(Context context, GlideBuilder builder) {
        builder.setDiskCache(new ImageCacheFactory(this, context));
    }
}
