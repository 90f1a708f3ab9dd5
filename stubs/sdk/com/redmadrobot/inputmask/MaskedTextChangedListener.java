// Stand-in for the RedMadRobot input-mask library, which no registry serves: a small working phone
// mask installed on an EditText as a TextWatcher. Mask syntax: [0] a required digit, [9] an
// optional digit, any character outside brackets a literal that is inserted (or taken as typed).
// Each edit reformats the text and reports whether the mask is filled, the digits the user gave
// (the extracted value) and the formatted text. Affine masks are not supported.
package com.redmadrobot.inputmask;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy;

import java.util.ArrayList;
import java.util.List;

public class MaskedTextChangedListener implements TextWatcher {

    public static final Companion Companion = new Companion();

    public interface ValueListener {
        void onTextChanged(boolean maskFilled, String extractedValue, String formattedValue);
    }

    public static final class Companion {
        private Companion() {
        }

        public MaskedTextChangedListener installOn(EditText field, String primaryFormat, List<String> affineFormats,
                                                   AffinityCalculationStrategy strategy, ValueListener valueListener) {
            MaskedTextChangedListener listener = new MaskedTextChangedListener(field, primaryFormat, valueListener);
            field.addTextChangedListener(listener);
            return listener;
        }
    }

    /** Mask tokens: a literal character, or SLOT_REQUIRED / SLOT_OPTIONAL for a digit. */
    private static final char SLOT_REQUIRED = 0, SLOT_OPTIONAL = 1;

    private final EditText mField;
    private final List<Character> mTokens = new ArrayList<>();
    private final ValueListener mValueListener;
    private boolean mAutocomplete;
    private boolean mFormatting;

    private MaskedTextChangedListener(EditText field, String format, ValueListener valueListener) {
        mField = field;
        mValueListener = valueListener;
        boolean inSlot = false;
        for (char c : format.toCharArray()) {
            if (c == '[' || c == ']') inSlot = c == '[';
            else mTokens.add(!inSlot ? c : c == '9' ? SLOT_OPTIONAL : SLOT_REQUIRED);
        }
    }

    /** The mask with a 0 for every digit, e.g. for the field's hint. */
    public String placeholder() {
        StringBuilder sb = new StringBuilder();
        for (char t : mTokens) sb.append(t == SLOT_REQUIRED || t == SLOT_OPTIONAL ? '0' : t);
        return sb.toString();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Trailing literals are added only when text was added at the end, so deleting works.
        mAutocomplete = count > before && start + count == s.length();
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (mFormatting) return;
        String input = s.toString();
        int caret = mField.getSelectionEnd() < 0 ? input.length() : mField.getSelectionEnd();
        StringBuilder out = new StringBuilder();
        StringBuilder value = new StringBuilder();
        int i = 0, t = 0, newCaret = -1;
        while (t < mTokens.size() && i < input.length()) {
            if (i >= caret && newCaret < 0) newCaret = out.length();
            char tok = mTokens.get(t), c = input.charAt(i);
            if (tok != SLOT_REQUIRED && tok != SLOT_OPTIONAL) {
                out.append(tok);
                t++;
                if (c == tok) i++;
            } else if (Character.isDigit(c)) {
                out.append(c);
                value.append(c);
                t++;
                i++;
            } else if (tok == SLOT_OPTIONAL) {
                t++;
            } else {
                i++;
            }
        }
        while (mAutocomplete && t < mTokens.size() && mTokens.get(t) != SLOT_REQUIRED && mTokens.get(t) != SLOT_OPTIONAL) {
            out.append(mTokens.get(t++));
        }
        boolean filled = true;
        for (int k = t; k < mTokens.size(); k++) filled &= mTokens.get(k) != SLOT_REQUIRED;
        String formatted = out.toString();
        if (newCaret < 0 || caret >= input.length()) newCaret = formatted.length();
        if (!formatted.equals(input)) {
            mFormatting = true;
            s.replace(0, s.length(), formatted);
            mFormatting = false;
            mField.setSelection(Math.min(newCaret, s.length()));
        }
        mValueListener.onTextChanged(filled, value.toString(), formatted);
    }
}
