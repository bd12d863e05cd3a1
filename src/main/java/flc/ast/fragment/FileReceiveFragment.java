/*
 * When a transfer ends, stores the folder of received files in FileDetailsActivity's static
 * sFilePath, then opens that screen. The path is set before the start, so it is in place when the
 * screen is created.
 */
package flc.ast.fragment;

import com.stark.file.transfer.base.BaseReceiveFragment;

import flc.ast.activity.FileDetailsActivity;

import java.io.File;

import stark.common.basic.utils.IntentUtil;

public class FileReceiveFragment extends BaseReceiveFragment {

    @Override
    protected void onReceiveEnd(File dir) {
        FileDetailsActivity.sFilePath = dir.getPath();
        startActivity(IntentUtil.getIntent(getContext(), FileDetailsActivity.class));
    }
}
