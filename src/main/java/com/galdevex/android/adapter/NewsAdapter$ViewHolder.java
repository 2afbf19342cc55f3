/*
 * Caches one NewsAdapter row's cover image and three text views.
 */
package com.galdevex.android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdevex.android.R;

class NewsAdapter$ViewHolder {
  @Bind(R.id.cover_iv)
  ImageView mCoverIv;

  @Bind(R.id.title_tv)
  TextView mTitleTv;

  @Bind(R.id.source_tv)
  TextView mSourceTv;

  @Bind(R.id.publishTime_tv)
  TextView mPublishTimeTv;

  /**
   * Binding happens here, so a holder is ready as soon as it is built; NewsAdapter builds it right
   * after inflating a row.
   */
  NewsAdapter$ViewHolder(View view) {
      ButterKnife.bind(this, view);
  }
}
