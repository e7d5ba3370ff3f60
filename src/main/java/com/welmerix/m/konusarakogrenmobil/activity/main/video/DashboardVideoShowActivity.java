/*
 * Plays a YouTube video, whose id comes in the "video" intent extra, inside an ExoPlayer view, or
 * shows a no-connection layout when offline. getLayoutId picks the layout and records it in
 * layoutId. initViews and the lifecycle callbacks touch the player only when the video layout was
 * chosen. initViews builds the bandwidth meter and data source factory, sizes the view, then calls
 * initPlayer, which creates the player if needed and starts a URL extraction whose callback
 * prepares the player with the resolved stream. Player setup and teardown use onStart/onStop on
 * API levels above 23, and onResume/onPause/onDestroy at 23 and below.
 */
package com.welmerix.m.konusarakogrenmobil.activity.main.video;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import at.huber.youtubeExtractor.VideoMeta;
import at.huber.youtubeExtractor.YouTubeExtractor;
import at.huber.youtubeExtractor.YtFile;
import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.activity.main.dashboard.view.MainActivity;
import com.welmerix.m.konusarakogrenmobil.util.ConnectionDetector;

import app.base.view.BaseActivity;

public class DashboardVideoShowActivity extends BaseActivity{

    public SimpleExoPlayerView playerView;
    Button close;

    /**
     * Null whenever no player is live; releasePlayer resets it so initPlayer and the lifecycle
     * checks can tell a fresh start from a running player.
     */
    private SimpleExoPlayer player;
    private DefaultBandwidthMeter bandwidthMeter;
    private DataSource.Factory dataSourceFactory;
    BroadcastReceiver receiver;
    /**
     * Passing true threads the shared bandwidthMeter into both the generic and the HTTP factory so
     * loads feed its estimate; false builds them without a meter. bandwidthMeter must already be
     * set, or null is passed either way.
     */
    private DataSource.Factory getDataSourceFactory(boolean preferExtensionDecoders) {
        return createDataSourceFactory(preferExtensionDecoders? bandwidthMeter : null);
    }

    /**
     * Keeps an existing player but starts a new extraction on every call, so each call re-prepares
     * playback once the URL arrives.
     */
    private void initPlayer() {
        if (player == null) {
            // The renderers factory, track selector and load control are library defaults; the
            // view is bound to the player once, right after creation.
            player = ExoPlayerFactory.newSimpleInstance(this, new DefaultRenderersFactory(getActivityContext2()), new DefaultTrackSelector(), new DefaultLoadControl());

            playerView.setPlayer(player);
            playerView.setUseController(true);
            // Playback controls hide after 3000 ms without interaction.
            playerView.setControllerShowTimeoutMs(3000);

        }

        YouTubeExtractor ytEx = new YouTubeExtractor(getActivityContext2()) {
            @Override
            public void onExtractionComplete(SparseArray<YtFile> sparseArray, VideoMeta videoMeta) {
                Log.d("BaseActivity","videofragment: videoID:"+getIntent().getStringExtra("video"));

                String downloadUrl;
                // Only the stream stored under key 18 of the extractor's result map is used; a
                // null map, a missing entry or an entry without a URL all fall through to the
                // toast.
                if (sparseArray != null && sparseArray.get(18) != null && sparseArray.get(18).getUrl() != null){
                    downloadUrl = sparseArray.get(18).getUrl();

                    DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();

                    // dataSourceFactory is the field set in initViews before initPlayer runs; no
                    // event handler or listener is attached.
                    ExtractorMediaSource mediaSource = new ExtractorMediaSource(Uri.parse(downloadUrl),
                            dataSourceFactory, extractorsFactory, null, null);

                    // The result arrives through a callback, so the player may have been released
                    // by onStop or onDestroy before it, hence the second null check.
                    if (player != null) {
                        // resetPosition true starts from the beginning; resetState false keeps the
                        // player's other state.
                        player.prepare(mediaSource, true, false);
                    }
                    Log.d("videofragment", "doInBackground:" + downloadUrl);
                    Log.d("BaseActivity","videofragment: videoUrl:"+downloadUrl);

                }else {
                    Toast toast =Toast.makeText(getActivityContext2(),"Video Başlatılamadı Tekrar Deneyin",Toast.LENGTH_LONG);
                    View view =toast.getView();
                    view.setBackgroundResource(R.drawable.toast_background);
                    toast.show();
                }


            }
        };

        // The video id is appended to a watch URL; a missing extra puts the text "null" into the
        // URL.
        ytEx.extract("http://youtube.com/watch?v=" + getIntent().getStringExtra("video"), true, true);

    }

