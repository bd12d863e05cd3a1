/*
 * Holds the views of the export-record screen, each looked up once under the given root. An id
 * missing from the layout leaves its field null, because findViewById returns null instead of
 * failing.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mlantxl.tongbu.R;

public class ActivityExportRecordBinding {
    public final View adContainer, ivBack, tvNoData;
    public final RecyclerView rvApk;

    public ActivityExportRecordBinding(View root) {
        adContainer = root.findViewById(R.id.adContainer);
        ivBack = root.findViewById(R.id.ivBack);
        rvApk = root.findViewById(R.id.rvApk);
        tvNoData = root.findViewById(R.id.tvNoData);
    }
}
