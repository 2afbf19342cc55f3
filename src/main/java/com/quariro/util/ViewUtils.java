package com.quariro.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Toast;

import java.io.File;

public class ViewUtils {

    /**
     * @param context 上下文对象
     * @return 获取屏幕宽度，单位为px
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * @param context 上下文对象
     * @return 获取屏幕高度，单位为px
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * @param context 上下文对象
     * @return 获取屏幕像素密度
     */
    public static float getDensity(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * View在屏幕上的位置和大小：{x, y, 宽, 高}
     */
    public static int[] getViewBounds(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new int[]{location[0], location[1], view.getWidth(), view.getHeight()};
    }

    /**
     * dp转px
     *
     * @param context 上下文对象
     * @param dpValue dp值
     * @return px值
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel for non-negative input. For
        // example, 3dp at density 1.5 gives 4.5 + 0.5 = 5, where plain truncation would give 4.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * sp转px
     *
     * @param context 上下文对象
     * @param spValue sp值
     * @return px值
     */
    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // scaledDensity includes the user's font size setting, so the same sp value can give
        // different px. It uses the same rounding as dp2px.
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * 设置软键盘的显示或隐藏
     *
     * @param context 上下文对象
     * @param edit    对应的EditText
     * @param isHide  为true时隐藏，否则显示
     */
    public static void toggleSoftInput(Context context, EditText edit, boolean isHide) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding needs the edit's window token, so the edit must already be attached to a window.
        if (isHide) imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);
        else imm.showSoftInput(edit, InputMethodManager.SHOW_FORCED);
    }

    /**
     * 打开各种类型的文件
     *
     * @param context 上下文对象
     * @param file    目标文件对象
     */
    public static void openFile(Context context, File file) {
        // From Android 7 a file:// address may not leave the app, so the file is handed over
        // through the app's FileProvider, with read access granted to the app that opens it.
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file)
                : Uri.parse("file://" + file);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The extension is the lowercased text after the last dot. With no dot in the path, the
        // whole lowercased path becomes the lookup key. A dot in a folder name, as in "/a.b/file",
        // gives "b/file".
        String type = file.getPath().toLowerCase().substring(file.getPath().toLowerCase().lastIndexOf(".") + 1);
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(type);
        // When no mime type is known, no activity is started and only a short toast is shown.
        if (mime != null) {
            intent.setDataAndType(uri, mime);
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "未找到程序打开此文件", 0).show();
        }
    }

    /**
     * 拨打电话
     *
     * @param context 上下文对象
     * @param phone   电话号码
     */
    public static void callPhone(Context context, String phone) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("tel:" + phone)));
    }

    /**
     * 修复当ListView存在于ScrollView中的时候，自己不能滚动的问题
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        // Gives the list a fixed height equal to the sum of its item heights. Call it after the
        // adapter is set and again whenever the data changes.
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            // A null convertView makes the adapter build a fresh view for every item. UNSPECIFIED
            // lets each item report its natural height.
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // Each item adds 2px on top of its measured height.
            totalHeight += listItem.getMeasuredHeight() + 2;
        }
        // The list must already have layout params, so it must be inflated or added to a parent
        // first.
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit only between items, so they are counted count - 1 times.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }
}
