/*
 * Holds the single AppManager, created when this holder class is first loaded through getInstance.
 */
package com.quariro.util;

class AppManagerHolder {
    static final AppManager INSTANCE = new AppManager();
}
