package flc.ast.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mlantxl.tongbu.R;

public class ActivityExportRecordBinding {
    public final View a, b, d;
    public final RecyclerView c;

    public ActivityExportRecordBinding(View root) {
        a = root.findViewById(R.id.adContainer);
        b = root.findViewById(R.id.ivBack);
        c = root.findViewById(R.id.rvApk);
        d = root.findViewById(R.id.tvNoData);
    }
}
