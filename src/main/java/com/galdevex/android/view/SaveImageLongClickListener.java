/*
 * Long-press handler for WechatImageDialog. It decodes a bundled drawable resource and writes it
 * as a PNG named wechat.png into the image folder of the app's files path. A toast then reports
 * the outcome. The file name never changes, so each save overwrites the last copy.
 */
package com.galdevex.android.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Toast;

import com.quariro.util.StorageUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * {@link WechatImageDialog} 中长按保存图片
 */
class SaveImageLongClickListener implements View.OnLongClickListener {

    final WechatImageDialog dialog;

    SaveImageLongClickListener(WechatImageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onLongClick(final View v) {

        final Bitmap bitmap = BitmapFactory.decodeResource(dialog.getContext().getResources(), 2130903196);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(new File(StorageUtils.getFilesPath(dialog.getContext(), "image"), "wechat.png"));
            // The quality value of 100 is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);

            // The toast shows only if the stream opened. A failure to open shows a failure
            // message.
            Toast.makeText(dialog.getContext(), "保存成功", Toast.LENGTH_SHORT).show();
        } catch (final FileNotFoundException e) {
            // Only a failure to open the file lands here. Other errors are not caught by this
            // handler.
            Toast.makeText(dialog.getContext(), "保存失败", Toast.LENGTH_SHORT).show();
        } finally {
            try {
                // fos stays null when opening failed, so closing is skipped. Flush or close errors
                // are swallowed and do not change the toast already shown.
                if (fos != null) {
                    fos.flush();
                    fos.close();
                }
            } catch (final IOException ioe) {
            }
        }

        // Returning false reports the long press as not consumed.
        return false;
    }
}
