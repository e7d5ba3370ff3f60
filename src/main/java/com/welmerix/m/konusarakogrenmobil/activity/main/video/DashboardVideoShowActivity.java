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

import com.google.android.exoplayer2.source.o;
import com.google.android.exoplayer2.t;
import com.google.android.exoplayer2.t0;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.j;
import com.google.android.exoplayer2.upstream.m;
import com.google.android.exoplayer2.upstream.q;
import com.google.android.exoplayer2.util.f0;
import com.google.android.exoplayer2.v;
import com.google.android.exoplayer2.x;
import com.google.android.exoplayer2.x0.e_2;
import com.google.android.exoplayer2.z0.d_2;
import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.activity.main.dashboard.view.MainActivity;
import com.welmerix.m.konusarakogrenmobil.util.ConnectionDetector;

import app.base.view.BaseActivity;

/**
 * Plays one video whose id comes from the "video" extra; the player is only set up when
 * getLayoutId picked the video layout rather than no_connection.
 */
public class DashboardVideoShowActivity extends BaseActivity{

    public SimpleExoPlayerView playerView;
    Button close;

    private t0 player;
    private m bandwidthMeter;
    private j.a_2 dataSourceFactory;
    BroadcastReceiver receiver;
    /**
     * Passes the bandwidth meter on only when the flag is true; otherwise the factory is built
     * with null.
     */
    private j.a_2 getDataSourceFactory(boolean preferExtensionDecoders) {
        return createDataSourceFactory(preferExtensionDecoders? bandwidthMeter : null);
    }

    /**
     * Creates the player once and reuses it on later calls, but starts a new extraction and media
     * load on every call. Needs dataSourceFactory to be set first, since the callback reads it.
     */
    private void initPlayer() {
        if (player == null) {
            player = x.a(this, new v(getActivityContext2()), new d_2(), new t());

            playerView.setPlayer(player);
            playerView.setUseController(true);
            // The controller hides after 3000 ms without input.
            playerView.setControllerShowTimeoutMs(3000);

        }

        c.a.a.c_2 ytEx = new c.a.a.c_2(getActivityContext2()) {
            @Override
            public void a(SparseArray<c.a.a.d_2> sparseArray, c.a.a.b_2 videoMeta) {
                Log.d("BaseActivity","videofragment: videoID:"+getIntent().getStringExtra("video"));

                String downloadUrl;
                // Only entry 18 is used. If the array, that entry or its a() value is null,
                // nothing is loaded and a toast is shown instead.
                if (sparseArray != null && sparseArray.get(18) != null && sparseArray.get(18).a() != null){
                    downloadUrl = sparseArray.get(18).a();

                    e_2 extractorsFactory = new e_2();

                    o mediaSource = new o(Uri.parse(downloadUrl),
                            dataSourceFactory, extractorsFactory, null, null);

                    // Loads the media source into the existing player, replacing whatever was
                    // prepared before.
                    player.a(mediaSource, true, false);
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

        // If the "video" extra is missing, Java string concatenation puts the text "null" at the
        // end of the URL.
        ytEx.a("http://youtube.com/watch?v=" + getIntent().getStringExtra("video"), true, true);

    }

    private void releasePlayer() {
        if (player != null) {
            player.z();

        }
    }

    ConnectionDetector connectionChecker;
    /**
     * Only assigned in getLayoutId; initViews branches on the value chosen there.
     */
    int layoutId;
    @Override
    protected int getLayoutId() {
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
        if (layoutId== R.layout.dashboard_video_show){
            bandwidthMeter = new m();
            // Must come before initPlayer, whose extraction callback builds the media source from
            // dataSourceFactory.
            dataSourceFactory = getDataSourceFactory(true);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(DashboardVideoShowActivity.this, MainActivity.class));
                    player.z();
                    finish();
                }
            });
            playerView = findViewById(R.id.player_view);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int width = displayMetrics.widthPixels;
            ViewGroup.LayoutParams layoutParams = playerView.getLayoutParams();
            // Sets the player height to 16:9 of the screen width. Integer division rounds down, so
            // 1080 px wide gives 9720 / 16 = 607 px.
            layoutParams.height = width * 9 / 16;
            initPlayer();
        }else {
            // With no connection, no player exists, so the lifecycle methods below meet a null
            // player.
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
        if(receiver!=null)
            unregisterReceiver(receiver);
    }

    @Override
    public void onPause() {
        super.onPause();

        // The 23 threshold splits player handling: at or below it the player is handled in
        // onResume/onPause, above it in onStart/onStop.
        if (f0.a <= 23) {
            player.a(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Builds the player here only if none exists yet.
        if (f0.a <= 23 && player == null) {
            initPlayer();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (f0.a > 23) {
            initPlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if (f0.a > 23) {
            releasePlayer();
        }
    }

    public j.a_2 createDataSourceFactory(m bandwidthMeter) {
        return new com.google.android.exoplayer2.upstream.o(getActivityContext2(), bandwidthMeter,
                createHttpDataSourceFactory(bandwidthMeter));
    }

    public HttpDataSource.b_2 createHttpDataSourceFactory(m bandwidthMeter) {
        // "exoplayer-codelab" is the fixed user-agent string passed with the bandwidth meter.
        return new q("exoplayer-codelab", bandwidthMeter);
    }

    @Override
    protected Context getActivityContext2() {
        return this;
    }
}
