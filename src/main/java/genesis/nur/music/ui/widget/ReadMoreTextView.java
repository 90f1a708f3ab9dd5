/*
 * Shows text with line breaks removed. Text of 145 characters or more is cut short and ends with
 * "... " and a coloured, clickable expand label that calls a listener. The label text and its
 * colour come from styled attributes, with a string resource and the primary colour as defaults.
 */
package genesis.nur.music.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import genesis.nur.music.R;

public class ReadMoreTextView extends AppCompatTextView {

    private static final String ELLIPSIZE = "... ";
    private static final int COLLAPSED_END_INDEX = 145;

    /**
     * This holds the flattened text, without any line breaks.
     */
    private CharSequence mText;
    private CharSequence mExpandLabel;

    private int mExpandLabelColor;

    private ReadMoreClickListener mListener;

    /**
     * This span colours the label and forwards taps. setClickMoreListener must be called before
     * the label can be tapped, since onClick calls the listener without a null check.
     */
    private ClickableSpan mReadMoreSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            mListener.onReadMoreClick();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(mExpandLabelColor);
        }
    };

    public ReadMoreTextView(Context context) {
        this(context, null);
    }

    public ReadMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ReadMoreTextView);

        // Index 1 of the ReadMoreTextView styleable holds the label string resource, and index 0
        // holds its colour.
        int expandLabelRes = a.getResourceId(1, R.string.rmtv_expand);
        mExpandLabel = getResources().getString(expandLabelRes);

        mExpandLabelColor = a.getColor(0, ContextCompat.getColor(context, R.color.colorPrimary));

        a.recycle();
    }

    public void setReadMoreText(CharSequence text, TextView.BufferType bufferType) {
        // Line breaks are removed without adding spaces, so words on either side of a break join
        // together. The text must not be null.
        mText = text.toString().replace("\n", "").replace("\r", "");

        if (mText.toString().length() < COLLAPSED_END_INDEX) {
            super.setText(mText, bufferType);
        } else {
            super.setText(getCollapsedText(), bufferType);
        }
        // The link movement method is needed for the clickable span to receive taps. The
        // transparent highlight hides the tap highlight colour.
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
    }

    private CharSequence getCollapsedText() {
        int ellipsize = ELLIPSIZE.length();
        // Room is kept for the ellipsis, the label and one spare character. Example: a 9-character
        // label gives 145 − (4 + 9 + 1) = 131 characters of text, for 144 characters in all.
        int lineEndIndex = COLLAPSED_END_INDEX - (ellipsize + mExpandLabel.length() + 1);
        // This is only negative when the label is longer than 140 characters. In that case the
        // full text is shown.
        if (lineEndIndex < 0) {
            return mText;
        } else {
            return addClickableSpan(new SpannableStringBuilder(mText, 0, lineEndIndex)
                    .append(ELLIPSIZE).append(mExpandLabel), mExpandLabel);
        }
    }

    private CharSequence addClickableSpan(SpannableStringBuilder stringBuilder, CharSequence readMore) {
        // The span covers exactly the trailing label characters.
        stringBuilder.setSpan(this.mReadMoreSpan, stringBuilder.length() - readMore.length(),
                stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return stringBuilder;
    }

    public void setClickMoreListener(ReadMoreClickListener listener) {
        mListener = listener;
    }

    public interface ReadMoreClickListener {

        void onReadMoreClick();

    }
}
