/*
 * Turns the raw string reply of a presenter request into a typed value for a DataListener.
 * onSuccess parses the body and sends a reply marked success false to the listener's onFailure,
 * and to the presenter's showFailure when needed. Otherwise it reads either the whole reply or the
 * member under key into type. Transport failures and parse errors both end in onFailure. Once the
 * presenter's view is detached, no callback reaches the listener.
 */
package com.galdevex.android.presenter.base;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quariro.ErrorLogger;
import com.quariro.error.RequestException;
import com.quariro.http.ResultCallback;

import java.lang.reflect.Type;

/**
 * Reads a reply of the form {"success", "message", "mustLogin", ...fields} into an entity with
 * Gson and hands it to the listener, on the view's thread. A view detached meanwhile gets nothing.
 */
class DataCallback<T> extends ResultCallback<String> {
    final BasePresenterImpl<?> presenter;
    final String key;
    final Type type;
    final DataListener<T> listener;

    DataCallback(BasePresenterImpl<?> presenter, String key, Type type, DataListener<T> listener) {
        this.presenter = presenter;
        this.key = key;
        this.type = type;
        this.listener = listener;
    }

    @Override
    public void onFailure(RequestException e) {
        ErrorLogger.logError(e.getMessage());
        // Transport failures are shown with mustLogin false; a listener that returns true handles
        // them itself.
        if (presenter.isViewAttached() && !listener.onFailure(e.getErrorCode(), e.getMessage())) {
            presenter.showFailure(e, false);
        }
    }

    @Override
    public void onSuccess(String body) {
        if (!presenter.isViewAttached()) {
            return;
        }
        T data;
        try {
            JsonObject reply = new JsonParser().parse(body).getAsJsonObject();
            // A reply with no success member counts as a success. Example:
            // {"success":false,"message":"expired","mustLogin":true} calls
            // listener.onFailure(2002, "expired"), then calls showFailure because mustLogin is
            // true.
            if (reply.has("success") && !reply.get("success").getAsBoolean()) {
                String message = reply.has("message") ? reply.get("message").getAsString() : "";
                boolean mustLogin = reply.has("mustLogin") && reply.get("mustLogin").getAsBoolean();
                // The listener's onFailure always runs first. Its true return suppresses
                // showFailure only when mustLogin is false.
                if (!listener.onFailure(2002, message) || mustLogin) {
                    presenter.showFailure(new RequestException(2002, message), mustLogin);
                }
                return;
            }
            // With a key such as "data" only that member is read. If the member is absent,
            // reply.get gives null and Gson returns null, so onData receives null.
            JsonElement fields = key == null ? reply : reply.get(key);
            data = new Gson().fromJson(fields, type);
        } catch (RuntimeException e) {
            ErrorLogger.logException(e);
            onFailure(new RequestException(9002));
            return;
        }
        // showContent and onData run outside the try, so an exception thrown by the listener does
        // not become a 9002 failure.
        presenter.showContent();
        listener.onData(data);
    }

    @Override
    public void onProgress(long completed, long total, boolean done) {
        if (presenter.isViewAttached()) {
            listener.onProgress(completed, total);
        }
    }

    @Override
    public void onFinish() {
        if (presenter.isViewAttached()) {
            listener.onFinish();
        }
    }
}
