package flc.ast.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mlantxl.tongbu.R;

import stark.common.basic.media.MediaInfo;

/**
 * List adapter for MediaInfo items. Each row inflates item_file and shows getName() in tvName;
 * other row views and click handling belong to the code that owns the adapter.
 */
public class FileAdapter extends BaseQuickAdapter<MediaInfo, BaseViewHolder> {

    public boolean a;

    public FileAdapter() { super(R.layout.item_file); }

    @Override
    protected void convert(BaseViewHolder holder, MediaInfo item) { holder.setText(R.id.tvName, item.getName()); }
}
