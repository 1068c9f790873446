/*
 * NumberPicker whose child text fields are restyled as the framework adds them. Each addView
 * overload lets the parent add the child first and then passes it to applyStyle. applyStyle
 * changes only EditText children, giving them the shared typeface, size 15 text and the black
 * colour resource.
 */
package com.dortato.supervisor.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.dortato.supervisor.R;

public class CustomNumberPicker extends NumberPicker {
    public Typeface typeface;

    public CustomNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void applyStyle(View parent) {
        if (parent instanceof EditText) {
            EditText textView = (EditText) parent;
            textView.setTypeface(typeface);
            textView.setTextSize(15);
            textView.setTextColor(getResources().getColor(R.color.colorBlack));
        }
    }

    @Override
    public void addView(View parent) {
        super.addView(parent);
        // This overload loads no font, so the child gets whatever typeface the field holds at that
        // moment.
        applyStyle(parent);
    }

    @Override
    public void addView(View parent, int index, ViewGroup.LayoutParams params) {
        super.addView(parent, index, params);
        // Loaded before applyStyle so the field is set when it is read; every call creates a new
        // Typeface from the asset.
        typeface = Typeface.createFromAsset(getContext().getAssets(),
                "fonts/FontRegular.ttf");
        applyStyle(parent);
    }

    @Override
    public void addView(View parent, ViewGroup.LayoutParams params) {
        super.addView(parent, params);
        typeface = Typeface.createFromAsset(getContext().getAssets(),
                "fonts/FontRegular.ttf");
        applyStyle(parent);
    }
}
