// Stand-in: file-transfer receiver, reads the sender's files from a socket.
package com.stark.file.transfer.base;

import android.os.Bundle;
import android.view.*;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.io.*;
import java.net.Socket;

public abstract class BaseReceiveFragment extends Fragment {
    public static Fragment newInstance(Class<? extends Fragment> cls, String ip) {
        Bundle args = new Bundle();
        args.putString("ip", ip);
        return instantiate(android.app.ActivityThread.currentApplication(), cls.getName(), args);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView text = new TextView(getContext());
        File dir = new File(getContext().getFilesDir(), "receive/" + System.currentTimeMillis());
        new Thread(() -> {
            try (DataInputStream in = new DataInputStream(new Socket(getArguments().getString("ip"), 9527).getInputStream())) {
                dir.mkdirs();
                byte[] buf = new byte[8192];
                while (true) {
                    String name;
                    try { name = in.readUTF(); } catch (EOFException end) { break; }
                    try (OutputStream out = new FileOutputStream(new File(dir, name))) {
                        for (long left = in.readLong(), n; left > 0; left -= n) {
                            in.readFully(buf, 0, (int) (n = Math.min(buf.length, left)));
                            out.write(buf, 0, (int) n);
                        }
                    }
                    text.post(() -> text.append(name + "\n"));
                }
                text.post(() -> {
                    text.append("Done");
                    onReceiveEnd(dir);
                });
            } catch (IOException e) {
                text.post(() -> text.append("Error: " + e));
            }
        }).start();
        return text;
    }

    protected abstract void onReceiveEnd(File dir);
}
