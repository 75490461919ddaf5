/*
 * A compound LinearLayout with the same image, message, description and button API as NotifyView,
 * but it always inflates notify_view_red and never recolours it. It reads the NotifyView styleable
 * too, yet takes only the image, the three texts and the four visibility flags from it. init
 * inflates the layout, onFinishInflate binds the children and pushes the fields into them, and
 * each setter updates the field and the view together.
 */
package ru.velvebex.mh.presentation.common.view.uiView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import ru.velvebex.mh.R;

public class NotifyViewRed extends LinearLayout {
    /**
     * These defaults are assigned after the superclass constructor and before init, which
     * overwrites any of them that the attributes set.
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

    public NotifyViewRed(Context context) {
        super(context);
        init(context, null, 0);
        // A view built in code gets no framework onFinishInflate call, so the children are bound
        // here explicitly.
        onFinishInflate();
    }

    public NotifyViewRed(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public NotifyViewRed(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        // Indices 4 and 1, which NotifyView reads as layout kind and dark mode, are ignored here,
        // so those attributes have no effect on this view.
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

        // A missing visibility attribute counts as true, so a part is hidden only when its
        // attribute is explicitly false.
        mIsVisibleImg = attributesArray.getBoolean(8, true);
        mIsVisibleMessage = attributesArray.getBoolean(9, true);
        mIsVisibleDescription = attributesArray.getBoolean(7, true);
        mIsVisibleButton = attributesArray.getBoolean(6, true);

        // All reads from the array must come before this recycle call.
        attributesArray.recycle();

        initializeViews(context);

    }

    private void initializeViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The layout is fixed, whatever kind attribute the XML sets.
        inflater.inflate(R.layout.notify_view_red, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // notify_view_red must define these four ids, since the following lines use the results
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
    }

    public Drawable getImgRes() {
        return mImgDrawable;
    }

    /**
     * Every setter writes the field and then the child view, so none may be called before
     * onFinishInflate has bound the children.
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

    /**
     * Getters return the stored field, not the current state of the child view.
     */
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
     * Replaces the button's previous listener; the view keeps no reference of its own.
     */
    public void setOnBtnClickListener(OnClickListener clickListener) {
        btnTryAgain.setOnClickListener(clickListener);
    }
}
