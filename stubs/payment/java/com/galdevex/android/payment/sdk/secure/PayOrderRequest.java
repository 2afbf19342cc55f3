// Stand-in for the secure-pay SDK's PayOrderRequest (no served artifact), a billing service: it pays
// nothing and answers every order, through the caller's handler, as not paid.
package com.galdevex.android.payment.sdk.secure;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class PayOrderRequest {

    /**
     * Sends msg.what = what with msg.obj = the result JSON (a String, naming the order's no_order)
     * to the handler, and returns whether the order was taken.
     */
    public Object send(String orderJson, Handler handler, int what, Activity activity, boolean testMode) {
        String result;
        try {
            result = new JSONObject().put("ret_code", "not_paid").put("ret_msg", "payment stand-in: order not paid")
                    .put("no_order", new JSONObject(orderJson).optString("no_order")).toString();
        } catch (JSONException e) {
            return false;
        }
        Log.i("PayOrderRequest", "order not paid: " + orderJson);
        handler.obtainMessage(what, result).sendToTarget();
        return true;
    }
}
