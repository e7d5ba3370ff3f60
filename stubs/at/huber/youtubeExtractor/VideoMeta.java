// Stand-in for android-youtubeExtractor's at.huber.youtubeExtractor.VideoMeta (served by no registry here).
package at.huber.youtubeExtractor;

public class VideoMeta {
    private final String videoId;

    VideoMeta(String videoId) { this.videoId = videoId; }

    public String getVideoId() { return videoId; }
}
