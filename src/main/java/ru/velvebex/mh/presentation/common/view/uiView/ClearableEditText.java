/*
 * Edit text that puts a clear icon in its end compound-drawable slot whenever it has focus and
 * non-empty text. init loads and sizes the icon, then calls updateClearIcon from a text watcher, a
 * focus listener and once at the end, so the icon follows every change. onTouchEvent treats a
 * finger lifted inside the icon's area at the end edge as a tap on it and empties the field.
 */
package ru.velvebex.mh.presentation.common.view.uiView;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * Text field with a clear button at its end. The button shows while the field has focus and text;
 * a tap on it empties the field.
 */
public class ClearableEditText extends AppCompatEditText {

    /**
     * Sized once in init; null when the system drawable cannot be loaded, and then the icon never
     * shows.
     */
    private Drawable clearIcon;

    public ClearableEditText(Context context) {
        super(context);
        init();
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The icon needs bounds because setCompoundDrawablesRelative uses the drawable's own
        // bounds.
        clearIcon = ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_close_clear_cancel);
        if (clearIcon != null) {
            // A 40 px text size gives a 48 px square icon.
            int size = (int) (getTextSize() * 1.2f);
            clearIcon.setBounds(0, 0, size, size);
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Replaces any focus listener set earlier; a listener set later by a caller replaces this
        // one, and the icon then stops following focus.
        setOnFocusChangeListener((v, hasFocus) -> updateClearIcon());
        updateClearIcon();
    }

    private void updateClearIcon() {
        boolean visible = clearIcon != null && hasFocus() && getText() != null && getText().length() > 0;
        // Only the end slot (index 2 in start, top, end, bottom order) changes; drawables in the
        // other slots are kept.
        Drawable[] drawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(drawables[0], drawables[1], visible ? clearIcon : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable end = getCompoundDrawablesRelative()[2];
        if (end != null && event.getAction() == MotionEvent.ACTION_UP) {
            // In right-to-left layouts the end is the left edge, so the area is measured from x =
            // 0.
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            // The hit area is the icon's width plus the end padding, measured in from the end
            // edge: width 600, icon 48 and padding 16 accept any x from 536 in left-to-right
            // layouts.
            int iconWidth = end.getBounds().width() + getPaddingEnd();
            boolean onIcon = rtl ? event.getX() <= iconWidth : event.getX() >= getWidth() - iconWidth;
            if (onIcon) {
                // Empty text fires the text watcher, which hides the icon; the event is consumed
                // and not passed to super.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
