/*
 * Caches one MessageAdapter row's status icon and three text views, filled by ButterKnife from the
 * @Bind ids.
 */
package com.galdevex.android.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.galdevex.android.R;

class MessageAdapter$ViewHolder {
  @Bind(R.id.read_tv)
  ImageView read_tv;

  @Bind(R.id.title_tv)
  TextView title_tv;

  @Bind(R.id.content_tv)
  TextView content_tv;

  @Bind(R.id.publishTime_tv)
  TextView publishTime_tv;
}
