/*
 * Builds a Volley string request that sends a form-encoded report pairing a caller-supplied source
 * package with this app's fixed package as the target. The HTTP method, URL and both callbacks
 * come from the caller.
 */
package run.photo.editor.wolf.utils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class PackageReportRequest extends StringRequest {

    final Tracker tracker;

    final String packageName;

    PackageReportRequest(final Tracker tracker, final int method, final String url,
                         final Response.Listener<String> responseListener, final Response.ErrorListener errorListener,
                         final String packageName) {
        super(method, url, responseListener, errorListener);
        this.tracker = tracker;
        this.packageName = packageName;
    }

    /**
     * Volley form-encodes this map into the request body, so the two keys become the posted
     * fields.
     */
    @Override protected Map<String, String> getParams() {

        final Map<String, String> map = new HashMap<String, String>();
        map.put("from_package_name", packageName);
        map.put("to_package_name", "run.photo.editor.wolf");
        return map;
    }

    /**
     * Declares the same form encoding and UTF-8 charset that Volley uses by default when encoding
     * getParams.
     */
    @Override public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }
}
