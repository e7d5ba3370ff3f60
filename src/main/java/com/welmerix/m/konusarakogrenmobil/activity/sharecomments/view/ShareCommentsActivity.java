/*
 * Entry screen for sharing feedback: a happy button opens HappyActivity, an unhappy button opens
 * UnhappyActivity and the back icon starts MainActivity. One onClick serves all three views by
 * comparing the clicked view's identity. The layout is fixed, and initViews also writes the device
 * name and SDK level to the debug log.
 */
package com.welmerix.m.konusarakogrenmobil.activity.sharecomments.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;

import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.activity.main.dashboard.view.MainActivity;

import app.base.view.BaseActivity;

public class ShareCommentsActivity extends BaseActivity implements View.OnClickListener {

      Button btnHappy, btnUnhappy;
     AppCompatImageView share_comments_back_img;

    @Override
    protected void initViews() {

        Log.d("dev build", Build.DEVICE + " ::: " + Build.VERSION.SDK);
        btnHappy.setOnClickListener(this);
        btnUnhappy.setOnClickListener(this);
        share_comments_back_img.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
       // Identity comparison works because the fields hold the exact view instances the listener
       // was set on.
       if(v==btnHappy){
            Intent iHappy = new Intent ( this,HappyActivity.class);
            startActivity(iHappy);
        }else if(v == btnUnhappy){
           startActivity(new Intent(this,UnhappyActivity.class));
       }else if(v == share_comments_back_img){
           // Back starts MainActivity as a new activity rather than finishing this one.
           startActivity(new Intent(this, MainActivity.class));
       }
    }

    @Override

    protected int getLayoutId() {
        return R.layout.activity_share_comments2;
    }
    @Override

    protected Context getActivityContext2() {
        return this;
    }
}
