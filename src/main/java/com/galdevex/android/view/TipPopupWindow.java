/*
 * Builds and shows, in its constructor, a full-screen dimmed popup whose bubble sits near a target
 * view and displays a count. A click anywhere on the content dismisses it. Each construction
 * records in SessionManager that the tip was shown.
 */
package com.galdevex.android.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.galdevex.android.R;
import com.galdevex.android.data.SessionManager;
import com.quariro.ErrorLogger;
import com.quariro.util.ViewUtils;

public class TipPopupWindow extends PopupWindow {
  private int count;

  public TipPopupWindow(Context context, View targetView, int count) {
    super(context);
    this.count = count;
    setup(context, targetView);
  }

  private void setup(Context context, View targetView) {
    View view = LayoutInflater.from(context).inflate(R.layout.view_popup_tip, null);
    view.setOnClickListener(new TipPopupDismissListener(this));
    RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.layout_popup);
    TextView textView = (TextView) view.findViewById(R.id.popup_amount);
    textView.setText(count + "");
    setContentView(view);
    setWidth(WindowManager.LayoutParams.FILL_PARENT);
    setHeight(WindowManager.LayoutParams.FILL_PARENT);
    // A semi-transparent black background dims the screen behind the tip.
    setBackgroundDrawable(new ColorDrawable(0xb0000000));
    setOutsideTouchable(true);
    // getLocationOnScreen fills in the target's screen x and y, so the target must already be laid
    // out for the numbers to be real.
    int[] locations = new int[2];
    targetView.getLocationOnScreen(locations);
    ErrorLogger.debug(locations[0] + "" + locations[1]);
    view.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    int popupHeight = view.getMeasuredHeight();
    // The bubble goes 50 dp left of the target and is raised by its own height less 24 dp. For a
    // target at (300, 800), a measured height of 200, and offsets of 100 px and 48 px, it lands at
    // (200, 648).
    layout.setX(locations[0] - ViewUtils.dp2px(context, 50.0F));
    layout.setY(locations[1] - popupHeight + ViewUtils.dp2px(context, 24.0F));
    // Shown at 0,0 with no gravity because the full-screen window's inner layout already carries
    // the position.
    showAtLocation(targetView, Gravity.NO_GRAVITY, 0, 0);
    // A focusable change made after showing takes effect only after update(), which lets the popup
    // take focus.
    setFocusable(true);
    update();
    // Set on every construction, since the constructor always shows the popup.
    SessionManager.getInstance().setTipShown(true);
  }
}
