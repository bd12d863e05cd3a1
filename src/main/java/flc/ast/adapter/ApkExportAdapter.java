/*
 * List adapter for exported APK records. Each row inflates item_apk_export and shows only the
 * record's appName in tvName; clicks are left to whoever registers listeners on the adapter.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mlantxl.tongbu.R;
import com.stark.apkextract.lib.model.AeExportInfo;

public class ApkExportAdapter extends BaseQuickAdapter<AeExportInfo, BaseViewHolder> {

    public ApkExportAdapter() { super(R.layout.item_apk_export); }

    @Override
    protected void convert(BaseViewHolder holder, AeExportInfo item) { holder.setText(R.id.tvName, item.appName); }
}
