/*
 * A GridView that, unless told to keep its scrollbar, measures its height against a very large
 * AT_MOST bound so every row is laid out at full height. An enclosing scrolling parent then does
 * the scrolling.
 */
package com.quariro.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 自定义的GridView，解决GridView和ScrollView的冲突问题。
 */
public class ScrollGridView extends GridView {
    /**
     * False by default, so the expanding measure applies until setHaveScrollbar(true) is called.
     */
    private boolean haveScrollbar;

    public ScrollGridView(Context context) {
        super(context);
    }

    public ScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHaveScrollbar(boolean b) {
        haveScrollbar = b;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 重写onMeasure方法，设置MeasureSpec.AT_MOST，即WRAP_CONTENT
        if (!haveScrollbar) {
            // The shift by two keeps the size within the bits a MeasureSpec reserves for size,
            // since the top two bits hold the mode.
            int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                    MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, expandSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
