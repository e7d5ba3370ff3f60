/*
 * Thanks a satisfied user. The content text is rendered from an HTML-formatted string resource,
 * and the button opens the app's store listing through an ACTION_VIEW intent on an http URL. The
 * layout is fixed, with no connection check.
 */
package com.welmerix.m.konusarakogrenmobil.activity.sharecomments.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.welmerix.m.konusarakogrenmobil.R;

import app.base.view.BaseActivity;

public class HappyActivity extends BaseActivity implements View.OnClickListener {
      TextView happyContent;
      Button btnHappy;

    @Override
    protected void initViews() {
        btnHappy.setOnClickListener(this);

        // Html.fromHtml turns the resource's markup into styled text before it is shown.
        happyContent.setText(Html.fromHtml(getString(R.string.happy_content)));
    }



    @Override
    public void onClick(View v) {
        if(v==btnHappy){
            // An http URL with ACTION_VIEW lets the system pick a handler, such as the store app
            // or a browser.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.welmerix.m.konusarakogrenmobil")));
        }

    }

    @Override

    protected int getLayoutId() {
        return R.layout.activity_happy;
    }


    @Override

    protected Context getActivityContext2() {
        return this;
    }
}
