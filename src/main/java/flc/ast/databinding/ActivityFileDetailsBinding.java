package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mlantxl.tongbu.R;

/**
 * Holds the back button, file list and title of the file-details screen, each found by id under
 * the given root at construction. The fields are final, so binding a different layout needs a new
 * instance.
 */
public class ActivityFileDetailsBinding {
    public final View ivBack;
    public final RecyclerView rvFile;
    public final TextView tvTitle;

    public ActivityFileDetailsBinding(View root) {
        ivBack = root.findViewById(R.id.ivBack);
        rvFile = root.findViewById(R.id.rvFile);
        tvTitle = root.findViewById(R.id.tvTitle);
    }
}
