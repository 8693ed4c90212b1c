/*
 * Queues one POST per report call on a Volley queue made once per Tracker, aimed at the URL given
 * at construction; the listeners hold this Tracker so they can update response.
 */
package run.photo.editor.wolf.utils;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class Tracker {

    final RequestQueue requestQueue;

    final String url;

    /**
     * Starts null; a failed request leaves an earlier reply unchanged.
     */
    String response;

    public Tracker(final Context context, final String url) {

        this.requestQueue = Volley.newRequestQueue(context);
        this.url = url;
    }

    /**
     * Posts packageName to the tracking server; the reply body lands in response.
     */
    public void report(final String packageName) {

        requestQueue.add(new PackageReportRequest(this, Request.Method.POST, url, new TrackerResponseListener(this),
                new TrackerErrorListener(this), packageName));
    }
}
