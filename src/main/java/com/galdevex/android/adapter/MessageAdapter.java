/*
 * Turns each BaseResult item into a row of the item_message layout, reusing a recycled row's
 * cached holder or inflating and binding a new row. The item's status picks the icon and the text
 * colours. Title, content and a formatted send time fill the text views.
 */
package com.galdevex.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.galdevex.android.R;
import com.galdevex.android.adapter.base.BaseDataAdapter;
import com.quariro.data.BaseResult;
import com.quariro.util.DateUtils;

import java.util.Date;

public class MessageAdapter extends BaseDataAdapter {
    public MessageAdapter(Context context, BaseResult data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MessageAdapter$ViewHolder holder;
        if (convertView == null) {
            holder = new MessageAdapter$ViewHolder();
            convertView = getInflater().inflate(R.layout.item_message, parent, false);
            ButterKnife.bind(holder, convertView);
            convertView.setTag(holder);
        }else{
            holder = (MessageAdapter$ViewHolder)convertView.getTag();
        }

        BaseResult baseResult = getItem(position);
        String status = baseResult.getString("status");

        // A status equal to YD in any letter case gets the red icon and listItemP on all three
        // texts. Any other value gets the green icon, listItemD on the title and listItemSD on
        // content and time. Both branches set all four views, so a recycled row drops the previous
        // item's look.
        if(status.equalsIgnoreCase("YD")){
            holder.read_tv.setImageResource(R.mipmap.msg_list_icon_red);
            holder.title_tv.setTextColor(getContext().getResources().getColor(R.color.listItemP));
            holder.content_tv.setTextColor(getContext().getResources().getColor(R.color.listItemP));
            holder.publishTime_tv.setTextColor(getContext().getResources().getColor(R.color.listItemP));
        }else{
            holder.read_tv.setImageResource(R.mipmap.msg_list_icon_green);
            holder.title_tv.setTextColor(getContext().getResources().getColor(R.color.listItemD));
            holder.content_tv.setTextColor(getContext().getResources().getColor(R.color.listItemSD));
            holder.publishTime_tv.setTextColor(getContext().getResources().getColor(R.color.listItemSD));
        }

        holder.title_tv.setText(baseResult.getString("title"));
        holder.content_tv.setText(baseResult.getString("content"));
        // sendTime is read as milliseconds since the epoch, the unit the Date(long) constructor
        // takes, before DateUtils formats it.
        holder.publishTime_tv.setText(DateUtils.formatDate(new Date(baseResult.getLong("sendTime"))));

        return convertView;
    }
}
