package com.galdevex.android.view.jsbridge;

/**
 * The object a ProgressWebView exposes to its pages as "native"; it offers them no methods.
 */
public class JsBridge {
}
