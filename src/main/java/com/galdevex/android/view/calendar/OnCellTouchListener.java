package com.galdevex.android.view.calendar;

/**
 * OnCellTouchListener interface.
 * Provide onCellTouch method to be called each time the user touches the cell
 */
public interface OnCellTouchListener {
    /**
     * Called when the user touches the cell
     * @param cell the touched cell
     */
    void onCellTouch(Cell cell);
}
