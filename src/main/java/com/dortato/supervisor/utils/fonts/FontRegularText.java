package com.dortato.supervisor.utils.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import l.g.b.d;

/**
 * Text view fixed to fonts/FontRegular.ttf. Each instance loads the asset again, and a missing
 * file throws.
 */
public final class FontRegularText extends TextView {
    public FontRegularText(Context context, AttributeSet attrs) {
        super(context, attrs);

        d.d(context, "context");
        d.d(attrs, "attrs");
        Typeface typeface = Typeface
                .createFromAsset(context.getAssets(), "fonts/FontRegular.ttf");
        this.setTypeface(typeface);
    }
}
