/*
 * Payment-wait dialog with a spinning icon that polls the order status once startCountDown is
 * called. startCountDown starts the rotation and a PayCountDownTimer. Each timer tick calls
 * queryOrderStatus, and its OrderStatusCallback reports success or failure through the listeners
 * set here. Every dismissal, whether from a final status, the timeout or the caller, passes
 * through onDismiss, which stops the timer and the animation and resets counting. Set the
 * listeners before startCountDown, or a reply with no listener is dropped.
 */
package com.galdevex.android.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdevex.android.R;
import com.galdevex.android.utils.RequestUtils;
import com.quariro.http.HttpClient2;
import com.quariro.http.RequestParams;

public class PayLoadingDialog extends Dialog implements DialogInterface.OnDismissListener {

    /**
     * Shared by all instances. The linear interpolator keeps the spin at a constant speed.
     */
    static final Interpolator linearInterpolator = new LinearInterpolator();

    private ImageView loadingIcon;
    /**
     * Package-private because PayCountDownTimer rewrites its text on every tick.
     */
    TextView countdownText;

    private String title;
    private String message;

    private RotateAnimation rotateAnimation;

    private CountDownTimer timer;
    /**
     * Set true when a countdown starts and on each timer tick, and cleared on dismiss. startCountDown checks it.
     */
    boolean counting;
    /**
     * Read by OrderStatusCallback and PayCountDownTimer. A null listener means the event is
     * dropped.
     */
    OnPayErrorListener errorListener;
    OnPaySuccessListener successListener;

    public PayLoadingDialog(Context context) {
        this(context, null, null);
    }

    public PayLoadingDialog(Context context, String title, String message) {
        super(context, R.style.CustomDialog);

        this.title = title;
        this.message = message;

        initViews();
    }

    private void initViews() {
        setContentView(2130968650);

        setOnDismissListener(this);
        // With both settings false, neither a back press nor an outside touch closes the dialog.
        // Only code can dismiss it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        loadingIcon = (ImageView) findViewById(R.id.loading);

        TextView titleView = (TextView) findViewById(R.id.title);
        if (!TextUtils.isEmpty(title))
            titleView.setText(title);

        countdownText = (TextView) findViewById(R.id.message);
        if (!TextUtils.isEmpty(message))
            countdownText.setText(message);

        // Turns a full 360 degrees about the icon's own centre (0.5 of its width and height).
        rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        rotateAnimation.setInterpolator(linearInterpolator);
        // One turn takes 2000 ms and restarts without end until onDismiss clears the animation.
        rotateAnimation.setDuration(2000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setRepeatMode(Animation.RESTART);
    }

    /**
     * 查询订单状态
     */
    final void queryOrderStatus(final String orderId) {

        final RequestParams requestParams = RequestUtils.buildRequestParams();
        // The order id is sent as the orderid query parameter.
        requestParams.addQueryParam("orderid", orderId);

        // Each call enqueues one new request with its own OrderStatusCallback bound to this
        // dialog. The dialog itself is also passed to enqueueRequest.
        HttpClient2.enqueueRequest(RequestUtils.buildUrl("pay/yibao/queryOrderStatusServlet.htm"), requestParams,
                new OrderStatusCallback(this), this);
    }

    public PayLoadingDialog setErrorListener(OnPayErrorListener listener) {
        errorListener = listener;
        return this;
    }

    public PayLoadingDialog setSuccessListener(OnPaySuccessListener listener) {
        successListener = listener;
        return this;
    }

    public PayLoadingDialog startCountDown(String orderId) {

        // The counting guard turns repeat calls during a countdown into no-ops, so only one timer
        // polls at a time.
        if (!counting) {
            counting = true;
            loadingIcon.startAnimation(rotateAnimation);

            // 30000 and 3000 are passed as millisInFuture and countDownInterval, so polling stops
            // after about 30 seconds.
            timer = new PayCountDownTimer(this, 30000, 3000, orderId).start();
        }

        return this;
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        // Clearing counting lets a later startCountDown begin a fresh countdown.
        counting = false;

        if (timer != null)
            timer.cancel();

        // Both null checks guard a dismissal that happens before the countdown was started.
        if (loadingIcon != null)
            loadingIcon.clearAnimation();
    }
}
