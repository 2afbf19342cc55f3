/*
 * Builds Glide's disk cache in an image folder under StorageUtils' cache path, capped at 262144000
 * bytes (250 MiB).
 */
package com.galdevex.android.utils;

import android.content.Context;

import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.quariro.util.StorageUtils;

import java.io.File;

class ImageCacheFactory implements DiskCache.Factory {
    final Context context;
    final GlideConfiguration configuration;

    ImageCacheFactory(GlideConfiguration glideConfiguration, Context context) {
        this.configuration = glideConfiguration;
        this.context = context;
    }

    public DiskCache build() {
        File file = new File(StorageUtils.getCachePath(this.context, "image"));
        // mkdir creates only the last folder, and its false result, such as when the folder
        // already exists, is ignored.
        file.mkdir();
        return DiskLruCacheWrapper.get(file, 262144000);
    }
}
