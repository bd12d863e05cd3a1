// Stand-in: EasyPopup popup window.
package com.zyyoona7.popup;

import android.content.Context;
import android.view.*;
import android.widget.PopupWindow;

public class e {
    public boolean g;
    private View mView;
    private PopupWindow mWindow;

    public void g(Context context, int layoutId) { mView = LayoutInflater.from(context).inflate(layoutId, null); }

    public void a() {
        mWindow = new PopupWindow(mView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, g);
        mWindow.setOutsideTouchable(g);
    }

    public View e(int id) { return mView.findViewById(id); }

    public void d() { mWindow.dismiss(); }

    /**
     * Both gravity arguments are ignored here; EasyPopup places the popup by them.
     */
    public void h(View anchor, int yGravity, int xGravity) { mWindow.showAsDropDown(anchor); }
}
