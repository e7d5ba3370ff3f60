// Stand-in for android-youtubeExtractor's at.huber.youtubeExtractor.YtFile (served by no registry here).
package at.huber.youtubeExtractor;

public class YtFile {
    private final String url;

    YtFile(String url) { this.url = url; }

    public String getUrl() { return url; }
}