    /**
     * Does nothing when no player exists, and clears the field after release so later checks see
     * no player.
     */
    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    ConnectionDetector connectionChecker;
    int layoutId;
    @Override
    protected int getLayoutId() {
        // The connectivity check happens when the layout is requested, and its outcome is kept in
        // layoutId for initViews and the lifecycle callbacks.
        connectionChecker =new ConnectionDetector(this);

        if (connectionChecker.isConnected() ){
            layoutId =R.layout.dashboard_video_show;
        }else {
            layoutId = R.layout.no_connection;
        }

        return layoutId;
    }

    @Override
    protected void initViews() {
        // layoutId must have been set by getLayoutId first; a still-zero value matches neither
        // layout and takes the no-connection branch.
        if (layoutId== R.layout.dashboard_video_show){
            // The meter and factory are created before initPlayer because the extraction callback
            // reads dataSourceFactory.
            bandwidthMeter = new DefaultBandwidthMeter();
            dataSourceFactory = getDataSourceFactory(true);
            // close is assigned by the generated binding class, so binding must happen before this
            // line runs.
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(DashboardVideoShowActivity.this, MainActivity.class));
                    player.release();
                    finish();
                }
            });
            playerView = findViewById(R.id.player_view);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int width = displayMetrics.widthPixels;
            ViewGroup.LayoutParams layoutParams = playerView.getLayoutParams();
            // Height follows a 16:9 ratio of the screen width with integer arithmetic, e.g. a
            // width of 1080 px gives 1080 * 9 / 16 = 607 px.
            layoutParams.height = width * 9 / 16;
            initPlayer();
        }else {
            // With no connection, no player exists, so the lifecycle methods below leave the
            // player alone.
            registerConnectivityReceiver(layoutId);
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if(receiver!=null)
            unregisterReceiver(receiver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releasePlayer();
        if(receiver!=null)
            unregisterReceiver(receiver);
    }

    @Override
    public void onPause() {
        super.onPause();

        // On API 23 and below the player is only paused here and stays alive until onDestroy,
        // while higher levels release it in onStop.
        if (Util.SDK_INT <= 23 && player != null) {
            player.setPlayWhenReady(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recreates the player on API 23 and below only if it was released and the video layout is
        // showing.
        if (Util.SDK_INT <= 23 && player == null && layoutId == R.layout.dashboard_video_show) {
            initPlayer();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Above API 23 setup happens on every start, pairing with the release in onStop.
        if (Util.SDK_INT > 23 && layoutId == R.layout.dashboard_video_show) {
            initPlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // Above API 23 the player is fully released whenever the activity stops.
        if (Util.SDK_INT > 23) {
            releasePlayer();
        }
    }

    public DataSource.Factory createDataSourceFactory(DefaultBandwidthMeter bandwidthMeter) {
        return new com.google.android.exoplayer2.upstream.DefaultDataSourceFactory(getActivityContext2(), bandwidthMeter,
                createHttpDataSourceFactory(bandwidthMeter));
    }

    public HttpDataSource.Factory createHttpDataSourceFactory(DefaultBandwidthMeter bandwidthMeter) {
        // The first argument is the user-agent string sent with HTTP requests; the meter, possibly
        // null, receives transfer events.
        return new DefaultHttpDataSourceFactory("exoplayer-codelab", bandwidthMeter);
    }

    @Override
    protected Context getActivityContext2() {
        return this;
    }
}
