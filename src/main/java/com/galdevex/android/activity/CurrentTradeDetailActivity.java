/*
 * Lists transaction details. On creation it sets up the list with a header and no divider, then
 * initSdkConfig posts to hqbTransactionDetails.htm with CurrentTradeDetailCallback; refreshData
 * repeats that request. showDetails puts a result into the list, creating the adapter the first
 * time and reusing it afterwards.
 */
package com.galdevex.android.activity;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdevex.android.R;
import com.galdevex.android.activity.base.BaseContentActivity;
import com.galdevex.android.adapter.CurrentTradeDetailAdapter;
import com.galdevex.android.utils.RequestUtils;
import com.quariro.data.BaseResult;
import com.quariro.http.HttpClient2;
import com.quariro.http.RequestParams;

public class CurrentTradeDetailActivity extends BaseContentActivity {

    @Bind(R.id.listView)
    ListView listView;
    CurrentTradeDetailAdapter detailAdapter;


    @Override
    protected void initSdkConfig() {
        RequestParams params = RequestUtils.buildRequestParams();
        HttpClient2.enqueueRequest(RequestUtils.buildUrl("json/jsonport/hqbTransactionDetails.htm"),
                params, new CurrentTradeDetailCallback(this), this);
    }

    @Override
    protected void refreshData() {
        initSdkConfig();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_current_trade_detail);
        ButterKnife.bind(this);
        showNotice(getString(R.string.transaction_detail_tips));
        // The header is added before any adapter is set, which older ListView versions require.
        listView.addHeaderView(getLayoutInflater().inflate(R.layout.item_trans_detail_header, null));
        listView.setDivider(null);
        initSdkConfig();
    }

    final void showDetails(BaseResult result) {
        // Only the first result creates the adapter; later results replace its data and notify it,
        // so the list keeps the same adapter and header.
        if (detailAdapter == null) {
            detailAdapter = new CurrentTradeDetailAdapter(context, result);
            listView.setAdapter(detailAdapter);
        } else {
            detailAdapter.setData(result);
            detailAdapter.notifyDataSetChanged();
        }
    }

}
