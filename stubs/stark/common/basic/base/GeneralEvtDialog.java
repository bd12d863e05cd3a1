// Stand-in: stark prompt dialog; the right button acts, both close.
package stark.common.basic.base;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

public class GeneralEvtDialog {
    public static class Builder extends AlertDialog.Builder {
        private int mColor;

        public Builder(Context context) { super(context); setNegativeButton(android.R.string.cancel, null); }

        public Builder title(String title) { setTitle(title); return this; }

        public Builder content(String content) { setMessage(content); return this; }

        public Builder rightBtnListener(View.OnClickListener listener) {
            setPositiveButton(android.R.string.ok, (d, which) -> listener.onClick(((AlertDialog) d).getButton(which)));
            return this;
        }

        public Builder rightBtnTextColor(int color) { mColor = color; return this; }

        public AlertDialog build() {
            AlertDialog dialog = create();
            dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(mColor));
            return dialog;
        }
    }
}
