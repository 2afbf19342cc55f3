package com.galdevex.android.view;

/**
 * The stages of an investment, in order: bought, earning interest, finished.
 */
public enum InvestmentStepMode {
    FIRST_STEPS(1), SECONDS_STEPS(2), THIRD_STEPS(3);

    private final int value;

    InvestmentStepMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
