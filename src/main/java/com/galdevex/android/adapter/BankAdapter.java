/*
 * Lists banks from a BaseResult, one row per entry, each showing a logo read from the app's assets
 * and the bank name. getView reuses the holder of a recycled row when one is passed. Otherwise it
 * inflates adapter_bank_select_list, fills a fresh ViewHolder with ButterKnife and stores it as
 * the tag. Each item is read for its bankCode and bankName strings.
 */
package com.galdevex.android.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdevex.android.R;
import com.galdevex.android.adapter.base.BaseDataAdapter;
import com.quariro.ErrorLogger;
import com.quariro.data.BaseResult;

import java.io.InputStream;

public class BankAdapter extends BaseDataAdapter {

    public BankAdapter(Context context, BaseResult result) {
        super(context, result);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            // The holder starts empty; ButterKnife.bind two lines below fills its two annotated
            // fields from the new view.
            holder = new ViewHolder();
            convertView = getInflater().inflate(R.layout.adapter_bank_select_list, parent, false);
            ButterKnife.bind(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final BaseResult item = getItem(position);
        try {
            // The logo is read from assets at bank/logo/<bankCode>.png. A failure to open or
            // decode it is logged and the image view is cleared, and the bank name below
            // is still set.
            InputStream inputStream = getContext().getAssets().open("bank/logo/" + item.getString("bankCode") + ".png");
            // decodeStream returns null for data it cannot decode, and setImageBitmap then shows
            // an empty image without raising an error.
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
            holder.bank_iv.setImageBitmap(bitmap);
        } catch (Exception e) {
            holder.bank_iv.setImageDrawable(null);
            ErrorLogger.log(e);
        }
        holder.bankName_tv.setText(item.getString("bankName"));
        return convertView;
    }

    /**
     * Holds the two row views that getView fills. Its fields are set by ButterKnife.bind, not by a
     * constructor.
     */
    static class ViewHolder {
        @Bind(R.id.bank_logo_iv)
        ImageView bank_iv;

        @Bind(R.id.bank_name_tv)
        TextView bankName_tv;

    }
}
