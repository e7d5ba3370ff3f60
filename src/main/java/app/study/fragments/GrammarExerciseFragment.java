/*
 * Shows a grammar presentation image and opens its address in a WebView dialog when it is tapped.
 * onViewCreated shows the image and hides the description text only when the presentationimage
 * argument is non-empty. Picasso then loads the image, falling back to a bundled default image on
 * error, and its callback stops the RotateLoading spinner. With no address the spinner stops at
 * once, both views keep their layout visibility and no tap handler is attached. Offline taps show
 * a red AppSnackbar instead of the dialog.
 */
package app.study.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.util.ConnectionDetector;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.victor.loading.rotate.RotateLoading;

import ui.widget.snackbar.AppSnackbar;

public class GrammarExerciseFragment extends Fragment {
    /**
     * Hidden when an image address is present; otherwise left as the layout defines it.
     */
    TextView grammarDescView;
    ImageView grammarImageView;
    RotateLoading loadingView;
    ConnectionDetector connectionChecker;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.exercises_frag_grammar, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Created before the isAdded check; only the tap handler below reads it.
        connectionChecker = new ConnectionDetector(getContext());

        if (isAdded()) {
            grammarImageView = (ImageView) view.findViewById(R.id.image_view_grammar);
            grammarDescView = (TextView) view.findViewById(R.id.textview_grammar_desc);
            loadingView = (RotateLoading) view.findViewById(R.id.rotateloading);
            // Stopped either by the Picasso callback or, with no address, in the else branch at
            // the end.
            loadingView.start();

           // Null and empty addresses both skip the image, since equalsIgnoreCase against "" is
           // true only for the empty string.
           if(getArguments().getString("presentationimage") != null && !getArguments().getString("presentationimage").equalsIgnoreCase("")){
                // error(default_image) swaps in the bundled image on a failed download; onError
                // still stops the spinner.
                Picasso.get().load(getArguments().getString("presentationimage"))
                        .error(R.mipmap.default_image)
                        .into(grammarImageView, new Callback() {
                            @Override
                            public void onSuccess() {
                                loadingView.stop();
                            }

                            @Override
                            public void onError(Exception e) {
                                loadingView.stop();
                            }
                        });
                grammarImageView.setVisibility(View.VISIBLE);
                grammarDescView.setVisibility(View.GONE);

                // Attached only in this branch, so with no address a tap on the image does
                // nothing.
                grammarImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Without a connection no dialog is built; only the AppSnackbar calls below run.
                        if(!connectionChecker.isConnected()){
                            AppSnackbar appSnackbar =  AppSnackbar.with(getContext());
                            appSnackbar.setTitle(getResources().getString(R.string.internet_connection_error), -1);
                            appSnackbar.setDuration(4000);
                            appSnackbar.setAutoHide(true);
                            appSnackbar.setHeight(75);
                            appSnackbar.show(R.color.snack_bar_red);
                        }
                        else{
                            // A new dialog and WebView are built on each tap.
                            final Dialog dialog = new Dialog(getActivity());
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.dialog_webview);
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            // The window is full width and as tall as its content, and the
                            // transparent background lets the dialog layout supply the visible
                            // frame.
                            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

                            // Any exception during setup or show is printed, and the tap then has
                            // no other effect.
                            try {
                                WebView webView = (WebView) dialog.findViewById(R.id.webview_dialog);
                                webView.setWebChromeClient(new WebChromeClient());
                                webView.setWebViewClient(new GrammarWebViewClient());
                                // Page JavaScript runs, but it cannot open windows by itself.
                                webView.getSettings().setJavaScriptEnabled(true);
                                webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
                                webView.loadUrl(getArguments().getString("presentationimage"));
                                webView.clearView();
                                // Fits a wide page to the dialog width, with pinch zoom and no
                                // on-screen zoom buttons.
                                webView.getSettings().setUseWideViewPort(true);
                                webView.getSettings().setLoadWithOverviewMode(true);
                                webView.getSettings().setBuiltInZoomControls(true);
                                webView.getSettings().setDisplayZoomControls(false);
                                webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
                                ImageView closeDialog = (ImageView) dialog.findViewById(R.id.imageview_dialog_close);
                                closeDialog.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                    }
                                });
                                dialog.show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                    }
                });
            }
            else{
                // Nothing loads without an address, so the spinner stops immediately.
                loadingView.stop();
            }
        }
    }
    /**
     * Loading the link here keeps navigation inside this WebView instead of handing it to another
     * app; returning true stops the WebView from loading it a second time.
     */
    private class GrammarWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
}
