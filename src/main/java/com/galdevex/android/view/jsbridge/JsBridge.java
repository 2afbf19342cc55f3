package com.galdevex.android.view.jsbridge;

/**
 * The object a ProgressWebView exposes to its pages as "native". The pages it opens call none of
 * its methods yet.
 */
public class JsBridge {
}
