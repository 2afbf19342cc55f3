package com.galdevex.android.utils;

import android.content.Context;

import com.quariro.util.StorageUtils;

import java.io.File;

class ImageCacheFactory implements com.bumptech.glide.load.b.b.b_2 {
    final Context context;
    final GlideConfiguration configuration;

    ImageCacheFactory(GlideConfiguration glideConfiguration, Context context) {
        this.configuration = glideConfiguration;
        this.context = context;
    }

    public com.bumptech.glide.load.b.b.a_2 a() {
        File file = new File(StorageUtils.getCachePath(this.context, "image"));
        // mkdir creates only the final directory and its result is ignored, so an existing
        // directory passes through unchanged.
        file.mkdir();
        return com.bumptech.glide.load.b.b.k.a(file, 262144000);
    }
}
