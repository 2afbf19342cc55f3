/*
 * Renders each DayRepaymentDetail as a row that holds its product name and a nested list of that
 * entry's payment plans, which a DayRepaymentRecordAdapter draws. Rows are reused. The first call
 * for a row inflates it, binds a ViewHolder and stores the holder in the view's tag. Later calls
 * for a recycled view read the holder back from that tag.
 */
package com.galdevex.android.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdevex.android.R;
import com.galdevex.android.adapter.base.BaseListAdapter;
import com.galdevex.android.entity.DayRepaymentDetail;
import com.quariro.ui.ScrollListView;
import com.quariro.util.ViewUtils;

import java.util.List;

public class DayRepaymentDetailAdapter extends BaseListAdapter<DayRepaymentDetail> {

    public DayRepaymentDetailAdapter(Context context, List<DayRepaymentDetail> objects) {
        super(context, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            vh = new ViewHolder();
            convertView = getInflater().inflate(2130968691, parent, false);
            ButterKnife.bind(vh, convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        DayRepaymentDetail detail = getItem(position);
        vh.mProductNameTv.setText(detail.productName);
        // A fresh child adapter is built on every call, recycled rows included, so the nested list
        // shows the plans of the item at this position and not those of the row's previous item.
        DayRepaymentRecordAdapter mChildAdapter = new DayRepaymentRecordAdapter(getContext(), detail.paymentPlanList);
        vh.mChildListView.setAdapter(mChildAdapter);
        // the nested list does not scroll, so size it to its rows
        ViewUtils.setListViewHeightBasedOnChildren(vh.mChildListView);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.repayment_product_tv)
        TextView mProductNameTv;
        @BindView(R.id.children_listView)
        ScrollListView mChildListView;
    }
}
