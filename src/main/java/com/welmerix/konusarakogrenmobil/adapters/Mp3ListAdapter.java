/*
 * Lists audio entries in a RecyclerView. Each entry in titles is a URL, while every row's title
 * shows the same trimmed date. The download button hands the URL and date to an AlertView, and the
 * play image opens a dialog that streams the URL with ExoPlayer.
 */
package com.welmerix.konusarakogrenmobil.adapters;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.welmerix.m.konusarakogrenmobil.R;

import app.lesson.daily.view.AlertView;

import java.util.List;

public class Mp3ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * Holds one URL per row, and its size is the row count.
   */
  private List<String> titles;
  private String date;
  private AlertView listener;

  Mp3ListAdapter(List<String> titles, String date, AlertView listener) {
    this.titles = titles;
    this.listener = listener;
    this.date = date;
  }

  @Override
  public int getItemCount() {
    return titles.size();
  }

  @Override
  public Mp3ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.recyclerview_mp3_item, parent, false);
    return new Mp3ViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    // Builds a new holder around the recycled row's view and binds its fields again, rather than
    // casting the holder it is given.
    new Mp3ViewHolder(viewHolder.itemView).bind(position);
  }

  class Mp3ViewHolder extends RecyclerView.ViewHolder {
    Button btnDownload;
    ImageView imgPlay;
    TextView txtTitle;

    Mp3ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }

    void bind(int position) {
      // Keep only the date part of an ISO timestamp
      try {
        // The date field itself is overwritten, so later binds split an already trimmed value that
        // has no "T" and keep it unchanged; "abcTdef" becomes "abc". A null date throws here, is
        // caught, and leaves path null.
        date = date.split("T")[0];
      } catch (Exception e) {
        e.fillInStackTrace();
      }
      final String path = date;
      final String url = titles.get(position);
      txtTitle.setText(path);
      // The listener receives the raw URL and the trimmed date.
      btnDownload.setOnClickListener(view -> listener.showAlert(titles.get(position), path));
      imgPlay.setOnClickListener(view -> showPlayer(itemView.getContext(), url));
    }

    /**
     * Builds a dialog with no title that cannot be cancelled and holds a player control view. It
     * then prepares a new SimpleExoPlayer with an extractor media source for the URL and starts
     * playing at once. If the dialog has no window it returns before the player is created, and
     * nothing is shown.
     */
    void showPlayer(Context context, String url) {
      final Dialog dialog = new Dialog(context);
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      dialog.setContentView(R.layout.dialog_mp3_player);
      if (dialog.getWindow() == null) return;
      dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      dialog.setCancelable(false);
      PlayerControlView playerView = dialog.findViewById(R.id.playerControlView);
      ImageView imgClose = dialog.findViewById(R.id.imgClose);
      SimpleExoPlayer player = com.google.android.exoplayer2.ExoPlayerFactory.newSimpleInstance(context);
      com.google.android.exoplayer2.source.ExtractorMediaSource.Factory mediaSource = new com.google.android.exoplayer2.source.ExtractorMediaSource.Factory(
          new com.google.android.exoplayer2.upstream.DefaultDataSourceFactory(context,
              com.google.android.exoplayer2.util.Util.getUserAgent(context, "exoPlayerSample")));
      player.prepare(mediaSource.createMediaSource(Uri.parse(url)));
      playerView.setPlayer(player);
      player.setPlayWhenReady(true);
      // The close image is the only way out, since the dialog cannot be cancelled otherwise; it
      // releases the player and cancels the dialog.
      imgClose.setOnClickListener(view -> {
        player.release();
        player.stop(false);
        dialog.cancel();
      });
      dialog.show();
    }
  }
}
