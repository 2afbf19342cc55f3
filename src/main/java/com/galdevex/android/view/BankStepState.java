package com.galdevex.android.view;

/**
 * The stages of changing a bank card, in order: verify the card, upload the photos, bind.
 */
public enum BankStepState {
    VERITY(1), UPLOAD(2), BIND(3);

    private final int value;

    BankStepState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
