/*
 * Steps the fragment's progress bar toward its target value by 10 each run, reposting
 * fragment.pdpr every 100 ms until the target is reached. For example, with a target of 35 the bar
 * shows 10, 20 and 30, and on the fourth run it is set to exactly 35 and no further post is made.
 */
package com.galdevex.android.fragment;

class ProductDetailProgressRunnable implements Runnable {
    final ProductDetailFragment fragment;

    ProductDetailProgressRunnable(ProductDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // A null mProgressHpb ends the loop without touching currentProgress.
        if (null != fragment.mProgressHpb) {
            fragment.currentProgress += 10;
            if (fragment.currentProgress < fragment.progress) {
                fragment.mProgressHpb.setProgress(fragment.currentProgress);
                fragment.handler.postDelayed(fragment.pdpr, 100);
            } else {
                fragment.mProgressHpb.setProgress(fragment.progress);
            }
        }
    }
}
