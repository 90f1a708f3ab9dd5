// Stand-in for the Appsee screen-recording analytics SDK, which no registry serves: the two calls
// the app makes, doing nothing (nothing is recorded or sent).
package com.appsee;

import android.view.View;

public final class Appsee {

    private Appsee() {
    }

    public static void start() {
    }

    public static void markViewAsSensitive(View view) {
    }
}
