/*
 * Shows one general image and opens its address in a WebView dialog when it is tapped.
 * onViewCreated starts the RotateLoading spinner and has Picasso load the dialogimage argument, or
 * a bundled default image when that argument is null or empty. Both loads stop the spinner through
 * a Picasso callback, on success or on error. The tap handler reads the same argument again. An
 * empty value does nothing, a failed connection check shows a red AppSnackbar, and otherwise a
 * transparent dialog hosts the WebView.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.util.ConnectionDetector;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.victor.loading.rotate.RotateLoading;

import ui.widget.snackbar.AppSnackbar;

public class GeneralExerciseFragment extends Fragment {
    /**
     * Bound in onViewCreated; loadingView is the spinner shown while Picasso fetches.
     */
    ImageView generalImageView;
    RotateLoading loadingView;
    ConnectionDetector connectionChecker;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.exercises_frag_general, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created before the isAdded check; only the tap handler reads it.
        connectionChecker = new ConnectionDetector(getActivity());
        if (isAdded()) {
            generalImageView = (ImageView) view.findViewById(R.id.image_view_general);
            loadingView = (RotateLoading) view.findViewById(R.id.rotateloading);
            // Stopped from the Picasso callback in both branches, whether the load succeeds or
            // fails.
            loadingView.start();

            // An absent or empty address selects the bundled image; equalsIgnoreCase against ""
            // matches only the empty string.
            if (getArguments().getString("dialogimage") == null || getArguments().getString("dialogimage").equalsIgnoreCase("")){

                Picasso.get().load(R.mipmap.default_image)
                        .into(generalImageView, new Callback() {
                            @Override
                            public void onSuccess() {
                                loadingView.stop();
                            }

                            @Override
                            public void onError(Exception e) {
                                loadingView.stop();
                            }
                        });
            }
            else{
                // Unlike the remote loads in the other exercise fragments, no error image is given
                // here; onError only stops the spinner.
                Picasso.get().load(getArguments().getString("dialogimage"))
                        .into(generalImageView, new Callback() {
                            @Override
                            public void onSuccess() {
                                loadingView.stop();
                            }

                            @Override
                            public void onError(Exception e) {
                                loadingView.stop();
                            }
                        });
            }
            generalImageView.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {

                    // The bundled default image has no address to open.
                    String dialogImage = getArguments().getString("dialogimage");
                    if (dialogImage == null || dialogImage.equalsIgnoreCase("")) {
                        return;
                    }
                    // Without a connection no dialog is built; only the AppSnackbar calls below run.
                    if(!connectionChecker.isConnected()){
                        AppSnackbar appSnackbar =  AppSnackbar.with(getContext());
                        appSnackbar.setTitle(getResources().getString(R.string.internet_connection_error), -1);
                        appSnackbar.setDuration(4000);
                        appSnackbar.setAutoHide(true);
                        appSnackbar.setHeight(75);
                        appSnackbar.show(R.color.snack_bar_red);
                    }
                    else {
                        // Rebuilt on every tap, so each tap opens a fresh dialog and WebView.
                        final Dialog dialog = new Dialog(getActivity());
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.dialog_webview);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        // The window spans the full width but takes only the height its content
                        // needs, and the transparent background leaves the frame to the dialog
                        // layout.
                        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

                        // Any exception while setting up or showing the dialog is printed, and the
                        // tap then has no further effect.
                        try {
                            WebView webView = (WebView) dialog.findViewById(R.id.webview_dialog);
                            webView.setWebChromeClient(new WebChromeClient());
                            webView.setWebViewClient(new GeneralWebViewClient());
                            // Page JavaScript is enabled, but it may not open windows by itself.
                            webView.getSettings().setJavaScriptEnabled(true);
                            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
                            // Loads the same address that Picasso showed as the image.
                            webView.loadUrl(getArguments().getString("dialogimage"));
                            webView.clearView();
                            // Wide viewport plus overview mode fits the page to the dialog width;
                            // pinch zoom stays on while the zoom buttons are hidden.
                            webView.getSettings().setUseWideViewPort(true);
                            webView.getSettings().setLoadWithOverviewMode(true);
                            webView.getSettings().setBuiltInZoomControls(true);
                            webView.getSettings().setDisplayZoomControls(false);
                            webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
                            ImageView closeDialog = (ImageView) dialog.findViewById(R.id.imageview_dialog_close);
                            closeDialog.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The close icon in the dialog layout dismisses the dialog.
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
    }

    /**
     * Loading the link here keeps navigation inside this WebView instead of handing it to another
     * app; returning true stops the WebView from loading it a second time.
     */
    private class GeneralWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
}
