package com.dortato.supervisor.utils.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.dortato.supervisor.R;

import f.b.i.q_2;

import l.g.b.d;

/**
 * Check box fixed to fonts/FontRegular.ttf, keeping R.attr.checkboxStyle as its default style.
 * Each instance loads the asset again.
 */
public final class FontRegularCheckBox extends q_2 {
    public FontRegularCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.checkboxStyle);

        d.d(context, "context");
        d.d(attrs, "attrs");
        Typeface typeface = Typeface
                .createFromAsset(context.getAssets(), "fonts/FontRegular.ttf");
        this.setTypeface(typeface);
    }
}
