/*
 * Builds full-size ImageViews for a banner pager, loading each image from the item's "path" with
 * Glide and attaching a BannerClickListener for taps. getCount reports Integer.MAX_VALUE, and
 * createItemView folds the position back into the list with a modulo, so the pager can keep
 * scrolling while the items repeat.
 */
package com.galdevex.android.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.galdevex.android.adapter.base.BaseListAdapter;
import com.quariro.data.BaseResult;

import java.util.List;

/**
 * Banner adapter
 */
public class BannerAdapter extends BaseListAdapter<BaseResult> {

    Context context;
    private final Drawable placeholder;

    public BannerAdapter(Context context, List<BaseResult> list) {
        super(list);
        this.context = context;
        // Loaded once in the constructor, so every item that is created reuses the same Drawable.
        placeholder = this.context.getResources().getDrawable(2130903042);
    }

    @Override
    public View createItemView(int position) {
        ImageView imageView = new ImageView(context);

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(params);
        // The list must not be empty, because the modulo divides by its size; with 3 items,
        // position 7 maps to item 1.
        final BaseResult obj = getItem(position % list.size());
        String path = obj.getString("path");
        // The same drawable serves as placeholder and as error image.
        Glide.with(context).load(path).placeholder(placeholder).error(placeholder).into(imageView);
        imageView.setOnClickListener(new BannerClickListener(this, obj));
        return imageView;
    }

    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }
}
