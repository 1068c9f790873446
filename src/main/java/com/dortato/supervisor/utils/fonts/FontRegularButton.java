/*
 * AppCompat button drawn in fonts/FontRegular.ttf, loaded from assets once per instance. The
 * parent receives the buttonStyle attribute from the app's resources as its default style, so
 * themed button styling still applies, and a null context or attribute set fails fast.
 */
package com.dortato.supervisor.utils.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.dortato.supervisor.R;

import androidx.appcompat.widget.AppCompatButton;

import kotlin.jvm.internal.Intrinsics;

public final class FontRegularButton extends AppCompatButton {
    public FontRegularButton(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.buttonStyle);

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        Typeface typeface = Typeface
                .createFromAsset(context.getAssets(), "fonts/FontRegular.ttf");
        this.setTypeface(typeface);
    }
}
