/*
 * Builds the query URLs and encoded request bodies for the SDK's init, lr, vpc, cd, cl, iap,
 * report and event calls. URL builders fill a fresh instance through chained addParam calls,
 * encode the pairs with build(), and append the result to a domain. Most body builders start from
 * buildBaseParams, add fields for their endpoint, serialize the JSON as UTF-8 and pass the bytes
 * through PayloadCodec.encode. Device, screen, network and settings values are read when each
 * method is called, so every request carries the current state.
 */
package com.elvirio.mediationsdk.http;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.elvirio.mediationsdk.bid.BidResponse;
import com.elvirio.mediationsdk.core.AppContext;
import com.elvirio.mediationsdk.core.JsonUtils;
import com.elvirio.mediationsdk.core.Logger;
import com.elvirio.mediationsdk.core.PayloadCodec;
import com.elvirio.mediationsdk.core.ScreenUtils;
import com.elvirio.mediationsdk.core.cache.SdkSettings;
import com.elvirio.mediationsdk.core.device.DeviceInfo;
import com.elvirio.mediationsdk.core.device.SensorInfo;
import com.elvirio.mediationsdk.core.http.request.network.NetworkInfo;
import com.elvirio.mediationsdk.utils.event.Event;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RequestBuilder {

    /**
     * Matches, ignoring case, any '%' that is not followed by exactly two hex digits.
     */
    private static final Pattern INVALID_PERCENT_ENCODING = Pattern.compile("(?i)%(?![\\da-f]{2})");

    /**
     * Holds pairs in insertion order, for one URL under construction.
     */
    private List<RequestParam> params = new ArrayList();

    /**
     * Works the same way as QueryBuilder's encoder. For example, v=9 then plat=1 gives
     * "v=9&plat=1". An unsupported charset is wrapped in a RuntimeException.
     */
    public static String encodeQuery(List<RequestParam> params, String charset) {
        try {
            StringBuilder query = new StringBuilder();
            for (RequestParam param : params) {
                String key = URLEncoder.encode(param.key, charset);
                String value = URLEncoder.encode(param.value, charset);
                if (query.length() > 0) {
                    query.append('&');
                }

                query.append(key);
                if (value != null) {
                    query.append('=');
                    query.append(value);
                }
            }
            return query.toString();
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * args[0] is sent as the app key "k", so at least one argument is required. For key "abc" the
     * query is "v=9&plat=1&sdkv=6.3.2&k=abc".
     */
    public static String buildInitUrl(String... args) {
        RequestBuilder hb = new RequestBuilder();
        hb.addParam("v", 9);
        hb.addParam("plat", "1");
        hb.addParam("sdkv", "6.3.2");
        hb.addParam("k", args[0]);

        return "https://sdk.example/init?" + hb.build();
    }

    /**
     * Adds screen size, time zone, boot time, RAM and the caller's array (under "adns") to the
     * base fields, then nests build fields and system properties under "android". The whole object
     * is logged before it is encoded.
     */
    public static byte[] buildInitBody(JSONArray adsn) throws JSONException {

        Application app = AppContext.getApplication();
        JSONObject params = buildBaseParams();
        params.put("width", ScreenUtils.getScreenWidth(app));
        params.put("height", ScreenUtils.getScreenHeight(app));
        params.put("tz", DeviceInfo.getTimeZone());
        params.put("build", Build.DISPLAY);
        params.put("lip", DeviceInfo.getLocalIp());
        params.put("adns", adsn);
        params.put("btime", DeviceInfo.getBootTime());
        params.put("ram", DeviceInfo.getTotalRam(app));

        JSONObject android = new JSONObject();
        android.put("device", Build.DEVICE);
        android.put("product", Build.PRODUCT);
        android.put("screen_density", ScreenUtils.getDensityDpi());
        android.put("screen_size", ScreenUtils.getScreenSize());
        android.put("cpu_abi", DeviceInfo.getSystemProperty("ro.product.cpu.abi"));
        android.put("cpu_abi2", DeviceInfo.getSystemProperty("ro.product.cpu.abi2"));
        android.put("cpu_abilist", DeviceInfo.getSystemProperty("ro.product.cpu.abilist"));
        android.put("cpu_abilist32", DeviceInfo.getSystemProperty("ro.product.cpu.abilist"));
        android.put("cpu_abilist64", DeviceInfo.getSystemProperty("ro.product.cpu.abilist64"));
        android.put("api_level", Build.VERSION.SDK_INT);
        android.put("d_dpi", ScreenUtils.getDisplayDpi(app));
        android.put("dim_size", ScreenUtils.getDimSize());
        android.put("xdp", Integer.toString(ScreenUtils.getXdp(app)));
        android.put("ydp", Integer.toString(ScreenUtils.getYdp(app)));
        android.put("dfpid", DeviceInfo.getDfpId());
        android.put("time_zone", DeviceInfo.getTimeZone());
        android.put("arch", DeviceInfo.getSystemProperty("ro.arch"));
        android.put("chipname", DeviceInfo.getSystemProperty("ro.chipname"));
        android.put("bridge", DeviceInfo.getSystemProperty("ro.dalvik.vm.native.bridge"));
        android.put("nativebridge", DeviceInfo.getSystemProperty("persist.sys.nativebridge"));
        android.put("bridge_exec", DeviceInfo.getSystemProperty("ro.enable.native.bridge.exec"));
        android.put("isax86_features", DeviceInfo.getSystemProperty("dalvik.vm.isa.x86.features"));
        android.put("isa_x86_variant", DeviceInfo.getSystemProperty("dalvik.vm.isa.x86.variant"));
        android.put("zygote", DeviceInfo.getSystemProperty("ro.zygote"));
        android.put("mock_location", DeviceInfo.getSystemProperty("ro.allow.mock.location"));
        android.put("isa_arm", DeviceInfo.getSystemProperty("ro.dalvik.vm.isa.arm"));
        android.put("isa_arm_features", DeviceInfo.getSystemProperty("dalvik.vm.isa.arm.features"));
        android.put("isa_arm_variant", DeviceInfo.getSystemProperty("dalvik.vm.isa.arm.variant"));
        android.put("isa_arm64_features", DeviceInfo.getSystemProperty("dalvik.vm.isa.arm64.features"));
        android.put("isa_arm64_variant", DeviceInfo.getSystemProperty("dalvik.vm.isa.arm64.variant"));
        android.put("build_user", DeviceInfo.getSystemProperty("ro.build.user"));
        android.put("kernel_qemu", DeviceInfo.getSystemProperty("ro.kernel.qemu"));
        android.put("hardware", DeviceInfo.getSystemProperty("ro.hardware"));
        // Without a sensor list, sensor_size is 0 and sensors is an empty string, so both keys are
        // always present.
        JSONArray sensors = SensorInfo.getInstance().getSensors();
        android.put("sensor_size", sensors != null ? sensors.length() : 0);
        android.put("sensors", sensors != null ? sensors : "");
        android.put("as", DeviceInfo.getAs(app));
        android.put("fb_id", DeviceInfo.getFbId(app));
        android.put("tdm", DeviceInfo.getTdm());

        params.put("android", android);
        Logger.debug("init params:" + params.toString());
        // UTF-8 is named explicitly so the bytes do not depend on the device's default charset.
        byte[] data = params.toString().getBytes(Charset.forName("UTF-8"));
        return PayloadCodec.encode(data);
    }

    /**
     * args[0..4] are pid, scene, act, mid and iid, and each is parsed as an int. Non-numeric text
     * throws NumberFormatException, and fewer than five arguments throws an index error.
     */
    private static byte[] buildLrBody(String... args) throws JSONException {
        JSONObject params = buildBaseParams();
        JsonUtils.put(params, "pid", Integer.parseInt(args[0]));
        JsonUtils.put(params, "scene", Integer.parseInt(args[1]));
        JsonUtils.put(params, "act", Integer.parseInt(args[2]));
        JsonUtils.put(params, "mid", Integer.parseInt(args[3]));
        JsonUtils.put(params, "iid", Integer.parseInt(args[4]));
        Logger.debug("lr params:" + params.toString());
        byte[] data = params.toString().getBytes(Charset.forName("UTF-8"));
        return PayloadCodec.encode(data);
    }

    /**
     * args[0] is the log base URL and args[1] is the "t" value. If either is empty the method
     * returns "", which callers can test. For domain D and t "5" the result is D +
     * "/lr?v=9&plat=1&mv=332&sdkv=6.3.2&t=5".
     */
    public static String buildLrUrl(String... args) {
        if (TextUtils.isEmpty(args[0])) {
            return "";
        }

        if (TextUtils.isEmpty(args[1])) {
            return "";
        }

        String logUrl = args[0];
        RequestBuilder hb = new RequestBuilder();
        hb.addParam("v", 9);
        hb.addParam("plat", "1");
        hb.addParam("mv", 332);
        hb.addParam("sdkv", "6.3.2");
        hb.addParam("t", args[1]);
        String url = logUrl + "/lr?" + hb.build();
        return url;
    }

    /**
     * Unlike the init URL, this uses v=5, reads the app key from settings instead of arguments,
     * and adds mv after k. A null app key becomes "k=".
     */
    public static String buildVpcUrl(String domain) {
        if (TextUtils.isEmpty(domain)) {
            return "";
        }
        RequestBuilder hb = new RequestBuilder();
        hb.addParam("v", 5);
        hb.addParam("plat", "1");
        hb.addParam("sdkv", "6.3.2");
        hb.addParam("k", SdkSettings.getInstance().get("AppKey", String.class));
        hb.addParam("mv", 332);
        String url = domain + "/vpc?" + hb.build();
        return url;
    }

    /**
     * Sends no "v" parameter; the version is part of the path, and the encoded query follows the
     * "?" directly.
     */
    public static String buildCdUrl(String domain) {
        if (TextUtils.isEmpty(domain)) {
            return "";
        }
        String url = domain + "/cd/v1?";
        RequestBuilder hb = new RequestBuilder();
        hb.addParam("plat", "1");
        hb.addParam("sdkv", "6.3.2");
        hb.addParam("k", SdkSettings.getInstance().get("AppKey", String.class));
        url += hb.build();
        return url;
    }

    /**
     * A Map is converted to a JSON object and a String is parsed as JSON, so malformed text throws
     * JSONException. Any other type gives a null "cd".
     */
    public static byte[] buildCustomDataBody(int type, Object customData) throws JSONException {
        JSONObject body = buildBaseParams();
        JsonUtils.put(body, "type", type);
        JSONObject cd = customData instanceof Map ? new JSONObject((Map) customData)
                : customData instanceof String ? new JSONObject((String) customData) : null;
        JsonUtils.put(body, "cd", cd);
        byte[] data = body.toString().getBytes(Charset.forName("UTF-8"));
        return PayloadCodec.encode(data);
    }

    /**
     * Argument layout: 0 pid, 1 width, 2 height, 3 act, 4 optional ba, 5 impression count (int), 6
     * boolean flag, 7 nw (int). The time spent building is logged at the end.
     */
    public static byte[] buildClRequestBody(List<BidResponse> list, String... args) throws JSONException {
        long st = System.currentTimeMillis();
        JSONObject body = buildBaseParams();
        body.put("pid", args[0]);
        body.put("width", args[1]);
        body.put("height", args[2]);
        String pid = args[0];
        // "ba" is only sent when it is non-empty.
        if (!TextUtils.isEmpty(args[4])) {
            body.put("ba", args[4]);
        }
        String iap = SdkSettings.getInstance().get("c_adt_iap_number", String.class);
        // A missing or empty setting is sent as "0.00".
        body.put("iap", TextUtils.isEmpty(iap) ? "0.00" : iap);
        body.put("imprTimes", Integer.valueOf(args[5]));
        // na is 1 when settings hold a "<pid>-campaigns" entry or args[6] is "true" (any case);
        // for example "yes" with no entry gives 0.
        boolean newclick = SdkSettings.getInstance().contains(pid + "-campaigns");
        if (newclick || Boolean.valueOf(args[6])) {
            body.put("na", 1);
        } else {
            body.put("na", 0);
        }
        body.put("ng", String.valueOf(SdkSettings.getInstance().get("InstallGP", Integer.class)));
        body.put("act", args[3]);
        body.put("nw", Integer.valueOf(args[7]));
        // The "bid" key is added only for a non-empty list. Null responses are skipped, so a list
        // of only nulls yields an empty array.
        if (list != null && !list.isEmpty()) {
            JSONArray bidArray = new JSONArray();
            for (BidResponse bid : list) {
                if (bid == null) continue;
                JSONObject ja = new JSONObject();
                JsonUtils.put(ja, "iid", bid.getInstanceId());
                JsonUtils.put(ja, "price", bid.getPrice());
                JsonUtils.put(ja, "cur", bid.getCurrency());
                bidArray.put(ja);
            }
            body.put("bid", bidArray);
        }
        Logger.debug("request cl params : " + body.toString());
        byte[] data = body.toString().getBytes(Charset.forName("UTF-8"));
        byte[] bytes = PayloadCodec.encode(data);
        long et = System.currentTimeMillis();
        Logger.debug("buildCLRequestBody cast : " + (et - st));
        return bytes;
    }

    /**
     * The query is fixed text rather than built with addParam, and it uses v=10.
     */
    public static String buildClUrl(String domain) {
        if (TextUtils.isEmpty(domain)) return "";
        return domain + "/cl?v=10&plat=1&sdkv=6.3.2";
    }

    /**
     * 1 builds an lr body, 2 a report body and 3 an iap body; any other type returns null, which
     * the caller must handle.
     */
    public static byte[] buildBodyForType(int type, String... args) throws JSONException {
        switch (type) {
            case 1: // lr
                return buildLrBody(args);
            case 2: // report
                return buildReportBody(args);
            case 3:// iap
                return buildIapBody(args);
        }
        return null;
    }

    /**
     * Does not use buildBaseParams; only t (the current time in ms), p and content are sent. A
     * HashMap is used, so key order in the JSON is not fixed.
     */
    private static byte[] buildReportBody(String... args) {
        Map<String, String> params = new HashMap<>();
        params.put("t", Long.toString(System.currentTimeMillis()));
        params.put("p", args[0]);
        params.put("content", args[1]);
        JSONObject body = new JSONObject(params);
        byte[] data = body.toString().getBytes(Charset.forName("UTF-8"));
        return PayloadCodec.encode(data);
    }

    /**
     * Unlike the other URL builders, "?" is appended straight to the domain with no path, so the
     * domain must already name the endpoint.
     */
    public static String buildIapUrl(String domain) {
        if (TextUtils.isEmpty(domain)) return "";
        RequestBuilder hb = new RequestBuilder();
        hb.addParam("v", 1);
        hb.addParam("plat", "1");
        hb.addParam("sdkv", "6.3.2");
        return domain + "?" + hb.build();
    }

    /**
     * args[0..2] are currency, amount and type. cts is the current time in ms, sent as a string.
     */
    private static byte[] buildIapBody(String... args) throws JSONException {
        JSONObject body = buildBaseParams();
        body.put("cur", args[0]);
        body.put("iap", args[1]);
        body.put("iapt", args[2]);
        body.put("cts", String.valueOf(System.currentTimeMillis()));
        Logger.debug("iap params : " + body.toString());
        byte[] data = body.toString().getBytes(Charset.forName("UTF-8"));
        return PayloadCodec.encode(data);
    }

    /**
     * The queue's iterator is weakly consistent, so events added during the loop may or may not be
     * included. The queue is read but not drained here.
     */
    public static byte[] buildEventBody(ConcurrentLinkedQueue<Event> list) throws JSONException {
        JSONObject body = buildBaseParams();
        body.put("appk", SdkSettings.getInstance().get("AppKey", String.class));
        JSONArray events = new JSONArray();
        for (Event event : list) {
            events.put(event.toJson());
        }
        body.put("events", events);
        Logger.debug("event report params : " + body.toString());
        byte[] data = body.toString().getBytes(Charset.forName("UTF-8"));
        return PayloadCodec.encode(data);
    }

    /**
     * Holds the fields shared by most bodies: time, session and ids, locale, app and device model,
     * network, memory and battery.
     */
    private static JSONObject buildBaseParams() throws JSONException {
        JSONObject baseParam = new JSONObject();
        Map<String, Object> sysLanguage = DeviceInfo.getSystemLanguage();
        Context app = AppContext.getApplication();
        baseParam.put("ts", System.currentTimeMillis());
        baseParam.put("zo", DeviceInfo.getZoneOffset());
        baseParam.put("session", DeviceInfo.getSessionId());
        baseParam.put("uid", DeviceInfo.getUid());
        baseParam.put("flt", DeviceInfo.getFirstLaunchTime());
        baseParam.put("fit", DeviceInfo.getFirstInstallTime());
        int dtype;
        // The advertising id is preferred and sent with dtype 2. When it is empty, oaid is sent
        // instead with dtype 4.
        if (TextUtils.isEmpty(SdkSettings.getInstance().get("AdvertisingId", String.class))) {
            baseParam.put("did", SdkSettings.getInstance().get("oaid", String.class));
            dtype = 4;
        } else {
            baseParam.put("did", SdkSettings.getInstance().get("AdvertisingId", String.class));
            dtype = 2;
        }
        baseParam.put("dtype", dtype);
        baseParam.put("jb", DeviceInfo.isRooted() ? 1 : 0);
        baseParam.put("lang", sysLanguage.get("lang"));
        baseParam.put("langname", sysLanguage.get("langname"));
        baseParam.put("lcountry", sysLanguage.get("lcountry"));
        // With no application context, bundle is sent as "".
        baseParam.put("bundle", app != null ? app.getPackageName() : "");
        baseParam.put("make", Build.MANUFACTURER);
        baseParam.put("brand", Build.BRAND);
        baseParam.put("model", Build.MODEL);
        baseParam.put("osv", Build.VERSION.RELEASE);
        baseParam.put("appv", DeviceInfo.getAppVersion(app));
        baseParam.put("contype", NetworkInfo.getConnectionType(app));
        baseParam.put("carrier", NetworkInfo.getCarrier(app));
        baseParam.put("fm", DeviceInfo.getFreeMemory());
        baseParam.put("afid", SdkSettings.getInstance().get("afid", String.class));
        // battery status entries; "battery" defaults to 0 when missing
        Map<String, Integer> batteryStatus = DeviceInfo.getBatteryInfo(app);
        if (null != batteryStatus && !batteryStatus.isEmpty()) {
            for (Map.Entry<String, Integer> e : batteryStatus.entrySet()) {
                if (e == null) continue;
                // Battery keys share the top-level object, so a battery key with the same name as
                // a base field replaces that field.
                baseParam.put(e.getKey(), e.getValue());
            }
            if (!baseParam.has("battery")) {
                baseParam.put("battery", 0);
            }
        } else {
            baseParam.put("battery", 0);
        }
        return baseParam;
    }

    /**
     * Returns this, so calls can be chained before build().
     */
    public RequestBuilder addParam(String key, Object value) {
        this.params.add(new RequestParam(key, value));
        return this;
    }

    private static class RequestParam {
        private String key;
        private String value;

        private RequestParam(String key, Object value) {
            this.key = key;
            // A null value becomes "", so it is encoded as "key=".
            this.value = value == null ? "" : value.toString();
        }
    }

    public String build() {
        return this.buildWithCharset("UTF-8");
    }

    /**
     * The charset name must be one URLEncoder supports, or encodeQuery throws a RuntimeException.
     */
    public String buildWithCharset(String charset) {
        return encodeQuery(this.params, charset);
    }

}
