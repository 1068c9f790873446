/*
 * AppCompat checkbox drawn in fonts/FontRegular.ttf, loaded from assets once per instance. The
 * parent receives the checkboxStyle attribute from the app's resources as its default style, so
 * themed checkbox styling still applies, and a null context or attribute set is rejected.
 */
package com.dortato.supervisor.utils.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.dortato.supervisor.R;

import androidx.appcompat.widget.AppCompatCheckBox;

import kotlin.jvm.internal.Intrinsics;

public final class FontRegularCheckBox extends AppCompatCheckBox {
    public FontRegularCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.checkboxStyle);

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        Typeface typeface = Typeface
                .createFromAsset(context.getAssets(), "fonts/FontRegular.ttf");
        this.setTypeface(typeface);
    }
}
