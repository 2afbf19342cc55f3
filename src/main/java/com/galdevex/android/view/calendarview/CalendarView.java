/*
 * Draws one month as a grid of seven columns, marks the selected day and today, and dots the days
 * that have an entry in a list of repayment statuses. The selection fields (selYear, selMonth,
 * selDay) drive everything. selectDate recomputes the row count, onMeasure turns that count into a
 * height, and onDraw rebuilds the grid and fills dayNumbers. onCellClicked later reads dayNumbers
 * to map a tap to a day. Public methods that can change the month call requestLayout as well as
 * invalidate, because the number of rows can change. Taps inside the month change the selection,
 * while taps on days of neighbouring months are only reported to a listener.
 */
package com.galdevex.android.view.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.MonthDisplayHelper;
import android.view.MotionEvent;
import android.view.View;

import com.galdevex.android.R;
import com.galdevex.android.entity.DayRepaymentStatus;
import com.quariro.util.DateUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

// 月历控件
public class CalendarView extends View {
    private Paint paint;
    /**
     * Zero-based index of the row holding the month's last day, so the grid has rowCount + 1 rows.
     */
    private int rowCount;
    private int cellHeight;
    private int cellWidth;
    /**
     * Row of the selected day; set by selectDate, by onDraw and by every tap, even a tap outside
     * the month.
     */
    private int selectRow;
    private int selectBgColor;
    private int dayColor;
    private int otherMonthColor;
    private int currentColor;
    private int selectDayColor;
    private int circleColor;
    private int paidCircleColor;
    private float daySize;
    private float selectCircleRadius;
    private float circleRadius;
    private float circleMarginTop;

    /**
     * One-based row of the selected day as of the last draw.
     */
    private int lastDrawnRow;
    private int selYear;
    private int selMonth;   // 0~11
    private int selDay;
    private int curYear;
    private int curMonth;
    private int curDay;
    private int[][] cellGrid;       // 按当月显示的行数分配的网格
    private int[][] dayNumbers;     // dayNumbers[row][col] 表示"日"的值

    private DateClickListener dateClickListener;
    private MonthChangeListener monthChangeListener;
    private List<DayRepaymentStatus> monthData;

    /**
     * Position of the last ACTION_DOWN, compared with the ACTION_UP position to tell a tap from a
     * drag.
     */
    private int touchDownX = 0;
    private int touchDownY = 0;


    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        paint = new Paint();
        paint.setAntiAlias(true);

