/*
 * Builds the pages of a logo pager: each page shows the image resource stored for its position.
 * Only the final page shows the action button, whose taps reach the FooterActionListener through
 * FooterClickListener.
 */
package com.galdevex.android.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdevex.android.R;
import com.galdevex.android.adapter.base.BaseSparseAdapter;

public class MoreFooterAdapter extends BaseSparseAdapter<Integer> {

    private Context context;
    private LayoutInflater inflater;
    FooterActionListener footerListener;


    public MoreFooterAdapter(Context context, SparseArray<Integer> list) {
        super(list);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getItemView(int position) {
        View footer = inflater.inflate(2130968719, null);
        ImageView logo_imv = (ImageView) footer.findViewById(R.id.logo_imv);
        // The stored Integer is used as a drawable resource id, so it must not be null when
        // unboxed.
        Integer logo = getItem(position);
        logo_imv.setImageResource(logo);

        TextView action = (TextView) footer.findViewById(R.id.action);
        // The listener is attached on every page, but a hidden button cannot be tapped, so only
        // the last page's button fires.
        action.setOnClickListener(new FooterClickListener(this));
        if (position == getCount() - 1) {
            //只有最后一页显示操作按钮
            action.setVisibility(View.VISIBLE);
        } else {
            //其他的不带
            action.setVisibility(View.GONE);
        }

        return footer;
    }

    public void setFooterListener(FooterActionListener listener) {
        this.footerListener = listener;
    }
}
