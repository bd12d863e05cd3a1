// Stand-in: TitleBar, a Back button and a title.
package com.hjq.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.*;

public class TitleBar extends LinearLayout {
    private final TextView mLeft = new Button(getContext()), mTitle = new TextView(getContext());

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLeft.setText("Back");
        addView(mLeft);
        addView(mTitle);
    }

    public void d(int resId) { mTitle.setText(resId); }

    public void b(b listener) {
        // Unlike the real TitleBar, this stub has no right view, so onRightClick is never called.
        mLeft.setOnClickListener(listener::onLeftClick);
        mTitle.setOnClickListener(listener::onTitleClick);
    }
}
