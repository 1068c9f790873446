package com.dortato.supervisor.utils.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

import l.g.b.d;

/**
 * Edit text fixed to fonts/FontRegular.ttf, which MaskedEditText inherits. A missing asset makes
 * createFromAsset throw.
 */
public class FontRegularEditText extends EditText {
    public FontRegularEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        d.d(context, "context");
        d.d(attrs, "attrs");
        Typeface typeface = Typeface
                .createFromAsset(context.getAssets(), "fonts/FontRegular.ttf");
        this.setTypeface(typeface);
    }
}
