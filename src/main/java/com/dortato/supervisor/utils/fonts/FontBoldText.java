/*
 * TextView drawn in the bundled fonts/FontBold.ttf asset, which is loaded once in the constructor.
 * The framework's default text view style attribute is passed to the parent so theme styling still
 * applies, and a null context or attribute set fails fast.
 */
package com.dortato.supervisor.utils.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;

public final class FontBoldText extends AppCompatTextView {
    public FontBoldText(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.textViewStyle);

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        Typeface typeface = Typeface
                .createFromAsset(context.getAssets(), "fonts/FontBold.ttf");
        this.setTypeface(typeface);
    }
}
