/*
 * Opens the file-receive screen: start passes the ip string as the content extra, and getFragment
 * hands it to a FileReceiveFragment built through BaseReceiveFragment.newInstance, with the title
 * bar set to the receive title.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.hjq.bar.TitleBar;
import com.mlantxl.tongbu.R;
import com.stark.file.transfer.base.BaseReceiveFragment;

import flc.ast.fragment.FileReceiveFragment;

import stark.common.basic.base.BaseTitleBarFragmentActivity;
import stark.common.basic.utils.IntentUtil;

public class FileReceiveActivity extends BaseTitleBarFragmentActivity {

    public static void start(Context context, String ip) {
        Intent intent = IntentUtil.getIntent(context, FileReceiveActivity.class);
        intent.putExtra("content", ip);
        context.startActivity(intent);
    }

    @NonNull
    @Override
    public Fragment getFragment() {
        // The content key must match the one written in start; with no intent the fragment gets
        // the empty string.
        return BaseReceiveFragment.newInstance(FileReceiveFragment.class, getIntent() != null ? getIntent().getStringExtra("content") : "");
    }

    @Override
    public void onConfigTitleBar(TitleBar titleBar) {
        super.onConfigTitleBar(titleBar);
        titleBar.d(R.string.ft_file_receive);
    }
}