        // Attribute values are read by their position in the styleable array, and each falls back
        // to the default given beside it when the layout does not set it.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView,
                defStyleAttr, 0);
        cellHeight = a.getDimensionPixelOffset(0,
                getResources().getDimensionPixelOffset(2131296339));
        selectBgColor = a.getColor(5,
                                   Color.parseColor("#ff9429"));
        dayColor = a.getColor(3, Color.parseColor("#414141"));
        otherMonthColor = a.getColor(4,
                                     Color.parseColor("#888888"));
        currentColor = a.getColor(11,
                                  Color.parseColor("#ff9429"));
        selectDayColor = a.getColor(6,
                                    Color.parseColor("#FFFFFF"));
        circleColor = a.getColor(9,
                                 Color.parseColor("#ff9429"));
        paidCircleColor = a.getColor(10,
                                     Color.parseColor("#888888"));
        daySize = a.getDimension(2,
                                 getResources().getDimension(2131296377));
        selectCircleRadius = a.getDimension(1,
                                            getResources().getDimension(2131296340));
        circleRadius = a.getDimension(7,
                                      getResources().getDimension(2131296342));
        circleMarginTop = a.getDimension(8,
                                         getResources().getDimension(2131296341));
        // The TypedArray must be recycled once it has been read.
        a.recycle();

        // Starts with today as both the current date and the selection.
        initCurrentDate(new Date());
    }

    public void setCurrentDate(Date curDate) {
        // Also moves the selection to this date, then measures and draws again.
        initCurrentDate(curDate);
        requestLayout();
        invalidate();
    }

    public void setSelectDate(Date selectDate) {
        // Updates state, then measures and draws again, since the month and its row count may
        // change.
        Calendar cal = Calendar.getInstance();
        cal.setTime(selectDate);
        selectDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
        requestLayout();
        invalidate();
    }

    /**
     * Only redraws, since the dots do not change the month's row count.
     */
    public void setMonthData(List<DayRepaymentStatus> monthData) {
        this.monthData = monthData;
        invalidate();
    }

    /**
     * The current date is what onDraw highlights with currentColor, and it also becomes the
     * selection.
     */
    private void initCurrentDate(Date curDate) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(curDate);
        curYear = cal.get(Calendar.YEAR);
        curMonth = cal.get(Calendar.MONTH);
        curDay = cal.get(Calendar.DAY_OF_MONTH);
        selectDate(curYear, curMonth, curDay);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Each column gets a seventh of the width, rounded down; for example, 1080 px wide gives
        // 154 px cells and leaves 2 px unused.
        cellWidth = width / 7;

        // One row is added to rowCount because it is a zero-based index; for example, rowCount 4
        // with 100 px cells and no padding gives 500 px.
        int height = (rowCount + 1) * getCellHeight() + getPaddingBottom() + getPaddingTop();

        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Sized for six rows so any month fits; only the rows counted in cellGrid are filled.
        dayNumbers = new int[6][7];

        paint.setTextSize(daySize);
        int daysInMonth = getDaysInMonth(selYear, selMonth);
        MonthDisplayHelper monthDisplayHelper = new MonthDisplayHelper(selYear, selMonth);
        // With weeks starting on Sunday, a 31-day month whose first day is a Saturday puts day 31
        // at cell 6 + 30 = 36, which is row 5, so six rows are drawn.
        cellGrid = new int[monthDisplayHelper.getRowOf(daysInMonth) + 1][7];

        for (int row = 0; row < cellGrid.length; row++) {
            // Each row holds seven day numbers, including days of the previous or next month at
            // the edges.
            int[] rowDigits = monthDisplayHelper.getDigitsForRow(row);

            int col = 0;
            for (int dayDigit : rowDigits) {
                String dayStr = String.valueOf(dayDigit);
                dayNumbers[row][col] = dayDigit;

                // Centres the text horizontally; for example, cellWidth 100, col 2 and text width
                // 20 give x = 200 + 40 = 240.
                int startXStr = (int) (cellWidth * col + (cellWidth - paint.measureText(
                        dayStr)) / 2.0f);
                // ascent is negative and descent positive, so subtracting half their sum moves the
                // baseline down until the glyphs sit centred on the cell's middle.
                int baseLineY =
                        (int) ((cellHeight * row + cellHeight / 2) - (paint.ascent() + paint
                                .descent()) / 2.0f);
                // Matching against selDay only inside the month keeps a 1 or a 30 from a
                // neighbouring month from being shown as selected.
                if (monthDisplayHelper.isWithinCurrentMonth(row, col)) {
                    if (dayStr.equals(String.valueOf(selDay))) {
                        int cellStartX = cellWidth * col;
                        int cellStartY = cellHeight * row;
                        int cellEndX = cellStartX + cellWidth;
                        int cellEndY = cellStartY + cellHeight;
                        int cellCenterX = (cellStartX + cellEndX) / 2;
                        int cellCenterY = (cellStartY + cellEndY) / 2;

                        // The circle is drawn before the text so the number appears on top of it.
                        paint.setColor(selectBgColor);
                        canvas.drawCircle(cellCenterX, cellCenterY, selectCircleRadius, paint);

                        lastDrawnRow = row + 1;
                        selectRow = row;
                    }

                    // Called before the text colour is chosen, because drawDayMark changes the
                    // paint colour itself.
                    drawDayMark(row, col, dayDigit, canvas);

                    // The selected day takes priority over today; today gets currentColor only
                    // while the selected month is today's month.
                    if (dayStr.equals(String.valueOf(selDay))) {
                        paint.setColor(selectDayColor);
                    } else if (dayStr.equals(String.valueOf(curDay)) && curDay != selDay
                            && curMonth == selMonth && curYear == selYear) {
                        paint.setColor(currentColor);
                    } else {
                        paint.setColor(dayColor);
                    }
                } else {
                    paint.setColor(otherMonthColor);
                }

                canvas.drawText(dayStr, startXStr, baseLineY, paint);
                col++;
            }
        }
    }

    public int getCellHeight() {
        return cellHeight;
    }

    /**
     * Finds the first entry whose repayDate equals DateUtils.formatDate of this cell's date and
     * draws a small dot near the bottom of the cell. The dot uses paidCircleColor when everything
     * is paid and circleColor otherwise. With a null or empty list nothing is drawn.
     */
    private void drawDayMark(int row, int col, int dayDigit, Canvas canvas) {
        Calendar dayCal = Calendar.getInstance();
        dayCal.set(selYear, selMonth, dayDigit);
        if (monthData != null && monthData.size() > 0) {
            for (DayRepaymentStatus eachDay : monthData) {
                if (eachDay.repayDate.equals(DateUtils.formatDate(dayCal.getTime()))) {
                    if (eachDay.isAllPaid()) {
                        paint.setColor(paidCircleColor);
                    } else {
                        paint.setColor(circleColor);
                    }
                    // The vertical centre is the cell bottom, raised by two radii and lowered by
                    // circleMarginTop; for example, cellHeight 100, row 0, radius 4 and margin 6
                    // give 100 - 8 + 6 = 98.
                    canvas.drawCircle((float) (cellWidth * col + cellWidth * 0.5),
                                      cellHeight * (row + 1) - 2 * circleRadius + circleMarginTop,
                                      circleRadius, paint);
                    break;
                }
            }
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for every event keeps ACTION_UP coming after ACTION_DOWN.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = (int) event.getX();
                touchDownY = (int) event.getY();
                break;
            case MotionEvent.ACTION_UP:
                int upX = (int) event.getX();
                int upY = (int) event.getY();
                // A tap counts only if the finger moved less than 10 px on each axis; the midpoint
                // of the down and up positions picks the cell.
                if (Math.abs(upX - touchDownX) < 10 && Math.abs(upY - touchDownY) < 10) {
                    performClick();
                    onCellClicked((upX + touchDownX) / 2, (upY + touchDownY) / 2);
                }
                break;
        }
        return true;
    }

    /**
     * Stores the date without checking it against the month, then recomputes rowCount and
     * selectRow; callers must request layout or a redraw themselves.
     */
    private void selectDate(int selectYear, int selectMonth, int selectDay) {
        selYear = selectYear;
        selMonth = selectMonth;
        selDay = selectDay;

        MonthDisplayHelper monthDisplayHelper = new MonthDisplayHelper(selectYear, selectMonth);
        rowCount = monthDisplayHelper.getRowOf(getDaysInMonth(selectYear, selectMonth));
        selectRow = monthDisplayHelper.getRowOf(selectDay);
    }

    /**
     * Reads dayNumbers from the most recent onDraw, so the grid must have been drawn before a tap
     * is handled.
     */
    private void onCellClicked(int downX, int downY) {
        // Integer division gives the cell; for example, y 250 with 100 px cells is row 2. Anything
        // past the sixth row or the seventh column is clamped to the last one.
        int row = downY / cellHeight;
        row = row >= 6 ? 5 : row;
        selectRow = row;
        int col = downX / cellWidth;
        col = col < 7 ? col : 6;
        MonthDisplayHelper monthDisplayHelper = new MonthDisplayHelper(selYear, selMonth);
        // Only an in-month cell changes the selection; the month stays the same, so invalidate is
        // enough without a new layout.
        if (monthDisplayHelper.isWithinCurrentMonth(row, col)) {
            selectDate(selYear, selMonth, dayNumbers[row][col]);
            invalidate();
            if (dateClickListener != null) {
                dateClickListener.onDateClick();
            }
        } else {
            if (monthChangeListener != null) {
                // true means a day of the previous month in the top row; false means a day of the
                // next month in a later row.
                monthChangeListener.onOtherMonthClicked(row == 0);
            }
        }
    }

    public void prevMonth() {
        Calendar cal = Calendar.getInstance();
        cal.set(selYear, selMonth, selDay);
        // Calendar.add keeps the day but clamps it to the new month's length; for example, the
        // 31st becomes the 30th in a 30-day month.
        cal.add(Calendar.MONTH, -1);
        selectDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
        // requestLayout is needed because the new month may have a different number of rows.
        requestLayout();
        invalidate();
    }

    public void nextMonth() {
        Calendar cal = Calendar.getInstance();
        cal.set(selYear, selMonth, selDay);
        // The same day clamping as in prevMonth applies when moving forward.
        cal.add(Calendar.MONTH, +1);
        selectDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
        requestLayout();
        invalidate();
    }

    public int getSelYear() {
        return selYear;
    }

    public int getSelMonth() {
        return selMonth;
    }

    public int getSelDay() {
        return selDay;
    }

    public String getSelYearMonth() {
        // selMonth is zero-based, so 1 is added; for example, selMonth 8 gives "-09" after the
        // year.
        return String.format("%1$d-%2$02d", selYear, selMonth+1);
    }

    public String getSelYearMonthDay() {
        // The day is also padded to two digits, so day 5 becomes "05".
        return String.format("%1$d-%2$02d-%3$02d", selYear, selMonth+1, selDay);
    }

    /**
     * This and the other colour and size setters only store the value, which takes effect on the
     * next draw.
     */
    public void setDayColor(int dayColor) {
        this.dayColor = dayColor;
    }

    public void setSelectDayColor(int selDayColor) {
        this.selectDayColor = selDayColor;
    }

    public void setSelectBGColor(int selBGColor) {
        this.selectBgColor = selBGColor;
    }

    public void setCurrentColor(int curColor) {
        this.currentColor = curColor;
    }

    public void setDaySize(int daySize) {
        this.daySize = daySize;
    }

    /**
     * Stores the same list as setMonthData but does not redraw.
     */
    public void setDaysHasThingList(List<DayRepaymentStatus> monthData) {
        this.monthData = monthData;
    }

    public void setCircleRadius(int circleRadius) {
        this.circleRadius = circleRadius;
    }

    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
    }

    public int getSelectRow() {
        return selectRow;
    }

    public int getSelectMargin() {
        // Pixel distance from the top of the grid to the selected row; for example, row 3 with 100
        // px cells gives 300.
        return selectRow * cellHeight;
    }

    public void setDateClick(DateClickListener dateClickListener) {
        this.dateClickListener = dateClickListener;
    }

    public void setMonthChangeListener(MonthChangeListener monthChangeListener) {
        this.monthChangeListener = monthChangeListener;
    }

    /**
     * month is zero-based, as from Calendar.MONTH. Setting day 1 before getActualMaximum returns
     * the length of that month, for example 29 for month 1 in a leap year.
     */
    public int getDaysInMonth(int year, int month) {
        Calendar cal = Calendar.getInstance();
        cal.set(year, month, 1);
        return cal.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
