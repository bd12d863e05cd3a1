// Stand-in: stark screen, a TitleBar over a fragment.
package stark.common.basic.base;

import android.os.Bundle;
import android.widget.*;

import androidx.fragment.app.*;

import com.hjq.bar.TitleBar;

public abstract class BaseTitleBarFragmentActivity extends FragmentActivity {
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        TitleBar titleBar = new TitleBar(this, null);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(titleBar);
        root.addView(new FrameLayout(this));
        root.getChildAt(1).setId(android.R.id.widget_frame);
        setContentView(root);
        onConfigTitleBar(titleBar);
        if (savedInstanceState == null) getSupportFragmentManager().beginTransaction().add(android.R.id.widget_frame, getFragment()).commit();
    }

    public abstract Fragment getFragment();

    public void onConfigTitleBar(TitleBar titleBar) { titleBar.b(v -> finish()); }
}
