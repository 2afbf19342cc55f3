/*
 * Supplies list rows for a menu of TabItem entries, each showing an optional icon, a title and an
 * HTML-formatted value. getView inflates list_item_tab only when no recycled view is passed, keeps
 * a ViewHolder in the view's tag, and rebinds all three views for the requested position.
 */
package com.galdevex.android.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdevex.android.R;
import com.galdevex.android.adapter.base.AbstractItemAdapter;

import java.util.List;

public class AccountMenuAdapter extends AbstractItemAdapter<TabItem> {

    public AccountMenuAdapter(Context context, List<TabItem> datas) {
        super(context, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = getInflater().inflate(R.layout.list_item_tab, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        TabItem tabItem = getItem(position);
        // tabId is used as a drawable resource id, and zero or negative means no icon. Clearing
        // the image in that case stops a recycled row from keeping the previous item's icon.
        if (tabItem.tabId > 0)
            holder.menuIcon_iv.setImageResource(tabItem.tabId);
        else
            holder.menuIcon_iv.setImageDrawable(null);
        holder.menuName_tv.setText(tabItem.title);
        // Html.fromHtml lets subtitle carry markup, such as bold or colored spans, instead of
        // plain text.
        holder.menuValue_tv.setText(Html.fromHtml(tabItem.subtitle));

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.item_menuIcon)
        ImageView menuIcon_iv;

        @Bind(R.id.tv_menuName)
        TextView menuName_tv;

        @Bind(R.id.tv_menuValue)
        TextView menuValue_tv;

        ViewHolder(View root) {
            ButterKnife.bind(this, root);
        }
    }
}
