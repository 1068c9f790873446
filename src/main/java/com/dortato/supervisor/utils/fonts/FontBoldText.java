package com.dortato.supervisor.utils.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import f.b.i.w0;

import l.g.b.d;

/**
 * Text view fixed to fonts/FontBold.ttf. If the asset is missing, createFromAsset throws and
 * inflation fails.
 */
public final class FontBoldText extends w0 {
    public FontBoldText(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.textViewStyle);

        d.d(context, "context");
        d.d(attrs, "attrs");
        Typeface typeface = Typeface
                .createFromAsset(context.getAssets(), "fonts/FontBold.ttf");
        this.setTypeface(typeface);
    }
}
