/*
 * Volley error callback bound to a tracker; failures are discarded, so the tracker's stored
 * response is left as it was.
 */
package run.photo.editor.wolf.utils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class TrackerErrorListener implements Response.ErrorListener {

    final Tracker tracker;

    TrackerErrorListener(final Tracker tracker) {

        this.tracker = tracker;
    }

    @Override public void onErrorResponse(final VolleyError volleyError) {}
}
