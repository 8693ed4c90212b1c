/*
 * Volley success callback that writes each response body onto the shared tracker, overwriting any
 * earlier stored value.
 */
package run.photo.editor.wolf.utils;

import com.android.volley.Response;

class TrackerResponseListener implements Response.Listener<String> {

    final Tracker tracker;

    TrackerResponseListener(final Tracker tracker) {

        this.tracker = tracker;
    }

    @Override public void onResponse(final String body) {

        tracker.response = body;
    }
}
