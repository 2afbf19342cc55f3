/*
 * Builds a device and payment request as JSON and posts it, signed, to a server chosen by the
 * debug and serverType flags of PaymentInfo. buildRequestParams gathers device identifiers, app
 * and OS details, screen size, network state, location and a machine id into a string map.
 * postRequest stamps that map with the transaction code, signs it with JsonSigner, sends it
 * through the shared HttpClient and parses the reply. Network and parse failures do not throw.
 * Instead they become a JSON object carrying a fixed ret_code and message, so callers read
 * ret_code to tell success from failure.
 */
package com.zenbevio.secure.net;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import com.zenbevio.secure.util.DeviceInfo;
import com.zenbevio.secure.util.Encryptor;
import com.zenbevio.secure.util.JsonSigner;
import com.zenbevio.secure.util.ServerUrls;
import com.zenbevio.secure.request.TransactionRequest;
import com.zenbevio.secure.model.PaymentInfo;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.entity.StringEntity;
import org.json.JSONException;
import org.json.JSONObject;

public class SecureHttpClient {

	public static JSONObject buildRequestParams(Context context, PaymentInfo paymentInfo) {
		Map<String, String> requestParams = new HashMap<String, String>();
		String req_mac = DeviceInfo.getInstance(context).getMacAddress();
		String req_imei = DeviceInfo.getInstance(context).getImei();
		String req_imsi = DeviceInfo.getInstance(context).getImsi();
		String ver_app = DeviceInfo.getInstance(context).getAppVersion(context);
		// Empty or missing identifiers are sent as empty strings so that each key is still
		// present.
		requestParams.put("imei_request", (TextUtils.isEmpty(req_imei) ? ""
				: req_imei));
		requestParams.put("imsi_request", (TextUtils.isEmpty(req_imsi) ? ""
				: req_imsi));
		requestParams.put("mac_request", (TextUtils.isEmpty(req_mac) ? "" : req_mac));
		requestParams.put("flag_chn", "1");
		requestParams.put("ver_app", ver_app);
		requestParams.put("ver_sdk", "2.4.2");
		requestParams.put("pay_chnl", "10");
		// Numbers are turned into text by string concatenation, keeping every map value a String.
		requestParams.put("latitude", paymentInfo.latitude + "");
		requestParams.put("longitude", paymentInfo.longitude + "");
		requestParams.put("station_info", paymentInfo.stationInfo);

		// 得到屏幕
		DisplayMetrics metric = new DisplayMetrics();
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		// The screen entry is left out when no WindowManager is returned; otherwise it reads
		// width*height in pixels, for example 1080*1920.
		if (wm != null) {
			wm.getDefaultDisplay().getMetrics(metric);
			requestParams.put("screen", metric.widthPixels + "*" + metric.heightPixels);
		}
		requestParams.put("net_work", DeviceInfo.getInstance(context).getNetwork());
		requestParams.put("net_type", DeviceInfo.getInstance(context).getNetworkType() + "");
		requestParams.put("manufacturer", Build.MANUFACTURER);
		requestParams.put("os_model", Build.MODEL);
		requestParams.put("os_sdk", Build.VERSION.SDK);
		requestParams.put("os_release", Build.VERSION.RELEASE);
		String mechId = "";
		// The machine id is the preferred prefix plus the suffix, or the default prefix plus the
		// suffix when no preferred prefix is set, encoded by Encryptor; it stays empty if there is
		// no suffix or UTF-8 encoding fails.
		if (paymentInfo != null && !TextUtils.isEmpty(paymentInfo.machineIdSuffix)) {
			try {
				if (TextUtils.isEmpty(paymentInfo.preferredMachineIdPrefix)) {
					mechId = new Encryptor().encrypt((paymentInfo.machineIdPrefix + paymentInfo.machineIdSuffix).getBytes("UTF-8"));
				} else {
					mechId = new Encryptor().encrypt((paymentInfo.preferredMachineIdPrefix + paymentInfo.machineIdSuffix).getBytes("UTF-8"));
				}
			} catch (UnsupportedEncodingException e) {
			}
		}
		// An empty mechId falls back to the device UUID with dashes removed, so a 36-character
		// dashed UUID becomes 32 characters.
		requestParams.put("machine_id", TextUtils.isEmpty(mechId) ? (DeviceInfo.getInstance(context).getUuid().replaceAll("-", "")) : mechId);

		requestParams.put("app_id", context.getPackageName());
		requestParams.put("app_name", DeviceInfo.getInstance(context).getAppName(context));
		return new JSONObject(requestParams);
	}

