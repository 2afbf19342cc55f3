/*
 * Wraps a ViewPager and a row of indicator dots, with optional endless looping and timed
 * auto-scroll. bindAdapter sets the adapter, builds one dot per page and chooses the start
 * position. The page-change, touch and auto-scroll objects all receive this view, with
 * currentPosition, pageCount and the handler kept in package-private fields. startAutoScroll and
 * stopAutoScroll only queue or remove the scroll task on the handler created with the view.
 */
package com.galdevex.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galdevex.android.R;
import com.quariro.util.ViewUtils;

import java.util.concurrent.atomic.AtomicInteger;

public class LoopViewPager extends LinearLayout {
    /**
     * Starts at 0 and is set to the loop start position in bindAdapter.
     */
    AtomicInteger currentPosition = new AtomicInteger(0);
    ViewPager viewPager;
    LinearLayout indicatorContainer;
    private final boolean loop;
    private final int indicatorRes;
    private float indicatorMargin;
    int pageCount;
    PageSelectedCallback pageChangeListener;

    Handler handler = new Handler();
    Runnable autoScrollTask = new LoopAutoScrollTask(this);

    public LoopViewPager(Context context) {
        this(context, null);
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoopViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LoopViewPager, defStyleAttr, 0);
        this.loop = array.getBoolean(0, true);
        indicatorRes = array.getResourceId(1, R.drawable.selector_pager_indicator);
        indicatorMargin = array.getDimensionPixelSize(2, 0);
        array.recycle();
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_loop_viewpager, this);
        viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        indicatorContainer = (LinearLayout) view.findViewById(R.id.indicator_container);
        // The cast requires the container's parent in the inflated layout to be a FrameLayout. The
        // bottom margin is written into the existing params object.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) indicatorContainer.getLayoutParams();
        params.setMargins(0, 0, 0, (int) indicatorMargin);
        viewPager.addOnPageChangeListener(new LoopPageChangeListener(this));
        // The touch listener is attached only when looping is on.
        if (loop) {
            viewPager.setOnTouchListener(new LoopTouchListener(this));
        }
    }

    public void startAutoScroll() {
        if (handler != null) {
            // Each call queues one more run after 3 seconds. removeCallbacks in stopAutoScroll
            // drops every pending run of this task.
            handler.postDelayed(autoScrollTask, 3000L);
        }
    }

    public void bindAdapter(PagerAdapter adapter, int size) {
        pageCount = size;
        viewPager.setAdapter(adapter);
        // 根据image数量初始化显示多少个小圆点
        indicatorContainer.removeAllViews();
        for (int i = 0; i < pageCount; i++) {
            ImageView imageView = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, ViewUtils.dp2px(getContext(), 3.0F), 0);
            imageView.setLayoutParams(params);
            imageView.setImageResource(indicatorRes);
            // Only the first dot starts out enabled.
            if (i == 0) {
                //默认选中第一张图片
                imageView.setEnabled(true);
            } else {
                imageView.setEnabled(false);
            }
            indicatorContainer.addView(imageView);
        }
        // 设置初始位置，使ViewPaper开始就可以反向滑动
        if (loop) {
            // Starting far from item 0 leaves room to swipe backwards. With 5 pages the pager
            // starts at item 500, a multiple of the page count, and currentPosition is set to
            // match. With 0 pages it starts at 0.
            int initPosition = pageCount * 100;
            viewPager.setCurrentItem(initPosition);
            currentPosition.set(initPosition);
        } else {
            viewPager.setCurrentItem(0);
        }
    }

    public void stopAutoScroll() {
        if (handler != null) {
            handler.removeCallbacks(autoScrollTask);
        }
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void setOnPageChangeListener(PageSelectedCallback listener) {
        this.pageChangeListener = listener;
    }
    public void setPagerAdapter(PagerAdapter adapter) {
        // The adapter's own count is used as the number of dots.
        bindAdapter(adapter, adapter.getCount());
    }
}
