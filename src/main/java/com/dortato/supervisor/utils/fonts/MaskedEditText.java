/*
 * Keeps an EditText's content shaped by a mask string. MaskWatcher, the only listener registered
 * with the framework, rebuilds the text after every change: it strips the mask characters from the
 * last pass, then walks the mask, keeping matching input, inserting literals and filling empty
 * slots with the placeholder. Inserted characters carry LiteralSpan or PlaceholderSpan marks so
 * removeMaskSpans and getCleanText can strip them again. Outside listeners are stored in watchers
 * and called only by MaskWatcher.
 */
package com.dortato.supervisor.utils.fonts;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.dortato.supervisor.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MaskedEditText extends FontRegularEditText {
    /**
     * An empty mask turns masking off, and the watcher then leaves the text untouched.
     */
    public String mask;
    /**
     * Kept as a one-character string so it can be inserted straight into the text; getPlaceholder
     * returns its first char.
     */
    public String placeholder;
    /**
     * Duplicates are kept, so a watcher added twice is called twice, and a single remove drops
     * only one copy.
     */
    public final ArrayList<TextWatcher> watchers = new ArrayList<>();

    public MaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        Intrinsics.checkNotNullParameter(context, "context");
        // Defaults for when the attributes are absent: no mask, and a space as placeholder.
        String mask = "";
        char placeholderValue = ' ';
        Intrinsics.checkNotNull(attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaskedEditText);
        Intrinsics.checkNotNullExpressionValue(typedArray, "a");
        int indexCount = typedArray.getIndexCount();

        // Styleable index 0 gives the mask, taken only while mask is still empty. Index 1 gives
        // the placeholder, taken only while it is still a space.
        for (int cursorPosition = 0; cursorPosition < indexCount; ++cursorPosition) {
            int inputLength = typedArray.getIndex(cursorPosition);
            if (inputLength == 0) {
                Intrinsics.checkNotNull(mask);
                if (mask.length() <= 0) {
                    mask = typedArray.getString(inputLength);
                }
            } else if (inputLength == 1) {
                String value = typedArray.getString(inputLength);
                Intrinsics.checkNotNull(value);
                if (value.length() > 0 && placeholderValue == ' ') {
                    value = typedArray.getString(inputLength);
                    Intrinsics.checkNotNull(value);
                    // Only the first character of the attribute string is kept; an empty value
                    // leaves the space default.
                    placeholderValue = value.charAt(0);
                }
            }
        }

        // The TypedArray goes back to the framework once recycled, so it must not be read after
        // this.
        typedArray.recycle();
        // phone input without suggestions
        this.setInputType(524291);
        this.mask = mask;
        this.placeholder = String.valueOf(placeholderValue);
        // Calls super directly because the overridden addTextChangedListener only stores its
        // argument, and the framework would never call this watcher.
        super.addTextChangedListener(new MaskWatcher());
        Intrinsics.checkNotNull(mask);
        // Re-setting the current text fires MaskWatcher so text set from the layout is masked at
        // once; with no mask there is nothing to reshape.
        if (mask.length() > 0) {
            this.setText(this.getText());
        }

    }

    /**
     * With masked false the live Editable is returned with its mask characters; with true a
     * stripped copy is returned. For example, mask "(999)" holding "(12 )" yields "12".
     */
    public final Editable getCleanText(boolean masked) {
        if (!masked) {
            Editable text = this.getText();
            Intrinsics.checkNotNullExpressionValue(text, "text");
            return text;
        } else {
            // The copy keeps the spans, which removeMaskSpans needs to find the mask characters.
            Editable builder = new SpannableStringBuilder(this.getText());
            this.removeMaskSpans(builder);
            return builder;
        }
    }

    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        Intrinsics.checkNotNullParameter(watcher, "watcher");
        this.watchers.add(watcher);
    }

    /**
     * All spans are collected before any deletion, and each span's start and end are read at
     * delete time, so offsets shifted by earlier deletions do not misplace later ones.
     */
    public final void removeMaskSpans(Editable editable) {
        PlaceholderSpan[] placeholderSpans = editable.getSpans(0, editable.length(), PlaceholderSpan.class);
        LiteralSpan[] literalSpans = editable.getSpans(0, editable.length(), LiteralSpan.class);
        for (PlaceholderSpan span : placeholderSpans) {
            editable.delete(editable.getSpanStart(span), editable.getSpanEnd(span));
        }
        for (LiteralSpan span : literalSpans) {
            editable.delete(editable.getSpanStart(span), editable.getSpanEnd(span));
        }
    }

    public final String getMask() {
        return this.mask;
    }

    public final char getPlaceholder() {
        String placeholder = this.placeholder;
        Intrinsics.checkNotNull(placeholder);
        return placeholder.charAt(0);
    }

    @Override
    public void removeTextChangedListener(TextWatcher watcher) {
        Intrinsics.checkNotNullParameter(watcher, "watcher");
        this.watchers.remove(watcher);
    }

    public final void setMask(String mask) {
        Intrinsics.checkNotNullParameter(mask, "mask");
        this.mask = mask;
        // Re-setting the text runs MaskWatcher again, so the new mask applies to the existing
        // content at once.
        this.setText(this.getText());
    }

    public final void setPlaceholder(char placeholder) {
        this.placeholder = String.valueOf(placeholder);
        // As with setMask, re-setting the text re-lays the mask with the new placeholder.
        this.setText(this.getText());
    }

    /**
     * applying blocks reentry: the edits this watcher makes to s fire it again, and those nested
     * calls do nothing. lastText holds the clean text captured before each outside change.
     */
    public final class MaskWatcher implements TextWatcher {
        public boolean applying;
        public String lastText;

        @Override
        public void afterTextChanged(Editable s) {
            Intrinsics.checkNotNullParameter(s, "s");
            if (!this.applying) {
                String currentMask = MaskedEditText.this.mask;
                Intrinsics.checkNotNull(currentMask);
                if (currentMask.length() != 0 && !this.applying) {
                    this.applying = true;
                    // Mask characters from the last pass are removed first, so only user input
                    // remains before the mask is laid down again.
                    MaskedEditText.this.removeMaskSpans(s);
                    boolean showHint = false;
                    // Empty text with a hint set is cleared instead of masked, so the hint shows
                    // rather than a row of placeholders; the setText call re-enters this watcher
                    // while applying is true and is skipped.
                    if (s.length() <= 0) {
                        CharSequence hint = MaskedEditText.this.getHint();
                        showHint = hint != null && hint.length() > 0;
                    }

                    if (showHint) {
                        MaskedEditText.this.setText("");
                    } else {
                        InputFilter[] filters = s.getFilters();
                        // Filters are lifted while mask characters are inserted so none of them
                        // can reject the inserts, and they are restored at the end.
                        s.setFilters(new InputFilter[0]);
                        // Marks the current selection so it can be restored after the edits below
                        Object markerSpan = new Object();
                        s.setSpan(markerSpan, Selection.getSelectionStart(s), Selection.getSelectionEnd(s), 17);
                        // outputLength counts the characters the mask produces, and anything past
                        // it is trimmed afterwards. cursorPosition is the index being filled in s,
                        // and inputLength walks the mask.
                        int outputLength = 0;
                        boolean escaping = false;
                        int cursorPosition = 0;

                        int inputLength;
                        char currentChar;
                        // Example with placeholder '_': mask "99-99" over "1a23" keeps '1',
                        // deletes 'a' and retries that slot with '2', inserts '-', keeps '3', and
                        // fills the last slot, giving "12-3_".
                        for (inputLength = 0; inputLength < MaskedEditText.this.mask.length(); ++inputLength) {
                            char maskChar;
                            if (!escaping) {
                                currentChar = MaskedEditText.this.mask.charAt(inputLength);
                                // '9' digit, 'A' letter, '*' digit or letter, '?' any character
                                if (currentChar == '9' || currentChar == 'A' || currentChar == '*' || currentChar == '?') {
                                    if (cursorPosition >= s.length()) {
                                        // Input has run out, so the slot gets the placeholder,
                                        // marked so it is stripped on the next pass.
                                        s.insert(cursorPosition, MaskedEditText.this.placeholder);
                                        PlaceholderSpan span = MaskedEditText.this.new PlaceholderSpan();
                                        s.setSpan(span, cursorPosition, ++cursorPosition, 33);
                                    } else {
                                        maskChar = MaskedEditText.this.mask.charAt(inputLength);
                                        char inputChar = s.charAt(cursorPosition);
                                        // The numeric char codes are the same four mask kinds
                                        // checked above; '?' accepts any character.
                                        if (maskChar == 57 && Character.isDigit(inputChar) || maskChar == 65 && Character.isLetter(inputChar) || maskChar == 42 && (Character.isDigit(inputChar) || Character.isLetter(inputChar)) || maskChar == 63) {
                                            ++cursorPosition;
                                        } else {
                                            // Drop the mismatching character and retry this mask position
                                            s.delete(cursorPosition, cursorPosition + 1);
                                            // Stepping both counters back cancels the following
                                            // increment and the loop step, so the same mask slot
                                            // is tested against the next input character.
                                            --inputLength;
                                            --outputLength;
                                        }
                                    }

                                    ++outputLength;
                                    continue;
                                }
                            }

                            // A backslash makes the next mask character a literal
                            if (!escaping && MaskedEditText.this.mask.charAt(inputLength) == '\\') {
                                // The backslash produces no output. On the next iteration the
                                // escaped character takes the literal branch even if it is a mask
                                // kind.
                                escaping = true;
                            } else {
                                escaping = false;
                                // Literals are always inserted, never matched against input, so a
                                // typed copy of a literal stays in s and is then tested against
                                // the next slot.
                                s.insert(cursorPosition, String.valueOf(MaskedEditText.this.mask.charAt(inputLength)));
                                LiteralSpan span = MaskedEditText.this.new LiteralSpan();
                                s.setSpan(span, cursorPosition, ++cursorPosition, 33);
                                ++outputLength;
                            }
                        }

                        // Input beyond what the mask can hold is cut from the end.
                        while (s.length() > outputLength) {
                            inputLength = s.length() - 1;
                            s.delete(inputLength, inputLength + 1);
                        }

                        // The marker moved with every insert and delete, so the selection restored
                        // from it stays beside the same user characters.
                        Selection.setSelection(s, s.getSpanStart(markerSpan), s.getSpanEnd(markerSpan));
                        s.removeSpan(markerSpan);
                        s.setFilters(filters);
                    }

                    // applying is cleared before forwarding, so a listener that edits the text
                    // gets that edit masked as well. Listeners hear about the change only when the
                    // clean text differs from lastText, so a pure mask re-layout is not reported.
                    this.applying = false;
                    String previousText = this.lastText;
                    Editable cleanText = MaskedEditText.this.getCleanText(true);
                    if (!Intrinsics.areEqual(previousText, cleanText.toString())) {
                        for (TextWatcher watcher : MaskedEditText.this.watchers) {
                            watcher.afterTextChanged(s);
                        }
                    }

                }
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Intrinsics.checkNotNullParameter(s, "s");
            if (!this.applying) {
                Editable cleanText = MaskedEditText.this.getCleanText(true);
                // Captured before the change for the comparison in afterTextChanged; nested calls
                // made while applying is true are skipped, so this keeps the value from before the
                // edit.
                this.lastText = cleanText.toString();
                for (TextWatcher watcher : MaskedEditText.this.watchers) {
                    watcher.beforeTextChanged(s, start, count, after);
                }
            }

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int count, int after) {
            Intrinsics.checkNotNullParameter(s, "s");
            // Only outside edits are forwarded; the watcher's own inserts and deletes are hidden
            // from listeners.
            if (!this.applying) {
                for (TextWatcher watcher : MaskedEditText.this.watchers) {
                    watcher.onTextChanged(s, start, count, after);
                }
            }

        }
    }

    /**
     * Stateless marker whose instances tag the literal characters inserted by the mask, found by
     * class in removeMaskSpans.
     */
    public final class LiteralSpan {

        public LiteralSpan() {
        }
    }

    /**
     * Stateless marker whose instances tag the placeholder characters that fill unmatched mask
     * slots, found by class in removeMaskSpans.
     */
    public final class PlaceholderSpan {

        public PlaceholderSpan() {
        }
    }

}
