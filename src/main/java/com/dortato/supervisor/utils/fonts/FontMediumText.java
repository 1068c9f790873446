/*
 * TextView that loads fonts/FontMedium.ttf from assets in its constructor and sets it as its
 * typeface. Only the two-argument inflation constructor exists, and a null context or attribute
 * set is rejected after the parent constructor runs.
 */
package com.dortato.supervisor.utils.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public class FontMediumText extends TextView {
    public FontMediumText(Context context, AttributeSet attrs) {
        super(context, attrs);

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        Typeface typeface = Typeface
                .createFromAsset(context.getAssets(), "fonts/FontMedium.ttf");
        this.setTypeface(typeface);
    }
}
