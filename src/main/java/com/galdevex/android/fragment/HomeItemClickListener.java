/*
 * Routes taps on the home bid list. The last adapter row switches the host MainActivity to tab 1,
 * sub-index 1, and any other row opens ProductDetailActivity for that bid.
 */
package com.galdevex.android.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.galdevex.android.activity.MainActivity;
import com.galdevex.android.activity.ProductDetailActivity;
import com.quariro.data.BaseResult;

class HomeItemClickListener implements AdapterView.OnItemClickListener {
  final HomeFragment fragment;

  HomeItemClickListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int
      position, long id) {
    // Shifts the list position into an adapter index, e.g. list position 2 becomes item 0.
    position -= 2;
    if (position == fragment.bidAdapter.getCount() - 1) {
      ((MainActivity) fragment.getActivity()).selectTab(1, 1);
    } else {
      Intent intent = new Intent(fragment.context, ProductDetailActivity.class);
      BaseResult data = fragment.bidAdapter.getItem(position);
      // The item itself gets bidId and bidTitle, copied from id and title, before it travels as
      // the data extra.
      if (data != null) {
        data.put("bidId", data.getInt("id"));
        data.put("bidTitle", data.getString("title"));
        intent.putExtra("data", data);
        fragment.startActivity(intent);
      }
    }
  }
}
