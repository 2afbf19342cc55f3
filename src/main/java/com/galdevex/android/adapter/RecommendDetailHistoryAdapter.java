/*
 * Lists one history entry per row. getView either inflates item_recommend_detail_history, binds a
 * fresh holder to it and stores the holder as the view tag, or takes the holder back from a
 * recycled view's tag. It then copies the item's name, from, phone, tzqk, time and investPer
 * strings into the six views.
 */
package com.galdevex.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import com.galdevex.android.R;
import com.galdevex.android.adapter.base.BaseDataAdapter;
import com.quariro.data.BaseResult;

public class RecommendDetailHistoryAdapter extends BaseDataAdapter{

    public RecommendDetailHistoryAdapter(Context context, BaseResult result) {
        super(context, result);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RecommendDetailHistoryAdapter$ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new RecommendDetailHistoryAdapter$ViewHolder();
            convertView = getInflater().inflate(R.layout.item_recommend_detail_history, parent, false);
            // The holder must be bound before it is tagged and used, or its fields stay null and
            // the setText calls below would fail.
            ButterKnife.bind(viewHolder, convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (RecommendDetailHistoryAdapter$ViewHolder) convertView.getTag();
        }

        BaseResult result = getItem(position);
        String name = result.getString("name");
        // A null or empty name shows the name_notshow string instead, so this column is never left
        // blank.
        viewHolder.name_tv.setText(TextUtils.isEmpty(name) ? getContext().getString(R.string.name_notshow) : name);
        viewHolder.from_tv.setText(result.getString("from"));
        viewHolder.phone_tv.setText(result.getString("phone"));
        viewHolder.invest_tv.setText(result.getString("tzqk"));
        viewHolder.time_tv.setText(result.getString("time"));
        viewHolder.investNum_tv.setText(result.getString("investPer"));
        return convertView;
    }
}
