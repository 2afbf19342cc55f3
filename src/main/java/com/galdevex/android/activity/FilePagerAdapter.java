/*
 * Backs BidFileActivity's file pager with one ImageView per entry in filePaths. Each view is built
 * when the pager asks for it and removed from the container when the pager discards it.
 */
package com.galdevex.android.activity;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.galdevex.android.utils.RequestUtils;

import java.util.ArrayList;

/**
 * One page per file: the file's image, loaded from its path on the server.
 */
class FilePagerAdapter extends PagerAdapter {
    final BidFileActivity activity;
    final ArrayList<String> filePaths;

    FilePagerAdapter(BidFileActivity activity, ArrayList<String> filePaths) {
        this.activity = activity;
        this.filePaths = filePaths;
    }

    @Override
    public int getCount() {
        return filePaths.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the ImageView itself as the page key, so an identity comparison
        // is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Each path goes through RequestUtils.buildUrl to become the request URL; Glide loads the
        // image into the view, which is fitted to the page without cropping.
        Glide.with(activity).load(RequestUtils.buildUrl(filePaths.get(position))).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
