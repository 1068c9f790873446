/*
 * EditText that loads fonts/FontRegular.ttf from assets in its constructor and sets it as its
 * typeface; MaskedEditText builds on it. Only the two-argument inflation constructor exists, and a
 * null context or attribute set is rejected.
 */
package com.dortato.supervisor.utils.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

public class FontRegularEditText extends EditText {
    public FontRegularEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        Typeface typeface = Typeface
                .createFromAsset(context.getAssets(), "fonts/FontRegular.ttf");
        this.setTypeface(typeface);
    }
}
