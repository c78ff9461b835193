/*
 * Creates HttpRequest objects that carry the SDK's default headers. createCacheRequest starts from
 * the default request and adds a conditional header taken from the saved header file for the app
 * key, when one is present.
 */
package com.elvirio.mediationsdk.http;

import android.content.Context;
import android.text.TextUtils;

import com.elvirio.mediationsdk.core.cache.CacheFiles;
import com.elvirio.mediationsdk.core.cache.SdkSettings;
import com.elvirio.mediationsdk.core.http.request.HttpRequest;

import java.io.File;
import java.io.IOException;

import org.json.JSONException;

public final class RequestFactory {

    public static HttpRequest createDefaultRequest() {
        HttpRequest hr = new HttpRequest();
        // The User-Agent comes from settings, and Content-Type marks the encoded binary payload.
        hr.addHeader("User-Agent", SdkSettings.getInstance().get("UserAgent", String.class));
        hr.addHeader("Content-Type", "application/octet-stream");

        return hr;
    }

    /**
     * When the header file exists, a non-empty ETag becomes If-None-Match. Last-Modified becomes
     * If-Modified-Since only when there is no ETag, and a missing file leaves only the default
     * headers. Reading the file can throw IOException or JSONException.
     */
    public static HttpRequest createCacheRequest(Context context, String appkey) throws IOException, JSONException {
        HttpRequest hr = createDefaultRequest();
        File headFile = CacheFiles.getCacheFile(context, appkey, "-header");
        if (headFile.exists()) {
            String etag = CacheFiles.getHeaderValue(headFile, "ETag");
            if (!TextUtils.isEmpty(etag)) {
                hr.addHeader("If-None-Match", etag);
            } else {
                String lastModified = CacheFiles.getHeaderValue(headFile, "Last-Modified");
                if (!TextUtils.isEmpty(lastModified)) {
                    hr.addHeader("If-Modified-Since", lastModified);
                }
            }
        }
        return hr;
    }

}
