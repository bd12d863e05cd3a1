package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mlantxl.tongbu.R;

public class ActivityFileDetailsBinding {
    public final View a;
    public final RecyclerView b;
    public final TextView c;

    public ActivityFileDetailsBinding(View root) {
        a = root.findViewById(R.id.ivBack);
        b = root.findViewById(R.id.rvFile);
        c = root.findViewById(R.id.tvTitle);
    }
}
