/*
 * Starts WeChat Pay in two ways. weChatPayNew copies an order that the app's server has already
 * signed straight into a PayReq. The older path must call four methods in order: genProductArgs
 * builds a signed unified-order XML body, httpPost sends it, decodeXml reads the reply into a map,
 * and weChatPay turns that map into a newly signed PayReq. Both signing steps share genSign, which
 * relies on the fixed key and on md5.
 */
package com.ke.level.english.wxapi;

import android.util.Log;
import android.util.Xml;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.briterel.base.tool.BaseHttpManger;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 微信支付：weChatPayNew 用服务器下的订单调起微信支付；
 * 其余方法是在客户端直接向微信统一下单的旧流程
 */
public class WXPayUtil {

    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String MCH_ID = "YOUR_WECHAT_MCH_ID";
    private static final String API_KEY = "YOUR_WECHAT_API_KEY";

    /**
     * @param order 服务器返回的订单：appid, partnerid, prepayid, package, noncestr, timestamp, sign
     */
    public static void weChatPayNew(IWXAPI api, JSONObject order) {
        // No field is checked here: a missing key becomes an empty string through optString, and
        // the request is sent anyway.
        PayReq req = new PayReq();
        req.appId = order.optString("appid");
        req.partnerId = order.optString("partnerid");
        req.prepayId = order.optString("prepayid");
        req.packageValue = order.optString("package");
        req.nonceStr = order.optString("noncestr");
        req.timeStamp = order.optString("timestamp");
        req.sign = order.optString("sign");
        api.sendReq(req);
    }

    /**
     * 用统一下单的结果（decodeXml 得到的 appid, mch_id, prepay_id）调起微信支付
     */
    public static void weChatPay(IWXAPI api, Map<String, String> result) {
        // Without a prepay_id there is no order to pay, so the map is logged and nothing is sent.
        if (result == null || result.get("prepay_id") == null) {
            Log.e("t1", "统一下单失败：" + result);
            return;
        }
        // genSign sorts the keys again on its own, and the sign covers exactly these six values.
        Map<String, String> params = new TreeMap<>();
        params.put("appid", result.get("appid"));
        params.put("partnerid", result.get("mch_id"));
        params.put("prepayid", result.get("prepay_id"));
        params.put("package", "Sign=WXPay");
        params.put("noncestr", genNonceStr());
        // The timestamp is in seconds, not milliseconds: 1700000000123 ms becomes "1700000000".
        params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));

        PayReq req = new PayReq();
        req.appId = params.get("appid");
        req.partnerId = params.get("partnerid");
        req.prepayId = params.get("prepayid");
        req.packageValue = params.get("package");
        req.nonceStr = params.get("noncestr");
        req.timeStamp = params.get("timestamp");
        req.sign = genSign(params);
        api.sendReq(req);
    }

    /**
     * 统一下单的请求 XML
     *
     * @param totalFee 金额，单位分
     */
    public static String genProductArgs(String totalFee) {
        Map<String, String> params = new TreeMap<>();
        params.put("appid", APP_ID);
        params.put("body", "会员购买");
        params.put("mch_id", MCH_ID);
        params.put("nonce_str", genNonceStr());
        params.put("notify_url", BaseHttpManger.baseUrl + "pay/wechat/notify");
        params.put("out_trade_no", String.valueOf(System.currentTimeMillis()));
        params.put("spbill_create_ip", "127.0.0.1");
        params.put("total_fee", totalFee);
        params.put("trade_type", "APP");
        // sign is computed before it goes into the map, so it covers the other nine parameters but
        // not itself. Because params is a TreeMap, the XML below lists all ten elements in name
        // order.
        params.put("sign", genSign(params));

        StringBuilder sb = new StringBuilder("<xml>");
        for (Map.Entry<String, String> entry : params.entrySet()) {
            sb.append('<').append(entry.getKey()).append('>')
                    .append(entry.getValue())
                    .append("</").append(entry.getKey()).append('>');
        }
        sb.append("</xml>");
        return sb.toString();
    }

    /**
     * 同步 POST，返回响应内容；失败时返回空数组
     */
    public static byte[] httpPost(String url, String entity) {
        Request request = new Request.Builder()
                .url(url)
                .post(RequestBody.create(MediaType.parse("text/xml; charset=utf-8"), entity))
                .build();
        // This blocks the calling thread until the reply arrives, and try-with-resources closes
        // the response. A non-2xx status and any exception both return an empty array, so a caller
        // cannot tell them apart.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.isSuccessful() ? response.body().bytes() : new byte[0];
        } catch (Exception e) {
            Log.e("t1", "httpPost exception", e);
            return new byte[0];
        }
    }

    /**
     * 把 &lt;xml&gt; 下的各个元素读成 Map；解析失败返回 null
     */
    public static Map<String, String> decodeXml(String content) {
        try {
            Map<String, String> xml = new HashMap<>();
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(content));
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                // The root xml element is skipped and every other start tag stores its text under
                // its name. A repeated name keeps its last value. An element that has child
                // elements makes nextText throw, and the method then returns null.
                if (event == XmlPullParser.START_TAG && !"xml".equals(parser.getName())) {
                    xml.put(parser.getName(), parser.nextText());
                }
                event = parser.next();
            }
            return xml;
        } catch (Exception e) {
            Log.e("t1", "decodeXml exception", e);
        }
        return null;
    }

    private static String genNonceStr() {
        Random random = new Random();
        // A random number below 10000 is joined with System.nanoTime and hashed to 32 lowercase
        // hex characters.
        return md5(String.valueOf(random.nextInt(10000)) + System.nanoTime());
    }

    /**
     * 参数按名字排序拼接，加上 key 后 MD5 并转大写
     */
    private static String genSign(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        // Copying into a TreeMap orders the pairs by key. For example, {b=2, a=1} gives
        // "a=1&b=2&key=" followed by API_KEY, and that whole string is hashed.
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            sb.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        sb.append("key=").append(API_KEY);
        return md5(sb.toString()).toUpperCase();
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Each byte is masked to 0..255 and written as two lowercase hex digits, so a
                // 16-byte digest gives 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            // Java requires every platform to support MD5 and UTF-8, so a failure here is rethrown
            // as an unchecked exception.
            throw new RuntimeException(e);
        }
    }
}
