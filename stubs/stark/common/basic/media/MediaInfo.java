// Stand-in: stark media record.
package stark.common.basic.media;

public class MediaInfo {
    private String mPath, mName, mUri;

    public MediaInfo(String path, String name, long size, long date, String uri, Object extra) {
        mPath = path;
        mName = name;
        mUri = uri;
    }

    public String getPath() { return mPath; }

    public String getName() { return mName; }

    public String getUri() { return mUri; }
}
