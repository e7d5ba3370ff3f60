/*
 * Shows one grammar note as a pager page with its image, title and summary. Tapping the page opens
 * the note's link in a web view dialog. newInstance and onViewCreated pass the GrammerList through
 * the arguments as Gson JSON under "grammerList", along with the index and total. The click
 * handler builds the dialog and starts a spinner. GrammarWebViewClient stops the spinner through
 * the shared loadingView field when a page finishes loading, and keeps every navigation inside the
 * same WebView. A null or empty link shows a short error toast instead.
 */
package app.dashboard.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.google.gson.Gson;
import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.dashboard.GrammerList;
import com.squareup.picasso.Picasso;
import com.victor.loading.rotate.RotateLoading;

public class GrammarDetailFragment extends Fragment {

 /**
  * The close button, dialog and spinner are fields because the click handler and the inner web
  * client both use them. Each tap overwrites them with the newest dialog's views.
  */
 ImageView closeButton;
 Dialog webDialog;
 RotateLoading loadingView;
 GrammerList grammar;

    /**
     * Same argument scheme as the comment page, but the model is stored under "grammerList".
     */
    public static GrammarDetailFragment newInstance(int totalCount, int index, GrammerList grammerList) {
        Bundle bundle = new Bundle();
        Gson gson = new Gson();
        String json = gson.toJson(grammerList);
        bundle.putString("grammerList", json);
        bundle.putInt("index", index);
        bundle.putInt("size", totalCount);
        GrammarDetailFragment fragment = new GrammarDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dashboard_grammer_content, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Precondition: the arguments must come from newInstance, since they are read without a
        // null check.
        String json = getArguments().getString("grammerList");
        Gson gson = new Gson();
        grammar = gson.fromJson(json, GrammerList.class);
        // The view is cast to PercentRelativeLayout, so the layout element with this id must be
        // one, or the cast throws ClassCastException.
        RelativeLayout mainLayout = (PercentRelativeLayout) view.findViewById(R.id.prlDilBilgisiNotlari);
        ImageView txtViewSpeakingLessonFavoritesHeaderImage = view.findViewById(R.id.imgViewGrammer);
        // A null or empty image URL uses the default image directly. A failed load falls back to
        // it through error().
        if (grammar.getImage() != null && !grammar.getImage().equalsIgnoreCase("")) {
            Picasso.get().load(grammar.getImage()).error(R.mipmap.default_image).into(txtViewSpeakingLessonFavoritesHeaderImage);
        } else {
            Picasso.get().load(R.mipmap.default_image).into(txtViewSpeakingLessonFavoritesHeaderImage);
        }

        TextView txtViewGrammerTitle = view.findViewById(R.id.txtViewGrammerTitle);
        txtViewGrammerTitle.setText(grammar.getTitle());
        TextView txtViewGrammerContent = view.findViewById(R.id.txtViewGrammerContent);
        // Devices at API level 19 or lower get a smaller summary size of 12 sp.
        if (Build.VERSION.SDK_INT <= 19) {
            txtViewGrammerContent.setTextSize(12);
        }

        txtViewGrammerContent.setText(grammar.getSummary());
        // Opens the grammar note's link in a web view dialog
        mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The link must be non-null and non-empty; for example, "" skips the dialog and
                // shows the toast.
                if (grammar.getLinkUrl() != null && !grammar.getLinkUrl().equalsIgnoreCase("")) {
                    webDialog = new Dialog(getActivity());
                    webDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    webDialog.setContentView(R.layout.dialog_webview);
                    webDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // The dialog spans the full width, and its height follows the content.
                    webDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Any exception while setting up the web view is printed. If it happens before
                    // show(), the dialog does not appear.
                    try {
                        final WebView webView = webDialog.findViewById(R.id.webview_dialog);
                        loadingView = webDialog.findViewById(R.id.rotateloading);
                        // The spinner starts before loading and is stopped only by
                        // GrammarWebViewClient.onPageFinished.
                        loadingView.start();
                        webView.setWebChromeClient(new WebChromeClient());
                        webView.setWebViewClient(new GrammarWebViewClient());
                        webView.getSettings().setJavaScriptEnabled(true);
                        // JavaScript may run, but scripts cannot open new windows on their own.
                        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
                        webView.loadUrl(grammar.getLinkUrl());
                        webView.clearView();
                        webView.getSettings().setUseWideViewPort(true);
                        webView.getSettings().setLoadWithOverviewMode(true);
                        webView.getSettings().setBuiltInZoomControls(true);
                        webView.getSettings().setDisplayZoomControls(false);
                        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

                        closeButton = webDialog.findViewById(R.id.imageview_dialog_close);
                        closeButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                webDialog.dismiss();

                            }
                        });
                        webDialog.show();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    Toast.makeText(getActivity().getApplicationContext(), "Bir hata oluştu", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    private class GrammarWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            // Stops the spinner in loadingView, which is the one from the latest dialog. This also
            // runs for pages reached through shouldOverrideUrlLoading.
            loadingView.stop();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link is loaded in the same WebView, and returning true marks the navigation as
            // handled, so it does not leave the dialog for another app.
            view.loadUrl(url);

            return true;
        }

    }
}
