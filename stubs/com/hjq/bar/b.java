// Stand-in: TitleBar listener.
package com.hjq.bar;

import android.view.View;

public interface b {
    void onLeftClick(View v);

    default void onRightClick(View v) {}

    default void onTitleClick(View v) {}
}
