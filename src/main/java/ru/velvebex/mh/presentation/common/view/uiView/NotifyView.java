/*
 * A compound LinearLayout that shows an image, a message, a description and a button, and inflates
 * one of three layouts chosen by an integer attribute. Each constructor runs init, which reads the
 * styled attributes into fields and inflates the chosen layout into this view. onFinishInflate
 * then looks up the child views, copies the fields into them and, when kind is above zero, applies
 * dark or light colours through updateTheme. The public setters write both the field and the
 * matching child view, so they need onFinishInflate to have run first.
 */
package ru.velvebex.mh.presentation.common.view.uiView;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import java.util.Arrays;

import ru.velvebex.mh.R;
import ru.velvebex.mh.presentation.common.view.ViewUtilsKt;

public class NotifyView extends LinearLayout {
    /**
     * These defaults are assigned after the superclass constructor returns and before init runs,
     * so getContext is already usable here and init can overwrite any of them.
     */
    private Drawable mImgDrawable = ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_gallery);
    private String mMessage = "Message";
    private String mDescription = "Description";
    private String mBtnTitle = getContext().getString(R.string.str_try_again);

    private boolean mIsVisibleImg = true;
    private boolean mIsVisibleMessage = true;
    private boolean mIsVisibleDescription = true;
    private boolean mIsVisibleButton = true;

    private ImageView imgNotify;
    private TextView txtMsg;
    private TextView txtDescription;
    private Button btnTryAgain;

    private int kind = 0; // layout variant: 0 default, 1 modern compact, 2 modern
    /**
     * Read only by updateTheme, which onFinishInflate calls only when kind is above zero.
     */
    private boolean darkMode = true;

    public NotifyView(Context context) {
        super(context);
        init(context, null, 0);
        // A view built in code gets no framework onFinishInflate call, so the children are bound
        // here explicitly; the XML constructors rely on the framework call instead.
        onFinishInflate();
    }

    public NotifyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public NotifyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        // The indices below are positions in the NotifyView styleable array, and a field keeps its
        // initializer value unless hasValue reports the attribute as set.
        TypedArray attributesArray = getContext().obtainStyledAttributes(attrs, R.styleable.NotifyView, defStyle, 0);

        // Update values if the attribute is set.
        if (attributesArray.hasValue(3)) {
            mImgDrawable = attributesArray.getDrawable(3);
        }
        if (attributesArray.hasValue(5)) {
            mMessage = attributesArray.getString(5);
        }
        if (attributesArray.hasValue(2)) {
            mDescription = attributesArray.getString(2);
        }
        if (attributesArray.hasValue(0)) {
            mBtnTitle = attributesArray.getString(0);
        }

        // Visibility flags default to true, so a part is hidden only when its attribute is
        // explicitly false.
        mIsVisibleImg = attributesArray.getBoolean(8, true);
        mIsVisibleMessage = attributesArray.getBoolean(9, true);
        mIsVisibleDescription = attributesArray.getBoolean(7, true);
        mIsVisibleButton = attributesArray.getBoolean(6, true);

        kind = attributesArray.getInt(4, 0);
        darkMode = attributesArray.getBoolean(1, true); //true mean dark by default

        // Recycling returns the array to a shared pool, so every read above must come before this
        // call.
        attributesArray.recycle();

        // Inflation runs at the end of every constructor, so the child views exist by the time
        // onFinishInflate looks them up.
        initializeViews(context);

    }

    private void initializeViews(Context context) {
        int layoutId;

        // Any kind other than 1 or 2, including negatives, falls through to the default layout.
        switch (kind) {
            case 1:
                layoutId = R.layout.notify_view_modern_compact;
                break;
            case 2:
                layoutId = R.layout.notify_view_modern;
                break;
            default:
                layoutId = R.layout.notify_view;
        }

        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this as root attaches the inflated children directly to this LinearLayout.
        inflater.inflate(layoutId, this);
    }

    /**
     * Recolours the container background, the two texts and the round image badge from the dark or
     * light palette; it needs view_container in the inflated layout and the child fields already
     * bound.
     */
    private void updateTheme() {

        Context context = getContext();

        int backgroundColor;
        int textColor;
        int textColorAlpha;
        int accentColor;

        if (this.darkMode) {
            backgroundColor = R.color.messagePanelDark;
            textColor = R.color.text_white;
            textColorAlpha = R.color.text_white_half_opacity;
            accentColor = R.color.colorAccent;
        } else {
            backgroundColor = R.color.white;
            textColor = R.color.text_normal;
            textColorAlpha = R.color.text_normal_half_opacity;
            accentColor = R.color.colorAccent;
        }

        //RoundRectShape
        float radius = 5f * getResources().getDisplayMetrics().density;
        // The eight values are the x and y radii of the four corners, all set to 5dp in pixels; at
        // density 2.0 that is 10px each.
        final float[] roundedCorners = new float[8];
        Arrays.fill(roundedCorners, radius);
        ShapeDrawable rectShapeDrawable = new ShapeDrawable(new RoundRectShape(roundedCorners, null, null));
        Paint paint = rectShapeDrawable.getPaint();
        paint.setColor(ContextCompat.getColor(context, backgroundColor));
        // Background colour
        findViewById(R.id.view_container).setBackground(rectShapeDrawable);

        // Text
        txtMsg.setTextColor(ContextCompat.getColor(context, textColor));
        txtDescription.setTextColor(ContextCompat.getColor(context, textColorAlpha));

        // Accent colour
        int accent = ContextCompat.getColor(context, accentColor);
        ShapeDrawable circleDrawable = new ShapeDrawable(new OvalShape());
        paint = circleDrawable.getPaint();
        // Dark mode puts the accent through colorWithAlpha with 0.25 behind the icon and tints the
        // icon with the full accent; light mode puts the full accent behind a white-tinted icon.
        paint.setColor((this.darkMode) ? ViewUtilsKt.colorWithAlpha(0.25f, accent) : accent);
        imgNotify.setBackground(circleDrawable);
        // Accent tint for image
        ColorStateList tint = ColorStateList.valueOf((!this.darkMode)?  android.graphics.Color.WHITE : accent);
        ImageViewCompat.setImageTintList(imgNotify, tint);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Each layout variant must define these four ids, because the lines below use the results
        // directly.
        imgNotify = findViewById(R.id.img_notify);
        txtMsg = findViewById(R.id.txt_msg);
        txtDescription = findViewById(R.id.txt_description);
        btnTryAgain = findViewById(R.id.btn_try_again);

        imgNotify.setImageDrawable(mImgDrawable);
        txtMsg.setText(mMessage);
        txtDescription.setText(mDescription);
        btnTryAgain.setText(mBtnTitle);

        imgNotify.setVisibility(mIsVisibleImg ? VISIBLE : GONE);
        txtMsg.setVisibility(mIsVisibleMessage ? VISIBLE : GONE);
        txtDescription.setVisibility(mIsVisibleDescription ? VISIBLE : GONE);
        btnTryAgain.setVisibility(mIsVisibleButton ? VISIBLE : GONE);

        // apply theme
        if (this.kind > 0) {
            // Theme colours are applied only after the children are bound, since updateTheme
            // writes to them.
            this.updateTheme();
        }


    }

    public Drawable getImgRes() {
        return mImgDrawable;
    }

    /**
     * Like every setter here, this writes the field and the child view together, so it must run
     * after onFinishInflate has bound the children.
     */
    public void setImgDrawable(Drawable imgDrawable) {
        mImgDrawable = imgDrawable;
        imgNotify.setImageDrawable(mImgDrawable);
    }

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        mMessage = message;
        txtMsg.setText(mMessage);
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String message) {
        mDescription = message;
        txtDescription.setText(mDescription);
    }

    public String getBtnTitle() {
        return mBtnTitle;
    }

    public void setBtnTitle(String mBtnTitle) {
        this.mBtnTitle = mBtnTitle;
        btnTryAgain.setText(this.mBtnTitle);
    }

    public boolean isVisibleImg() {
        return mIsVisibleImg;
    }

    public void setVisibilityImg(boolean visible) {
        mIsVisibleImg = visible;
        imgNotify.setVisibility(mIsVisibleImg ? VISIBLE : GONE);
    }

    public boolean isVisibleMessage() {
        return mIsVisibleMessage;
    }

    public void setVisibilityMessage(boolean visible) {
        mIsVisibleMessage = visible;
        txtMsg.setVisibility(mIsVisibleMessage ? VISIBLE : GONE);
    }

    public boolean isVisibleDescription() {
        return mIsVisibleDescription;
    }

    public void setVisibilityDescription(boolean visible) {
        mIsVisibleDescription = visible;
        txtDescription.setVisibility(mIsVisibleDescription ? VISIBLE : GONE);
    }

    public boolean isVisibleButton() {
        return mIsVisibleButton;
    }

    public void setVisibilityButton(boolean visible) {
        mIsVisibleButton = visible;
        btnTryAgain.setVisibility(mIsVisibleButton ? VISIBLE : GONE);
    }

    /**
     * Replaces any listener the button already had; the view keeps no reference of its own.
     */
    public void setOnBtnClickListener(OnClickListener clickListener) {
        btnTryAgain.setOnClickListener(clickListener);
    }
}
