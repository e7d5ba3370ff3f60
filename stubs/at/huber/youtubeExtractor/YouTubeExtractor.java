// Stand-in for android-youtubeExtractor's at.huber.youtubeExtractor.YouTubeExtractor (JitPack only, no
// registry here serves it): takes the video id from the link and delivers, on the main Looper, one
// 360p MP4 stream (itag 18) at the app's API host, https://api.app.example/media/<id>.mp4;
// a link without an id delivers null.
package at.huber.youtubeExtractor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class YouTubeExtractor {
    private static final Pattern VIDEO_ID = Pattern.compile("(?:[?&]v=|youtu\\.be/|/embed/|^)([\\w-]+)(?:[?&#]|$)");
    private static final String MEDIA_URL = "https://api.app.example/media/";
    private final Handler handler = new Handler(Looper.getMainLooper());

    public YouTubeExtractor(Context context) {}

    public void extract(String youtubeLink, boolean parseDashManifest, boolean includeWebM) {
        Matcher m = VIDEO_ID.matcher(youtubeLink == null ? "" : youtubeLink);
        String id = m.find() ? m.group(1) : null;
        handler.post(() -> {
            if (id == null) {
                onExtractionComplete(null, null);
                return;
            }
            SparseArray<YtFile> files = new SparseArray<>();
            files.put(18, new YtFile(MEDIA_URL + id + ".mp4"));
            onExtractionComplete(files, new VideoMeta(id));
        });
    }

    protected abstract void onExtractionComplete(SparseArray<YtFile> ytFiles, VideoMeta videoMeta);
}
