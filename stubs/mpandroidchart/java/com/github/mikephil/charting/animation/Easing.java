// Stand-in for MPAndroidChart 2.2 (not on Maven Central): Easing, only the option the app uses.
package com.github.mikephil.charting.animation;

public class Easing {

    public enum EasingOption {
        EaseInOutQuad;

        /** Maps the elapsed fraction 0..1 to the animation phase 0..1. */
        public float getInterpolation(float input) {
            float t = input * 2f;
            if (t < 1f) {
                return 0.5f * t * t;
            }
            t -= 1f;
            return -0.5f * (t * (t - 2f) - 1f);
        }
    }
}
