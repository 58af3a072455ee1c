/*
 * Callback for a view clicked at a list position, flagging long clicks.
 */
package com.bradalin.diplomaian.Interface;

import android.view.View;

public interface ItemClickListener {
    void onClick(View view, int position, boolean isLongClick);
}
