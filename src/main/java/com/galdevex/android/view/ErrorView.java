/*
 * Error panel built from a layout holding an image, a message and a retry button, with click
 * listeners on the image area and on the button. setError chooses the image and message from the
 * exception's error code. The listener setters only store callbacks in package-visible fields, and
 * setErrorButtonClick also makes the button visible.
 */
package com.galdevex.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdevex.android.R;
import com.quariro.error.RequestException;

public class ErrorView extends LinearLayout {

    private TextView messageView;

    private ImageView imageView;

    private Button retryButton;

    OnErrorCancelListener clickListener;

    OnErrorRetryListener buttonListener;

    /**
     * The constructors chain to the three-argument one, so initViews runs exactly once per
     * instance.
     */
    public ErrorView(Context context) {
        this(context, null);
    }

    public ErrorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        setOrientation(VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.error_view, this);
        ((LinearLayout) findViewById(R.id.image_layout))
                .setOnClickListener(new ErrorViewRetryClickListener(this));
        messageView = (TextView) findViewById(R.id.message_tv);
        imageView = (ImageView) findViewById(R.id.image_view);
        retryButton = (Button) findViewById(R.id.reload_btn);
        retryButton.setOnClickListener(new ErrorViewCancelClickListener(this));
    }

    /**
     * A null exception leaves the view unchanged. Codes 2001 and 2002 each get their own image
     * together with the exception message. Code 100 shows a fixed string resource instead of the
     * message. Any other code gets a fallback image and the message with a suffix asking the user
     * to try again later.
     */
    public void setError(RequestException e) {
        if (e != null) {
            if (e.getErrorCode() == 2001) {
                imageView.setImageResource(R.drawable.no_network);
                messageView.setText(e.getMessage());
            } else if (e.getErrorCode() == 2002) {
                imageView.setImageResource(R.drawable.request_failed);
                messageView.setText(e.getMessage());
            } else if (e.getErrorCode() == 100) {
                imageView.setImageResource(R.drawable.error);
                messageView.setText(getContext().getString(R.string.error_100));
            } else {
                imageView.setImageResource(R.drawable.server_busy);
                messageView.setText(e.getMessage() + ",请稍候再试");
            }
        }
    }

    public void setErrorButtonClick(OnErrorRetryListener listener) {
        this.buttonListener = listener;
        retryButton.setVisibility(View.VISIBLE);
    }

    public void setErrorClickListener(OnErrorCancelListener listener) {
        this.clickListener = listener;
    }

    public void setErrorImage(int resId) {
        imageView.setImageResource(resId);
    }
}
