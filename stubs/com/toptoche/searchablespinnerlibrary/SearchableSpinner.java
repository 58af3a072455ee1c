// Stand-in for the SearchableSpinner library (com.toptoche.searchablespinnerlibrary): a plain
// Spinner that layouts can inflate; the app only sets its adapter and listener.
package com.toptoche.searchablespinnerlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

public class SearchableSpinner extends Spinner {
    public SearchableSpinner(Context context) {
        super(context);
    }

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
