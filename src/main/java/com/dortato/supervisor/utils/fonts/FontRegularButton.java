package com.dortato.supervisor.utils.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.dortato.supervisor.R;

import f.b.i.p_2;

import l.g.b.d;

/**
 * Button fixed to fonts/FontRegular.ttf, keeping R.attr.buttonStyle as its default style. A
 * missing asset makes createFromAsset throw.
 */
public final class FontRegularButton extends p_2 {
    public FontRegularButton(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.buttonStyle);

        d.d(context, "context");
        d.d(attrs, "attrs");
        Typeface typeface = Typeface
                .createFromAsset(context.getAssets(), "fonts/FontRegular.ttf");
        this.setTypeface(typeface);
    }
}
