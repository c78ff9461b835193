/*
 * Collects key/value pairs in the order they are added and turns them into a URL-encoded query
 * string. Callers chain add() calls, then call build() or buildWithCharset(), which pass the
 * collected list to encodeParams.
 */
package com.elvirio.mediationsdk.http;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class QueryBuilder {
    /**
     * Duplicate keys are not merged; each add() appends a separate pair, so the same key can
     * appear more than once in the output.
     */
    private List<QueryParam> params = new ArrayList();

    private static class QueryParam {
        private String key;
        private String value;

        private QueryParam(String key, Object value) {
            this.key = key;
            // A null value becomes an empty string, so the pair still appears in the output as
            // "key=".
            this.value = value == null ? "" : value.toString();
        }
    }

    /**
     * Encodes each key and value with URLEncoder and joins the pairs with '&', with no leading
     * separator. For example, (a,1),(b,"x y") gives "a=1&b=x+y", and an empty list gives "". An
     * unsupported charset name is rethrown as an unchecked RuntimeException.
     */
    public static String encodeParams(List<QueryParam> params, String charset) {
        try {
            StringBuilder query = new StringBuilder();
            for (QueryParam param : params) {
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

    public QueryBuilder add(String key, Object value) {
        this.params.add(new QueryParam(key, value));
        return this;
    }

    public String build() {
        return this.buildWithCharset("UTF-8");
    }

    public String buildWithCharset(String charset) {
        return encodeParams(params, charset);
    }
}
