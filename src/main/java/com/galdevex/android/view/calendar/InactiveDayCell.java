/*
 * A day cell with lighter text: the color set here replaces the default that Cell's constructor
 * applied.
 */
package com.galdevex.android.view.calendar;

import android.graphics.Rect;

public class InactiveDayCell extends Cell {
	final CalendarDay monthView;

	public InactiveDayCell(CalendarDay parent, int day, Rect bounds, float textSize, int type) {
		super(parent.context, day, bounds, textSize, type);
		monthView = parent;
		paint.setColor(0xFFe5e5e5);
	}
}
