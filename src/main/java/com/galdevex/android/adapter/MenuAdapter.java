/*
 * Shows a list of menu entries, each with a name, a remark and a marker for the selected entry.
 * The holder binds itself in its constructor. When no view is recycled, getView only inflates the
 * row, builds the holder and stores it in the tag.
 */
package com.galdevex.android.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdevex.android.R;
import com.galdevex.android.adapter.base.BaseListAdapter;

import java.util.List;

public class MenuAdapter extends BaseListAdapter<MenuItem> {

    public MenuAdapter(Context ctx, List<MenuItem> menuList) {
        super(ctx, menuList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            convertView = getInflater().inflate(2130968696, parent, false);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        MenuItem item = getItem(position);
        vh.mMenuNameTv.setText(item.name);
        vh.mMenuRemarkTv.setText(item.remark);

        // A selected item shows the marker and takes one name colour, while any other item hides
        // the marker and takes another. Both branches set both properties, so recycled rows never
        // carry over a previous item's state.
        if (item.selected) {
            vh.mSelectedIv.setVisibility(View.VISIBLE);
            vh.mMenuNameTv.setTextColor(ContextCompat.getColor(getContext(), 2131558482));
        } else {
            vh.mMenuNameTv.setTextColor(ContextCompat.getColor(getContext(), 2131558426));
            vh.mSelectedIv.setVisibility(View.GONE);
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.menu_name_tv)
        TextView mMenuNameTv;
        @BindView(R.id.menu_remark_tv)
        TextView mMenuRemarkTv;
        @BindView(R.id.selected_iv)
        ImageView mSelectedIv;

        public ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
