package com.dortato.supervisor.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TimePicker;

/**
 * The time picker of the set-time layout (layout_set_date_time).
 */
public class CustomTimePicker extends TimePicker {
    public CustomTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
