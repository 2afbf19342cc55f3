/*
 * Draws one month of days in a grid taken from MonthDisplayHelper and reports taps on them.
 * initCells lays out 42 cells from the view's size and the helper's month, onDraw paints a circle
 * behind the selected day and then each cell, and onTouchEvent finds the cell under a lifted
 * finger. The setters and month steps only store state, so refresh must follow them to rebuild the
 * cells and repaint.
 */
package com.galdevex.android.view.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.format.DateFormat;
import android.util.MonthDisplayHelper;
import android.view.MotionEvent;
import android.view.View;

import com.quariro.data.BaseResult;

import java.util.Calendar;
import java.util.Date;

/**
 * One month as a 6x7 grid of days, with the leading and trailing days of the neighbouring months
 * greyed. Days listed in the date map get their label's mark, today is red and the selected day
 * is circled. A tap on a day goes to the cell touch listener.
 */
public class CalendarDay extends View {

    final Context context;
    private final MonthDisplayHelper helper;
    /**
     * Null until the view has a width, and onDraw and onTouchEvent test cells[0][0] for that.
     */
    private final Cell[][] cells = new Cell[6][7];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnCellTouchListener cellTouchListener;
    private BaseResult dateMap;
    private Date today;
    private Date selected;

    /**
     * month is 0-based.
     */
    public CalendarDay(Context context, int year, int month) {
        super(context);
        this.context = context;
        helper = new MonthDisplayHelper(year, month);
    }

    public int getYear() {
        return helper.getYear();
    }

    /**
     * 0-based.
     */
    public int getMonth() {
        return helper.getMonth();
    }

    /**
     * Moves the helper only, so the cells still show the old month until refresh.
     */
    public void previousMonth() {
        helper.previousMonth();
    }

    public void nextMonth() {
        helper.nextMonth();
    }

    public void setOnCellTouchListener(OnCellTouchListener listener) {
        cellTouchListener = listener;
    }

    /**
     * Marks by date: keys "yyyy-MM-dd", values the label of that day ("YH" repaid, any other due).
     */
    public void setDateMap(BaseResult dateMap) {
        this.dateMap = dateMap;
    }

    public void setDates(Date today, Date selected) {
        this.today = today;
        this.selected = selected;
    }

    /**
     * Rebuilds the grid for the current month and redraws it.
     */
    public void refresh() {
        initCells();
        invalidate();
    }

    private void initCells() {
        // Before layout there is nothing to size the cells by; onSizeChanged builds them once a
        // size is known.
        if (getWidth() == 0) {
            return;
        }
        int cellWidth = getWidth() / 7;
        int cellHeight = getHeight() / 6;
        // A 700 by 600 px view gives 100 by 100 px cells and 33.3 px text.
        float textSize = cellHeight / 3f;
        for (int row = 0; row < 6; row++) {
            for (int col = 0; col < 7; col++) {
                int day = helper.getDayAt(row, col);
                Rect bounds = new Rect(col * cellWidth, row * cellHeight, (col + 1) * cellWidth, (row + 1) * cellHeight);
                if (helper.isWithinCurrentMonth(row, col)) {
                    Cell cell = new Cell(context, day, bounds, textSize, helper.getMonth());
                    if (dateMap != null) {
                        cell.setLabel(dateMap.getString(dayKey(day)));
                    }
                    if (isSameDay(today, day)) {
                        cell.setColor(0xFFF44336);
                    }
                    cells[row][col] = cell;
                } else {
                    // the month may step past the year's end; Calendar takes -1 and 12 leniently
                    int month = row == 0 ? helper.getMonth() - 1 : helper.getMonth() + 1;
                    cells[row][col] = new InactiveDayCell(this, day, bounds, textSize, month);
                }
            }
        }
    }

    private String dayKey(int day) {
        Calendar calendar = Calendar.getInstance();
        // Built from the helper's year and month, so the keys match the month shown; the format
        // drops the time of day.
        calendar.set(helper.getYear(), helper.getMonth(), day);
        return DateFormat.format("yyyy-MM-dd", calendar).toString();
    }

    /**
     * True only when year, month and day all match that day of the shown month, and a null date
     * never matches.
     */
    private boolean isSameDay(Date date, int day) {
        if (date == null) {
            return false;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR) == helper.getYear() && calendar.get(Calendar.MONTH) == helper.getMonth()
                && calendar.get(Calendar.DAY_OF_MONTH) == day;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The width is taken as given and the height asked for is six sevenths of it, so the cells
        // come out square: 700 px wide asks for 600 px.
        setMeasuredDimension(width, resolveSize(width * 6 / 7, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        initCells();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cells[0][0] == null) {
            return;
        }
        for (Cell[] row : cells) {
            for (Cell cell : row) {
                // Only cells of the shown month are checked, so a greyed neighbouring day with the
                // same number is never circled; the circle goes first so the day's text lands on
                // top.
                if (cell.getType() == helper.getMonth() && isSameDay(selected, cell.getNumber())) {
                    paint.setColor(0xFFFFE0B2);
                    canvas.drawCircle(cell.bounds.centerX(), cell.bounds.centerY(),
                            Math.min(cell.bounds.width(), cell.bounds.height()) / 2.5f, paint);
                }
                cell.draw(canvas);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a lift counts as a tap, and the first cell whose bounds hold the point gets it.
        if (event.getAction() == MotionEvent.ACTION_UP && cellTouchListener != null && cells[0][0] != null) {
            for (Cell[] row : cells) {
                for (Cell cell : row) {
                    if (cell.contains((int) event.getX(), (int) event.getY())) {
                        cellTouchListener.onCellTouch(cell);
                        return true;
                    }
                }
            }
        }
        // Every event is consumed, the DOWN included, because a view that declines the DOWN gets
        // no later UP.
        return true;
    }
}
