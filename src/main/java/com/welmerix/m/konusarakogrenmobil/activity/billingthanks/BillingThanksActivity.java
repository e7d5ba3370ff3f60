/*
 * Shows the screen after a successful payment, with text and next step chosen by the "from_page"
 * intent extra. getLayoutId checks connectivity, picks the thanks layout or the offline layout,
 * and stores the choice in layoutId, which initViews reads to decide what to set up. On the thanks
 * layout it logs a "payment_successful" analytics event and then branches: 1 shows a fixed message
 * and a continue button to AccountInfoActivity, 2 keeps the intent's description, 3 or 4 returns
 * to MainActivity after three seconds, and any other value shows a toast and opens MainActivity.
 */
package com.welmerix.m.konusarakogrenmobil.activity.billingthanks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.activity.accountinfo.view.AccountInfoActivity;
import com.welmerix.m.konusarakogrenmobil.activity.main.dashboard.view.MainActivity;
import com.welmerix.m.konusarakogrenmobil.util.ConnectionDetector;

import app.base.view.BaseActivity;

public class BillingThanksActivity extends BaseActivity implements View.OnClickListener {


    TextView billingThanksDesc;
    Button billingThanksContinue;
    /**
     * Read from the "from_page" extra; a missing extra gives 0, which lands in the final else
     * branch.
     */
    int fromPage;
    /**
     * Set by getLayoutId; initViews compares against it, so it must be set before initViews runs.
     */
    int layoutId;
    ConnectionDetector connectionChecker;
    private FirebaseAnalytics analytics;
    @Override
    protected int getLayoutId() {
        connectionChecker = new ConnectionDetector(this);

        if (connectionChecker.isConnected()) {

            layoutId = R.layout.activity_billing_thanks;



        } else {

            layoutId = R.layout.no_connection;

        }

        return layoutId;

    }
    @Override
    protected Context getActivityContext2() {
        return this;
    }




    @Override
    protected void initViews(){
        // Back does nothing here, so the offline layout waits for the connection, as the
        // registration thanks screen does.
        if (layoutId != R.layout.activity_billing_thanks) {
            registerConnectivityReceiver(layoutId);
            return;
        }

        billingThanksContinue.setOnClickListener(this);
        // The default 0 is not one of the handled values, so an intent without this extra shows
        // the error toast.
        fromPage = getIntent().getIntExtra("from_page", 0);
        String desc = getIntent().getStringExtra("description");


        // Set before the branch so value 2 keeps it; values 1, 3 and 4 overwrite it with fixed
        // text.
        billingThanksDesc.setText(desc);
        analytics = FirebaseAnalytics.getInstance(this);
        // Empty bundle: the event is logged with no parameters.
        Bundle params = new Bundle();
        analytics.logEvent("payment_successful", params);

        if (fromPage == 1) {

            billingThanksDesc.setText("Başarıyla eğitim paketinizi satın aldınız.\n" +
                    "Derslerinize başlamadan önce tamamlamanız gereken sadece 3 adım var.");
            // Only value 1 makes the continue button visible.
            billingThanksContinue.setVisibility(View.VISIBLE);

        } else if(fromPage == 2){

            // the description from the intent stays as it is

        } else if(fromPage == 3 || fromPage == 4){

            billingThanksDesc.setText("Ödemeniz başarıyla gerçekleştirildi.");
            billingThanksContinue.setVisibility(View.GONE);

            // home a dön
            Handler handler = new Handler();
            // After 3000 ms MainActivity opens and this screen finishes, with no button press
            // needed.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startActivity(new Intent(BillingThanksActivity.this, MainActivity.class));
                    finish();
                }
            }, 3000);


        } else {
            Toast.makeText(this, "HATA", Toast.LENGTH_SHORT).show();
            // Unlike the 3 or 4 branch, this one does not call finish, so this screen stays under
            // MainActivity.
            startActivity(new Intent(this, MainActivity.class));

        }

    }

    /**
     * Empty body with no super call, so the system back action does nothing on either layout.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onClick(View v) {

        // The continue button leads on to AccountInfoActivity and finishes this screen so back
        // cannot return to it.
        if (v == billingThanksContinue) {

            startActivity(new Intent(this, AccountInfoActivity.class));
            finish();

        }


    }

}
