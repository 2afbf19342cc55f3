/*
 * A full-screen menu popup shown under an anchor view. The constructor stores the context, items
 * and listener, then calls initPopup. initPopup inflates the content, binds the list, gives it an
 * adapter over the items, sizes and styles the window, and shows it, so creating an instance
 * displays the popup. Picking an item dismisses the popup and passes the chosen MenuItem to the
 * listener. A tap on the root area only dismisses it.
 */
package com.galdevex.android.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.galdevex.android.R;
import com.galdevex.android.adapter.MenuAdapter;
import com.galdevex.android.adapter.MenuItem;

import java.util.List;

/**
 * Des: 菜单弹窗
 */
public class MenuPopupWindow extends PopupWindow {

    @BindView(R.id.list_view)
    ListView mListView;
    private Context context;
    private List<MenuItem> items;
    private MenuItemClickListener itemClickListener;

    public MenuPopupWindow(Context context, View anchor, List<MenuItem> items, MenuItemClickListener listener) {
        super(context);
        this.context = context;
        this.itemClickListener = listener;
        // items must be assigned before initPopup, which hands it to the adapter. The same list is
        // later indexed by click position.
        this.items = items;
        initPopup(context, anchor);
    }

    private void initPopup(Context context, View anchor) {
        View view = LayoutInflater.from(context).inflate(2130968718, null);
        // Binds against the inflated view rather than this, because a PopupWindow is not a View.
        // Binding must come before mListView is used.
        ButterKnife.bind(this, view);
        mListView.setAdapter(new MenuAdapter(this.context, items));
        this.setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // The background drawable uses a color resource; outside touches plus a background let
        // taps outside the window dismiss it.
        this.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this.context, 2131558498)));
        this.setOutsideTouchable(true);
        this.setTouchable(true);
        this.showAsDropDown(anchor);
        // Focusable is set after the window is already shown, so update() is needed to apply it to
        // the showing window.
        this.setFocusable(true);
        this.update();
    }

    @OnClick(R.id.root_ll)
    public void outClick(View view) {
        if (isShowing()) {
            dismiss();
        }
    }

    @OnItemClick(R.id.list_view)
    public void listItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        if (isShowing()) {
            dismiss();
        }
        if (itemClickListener != null) {
            // The click position indexes items directly, so each adapter row must match the list
            // entry at the same index. The popup is dismissed before the listener runs.
            itemClickListener.onMenuItemClick(items.get(i));
        }
    }
}
