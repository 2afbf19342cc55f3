/*
 * Handler on RechargeActivity that receives payment results as strings in msg.obj and acts only on
 * messages whose what is 1, parsing each into a BaseResult and branching on its code; all messages
 * still reach super.handleMessage.
 */
package com.galdevex.android.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.quariro.ErrorLogger;
import com.quariro.error.LocalException;
import com.quariro.data.BaseResult;

class RechargeResultHandler extends Handler {
  final RechargeActivity activity;

  RechargeResultHandler(RechargeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    String result = (String) msg.obj;
    ErrorLogger.log(result + "");
    switch (msg.what) {
      case 1: {
        try {
          BaseResult baseResult=new BaseResult(result);
          String code = baseResult.optString("");
          String message = baseResult.optString("");
          if("0000".equals(code)) {//支付成功
            activity.payLianlianReturn(result);
            Intent recharge = new Intent(activity.context, RechargeSuccessActivity.class);
            // New balance is the entered amount plus availableAmount, e.g. 100 entered with 50.5
            // available gives 150.5.
            recharge.putExtra("availableAmount",
                    Double.parseDouble(activity.amount_iv.getValue())+activity.availableAmount);
            activity.startActivity(recharge);
          }else if("2008".equals(code)){
            String resultPay = baseResult.optString("result_pay");
            // For code 2008 a toast appears only when result_pay is PROCESSING, compared ignoring
            // case; other states stay silent.
            if("PROCESSING".equalsIgnoreCase(resultPay)){//处理中
              activity.showToast(message);
            }
          }else{
            activity.showToast(message);
          }
        } catch (LocalException e) {
          ErrorLogger.log(e);
        }
        break;
      }
    }
    super.handleMessage(msg);
  }
}
