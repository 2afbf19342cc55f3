package com.galdevex.android.activity.base;

/**
 * A screen that answers the title bar of {@link BaseActivity}: its right text, help text or menu
 * icon. Each screen overrides the one it sets.
 */
public interface BankChangeView {

  default void onRightClick() {
  }

  default void onHelpClick() {
  }

  default void showMenu() {
  }
}