	public static JSONObject postRequest(JSONObject jsonObj, PaymentInfo paymentInfo, TransactionRequest tr) {
		if (jsonObj == null) {
			return null;
		}
		// Keeps the transcode the caller supplied before it is overwritten with tr.transcode; only
		// the response log uses it.
		String type = jsonObj.optString("transcode", "");
		try {
			jsonObj.put("transcode", tr.transcode);
		} catch (JSONException e) {
		}
		String url = "";
		String key = "";
		// Picks one of four targets, debug or release, each split on whether serverType is "2";
		// debug targets use the debug signing key.
		if (paymentInfo.debug) {
			if (paymentInfo.serverType.equals("2")) {
				url = ServerUrls.DEBUG_URL+tr.urlPath;
				key = "YOUR_DEBUG_SIGN_KEY";
			} else {
				url = "http://192.168.110.13:8080/secure_server/" + tr.urlPath;
				key = "YOUR_DEBUG_SIGN_KEY";
			}
		} else {
			if (paymentInfo.serverType.equals("2")) {
				url = ServerUrls.RELEASE_URL+tr.urlPath;
				key = "YOUR_SIGN_KEY";
			} else {
				url = ServerUrls.RELEASE_URL_ALT+tr.urlPath;
				key = "YOUR_SIGN_KEY";
			}
		}
		// Signing comes after transcode is set, so the transcode is part of what JsonSigner
		// receives; the returned object is what gets sent and logged.
		jsonObj = JsonSigner.sign(jsonObj, key);
		if (paymentInfo.debug) {
			Log.d("HttpRequest","发起交易[" + tr.transcode + "]请求报文:" + jsonObj.toString());
		}
		HttpClient httpClient = HttpClientProvider.getHttpClient();
		HttpPost postReq = new HttpPost(url);
		if (paymentInfo.debug) {
			Log.d("HttpRequest","请求URL [" + url + "]");
		}
		postReq.setHeader("Content-Type","application/x-www-form-urlencoded;charset=utf-8");
		// Preset to the timeout reply, so both timeout catches leave it unchanged; 999997 marks a
		// timeout, 999996 any other failure and 999995 an unparseable reply.
		String resp = "{'ret_code':'999997','ret_msg':'网络连接超时，请检查网络设置！'}";//默认网络连接超时
		try {
			// The body is the signed JSON text encoded as UTF-8.
			postReq.setEntity(new StringEntity(jsonObj.toString(), "UTF-8"));
			HttpResponse response = httpClient.execute(postReq);
			HttpEntity entity = response.getEntity();
			BufferedReader reader = new BufferedReader(new InputStreamReader(entity.getContent()));
			StringBuffer rt = new StringBuffer();
			// Lines are joined without their line breaks; in valid JSON those are only whitespace
			// between tokens.
			String ss = reader.readLine();
			while (ss != null) {
				rt.append(ss);
				ss = reader.readLine();
			}
			resp = rt.toString();
		} catch (ConnectTimeoutException timeoutException) {
		} catch (SocketTimeoutException e) {
		} catch (Exception e) {
			//未知异常
			resp = "{'ret_code':'999996','ret_msg':'连接服务时发生未知错误，请稍后重试！'}";
		}
		if (paymentInfo.debug) {
			Log.d("HttpRequest","完成交易[" + type + "]返回报文:" + resp);
		}
		JSONObject result = null;
		try {
			// The fallback strings use single quotes, which org.json's lenient parser accepts.
			result = new JSONObject(resp);
		} catch (JSONException e) {
			Log.e("HttpRequest",e.getMessage(), e);
			// A reply that is not JSON, such as an HTML error page, is replaced by the 999995
			// object, so result is null only if that also fails or jsonObj was null on entry.
			try {
				resp = "{'ret_code':'999995','ret_msg':'返回数据格式错误'}";
				result = new JSONObject(resp);
			} catch (JSONException e1) {
				Log.e("HttpRequest",e.getMessage(), e);
			}
		}
		return result;
	}
}
