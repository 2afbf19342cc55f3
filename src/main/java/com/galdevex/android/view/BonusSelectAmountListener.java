/*
 * Reacts to a bonus choice in BonusSelectPopupWindow by showing or hiding the expected-profit row.
 * When shown, the row holds either the profit from showExpectProfit or a no-available-bonus
 * message.
 */
package com.galdevex.android.view;

import com.galdevex.android.R;
import com.galdevex.android.adapter.BonusSelectCallback;

class BonusSelectAmountListener implements BonusSelectCallback {
  final BonusSelectPopupWindow window;

  BonusSelectAmountListener(BonusSelectPopupWindow window) {
    this.window = window;
  }

  @Override
  public void onBonusSelected(int position) {
    // Both a real position and a positive amount are needed. A position of -1 or an amount of 0.0
    // hides the row (0 is View.VISIBLE, 8 is View.GONE).
    if(position >= 0 && this.window.amount > 0.0D) {
      this.window.mExpectProfitLl.setVisibility(0);
      if(this.window.hasMatchingBonus()) {
        this.window.showExpectProfit(position);
      } else {
        this.window.mExpectProfitTv.setText(this.window.context.getString(R.string.txt_no_available_bouns));
      }
    } else {
      this.window.mExpectProfitLl.setVisibility(8);
    }

  }
}
