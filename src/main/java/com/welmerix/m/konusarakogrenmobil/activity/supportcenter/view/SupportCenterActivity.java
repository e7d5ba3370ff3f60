/*
 * Shows support topics as a list with two levels, filled by a presenter through showSections.
 * Before display, showSections removes the certificate-request entry from the list. Tapping a
 * section that has subsections swaps the list to them and sets showingSubSections, and tapping any
 * other section starts an activity chosen by its id. Back returns from subsections to the stored
 * top-level list and leaves the screen only from the top level. As on the Skype screen,
 * getLayoutId picks the offline layout when there is no connection, and initViews branches on that
 * choice.
 */
package com.welmerix.m.konusarakogrenmobil.activity.supportcenter.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.activity.change_lesson_content.view.ChangeLessonContentActivity;
import com.welmerix.m.konusarakogrenmobil.activity.changeskype.view.ChangeSkypeActivity;
import com.welmerix.m.konusarakogrenmobil.activity.invoiceaddress.view.InvoiceAddressActivity;
import com.welmerix.m.konusarakogrenmobil.activity.invoiceamendment.view.InvoiceAmendmentActivity;
import com.welmerix.m.konusarakogrenmobil.activity.main.changeteacher.view.ChangeTeacherAndTimeActivity;
import com.welmerix.m.konusarakogrenmobil.activity.main.dashboard.view.MainActivity;
import com.welmerix.m.konusarakogrenmobil.activity.supportmissedcall.view.SupportMissedCallActivity;
import com.welmerix.m.konusarakogrenmobil.activity.main.postpone.view.PostponeActivity;
import com.welmerix.m.konusarakogrenmobil.activity.requestcertificate.view.RequestCertificateActivity;
import com.welmerix.m.konusarakogrenmobil.activity.sendsuggestions.view.SendSuggestionsActivity;
import com.welmerix.m.konusarakogrenmobil.activity.teacherchanged.view.TeacherChangedActivity;
import com.welmerix.konusarakogrenmobil.adapters.SupportSectionAdapter;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.supportcenter.SupportSectionModel;
import com.welmerix.m.konusarakogrenmobil.util.ConnectionDetector;
import app.base.view.BaseActivity;
import app.support.presenter.SupportCenterPresenter;
import app.support.presenter.SupportCenterPresenterImpl;

import java.util.List;

public class SupportCenterActivity extends BaseActivity implements SupportCenterView, SupportSectionAdapter.OnSectionClickListener {
    SupportCenterPresenter presenter;

    RecyclerView mSupportSectionsList;

    ImageView mBackBtn;

    TextView mTitleBar;

    SupportSectionAdapter sectionsAdapter;

    /**
     * The last top-level list given to showSections; onBackPressed passes it back in to restore
     * the top level.
     */
    List<SupportSectionModel> sections;
    /**
     * True while the adapter shows a subsection list; decides whether back leaves the screen.
     */
    boolean showingSubSections;
    ConnectionDetector connectionChecker;

    int layoutId;
    @Override
    public void onSectionClick(SupportSectionModel model) {

        // A section with a non-empty subsection list acts as a folder, and every other section is
        // dispatched by id; ids with no branch, such as 3, 5 or anything above 14, do nothing.
        if (model.getSubSections() != null && !model.getSubSections().isEmpty()) {
            List<SupportSectionModel> subSections = model.getSubSections();
            subSections.size();
            ((SupportSectionAdapter) mSupportSectionsList.getAdapter()).setSections(subSections, true);
            showingSubSections = true;
            // Adding "" turns a null title into the text "null" instead of passing null.
            mTitleBar.setText(model.getTitle() + "");
        } else if (model.getId() == 1) {
            // Every leaf target gets the section's title and description as the "Title" and
            // "Description" extras.
            Intent intent1 = new Intent(getApplicationContext(), PostponeActivity.class);
            intent1.putExtra("Title", model.getTitle());
            intent1.putExtra("Description", model.getDesc());
            startActivity(intent1);
        } else if (model.getId() == 13) {
            Intent intent1 = new Intent(getApplicationContext(), InvoiceAddressActivity.class);
            intent1.putExtra("Title", model.getTitle());
            intent1.putExtra("Description", model.getDesc());
            startActivity(intent1);
        } else if (model.getId() == 2) {
            // Ids 2, 8 and 10 all open ChangeTeacherAndTimeActivity and differ only in the extras.
            Intent intent1 = new Intent(getApplicationContext(), ChangeTeacherAndTimeActivity.class);
            intent1.putExtra("Title", model.getTitle());
            intent1.putExtra("Description", model.getDesc());
            startActivity(intent1);
        } else if (model.getId() == 14) {
            Intent intent1 = new Intent(getApplicationContext(), InvoiceAmendmentActivity.class);
            intent1.putExtra("Title", model.getTitle());
            intent1.putExtra("Description", model.getDesc());
            startActivity(intent1);
        } else if (model.getId() == 11) {
            Intent intent1 = new Intent(getApplicationContext(), ChangeSkypeActivity.class);
            intent1.putExtra("Title", model.getTitle());
            intent1.putExtra("Description", model.getDesc());
            startActivity(intent1);
        } else if (model.getId() == 6) {
            Intent intent2 = new Intent(getApplicationContext(), SendSuggestionsActivity.class);
            intent2.putExtra("Title", model.getTitle());
            intent2.putExtra("Description", model.getDesc());
            startActivity(intent2);
        } else if (model.getId() == 4) {
            Intent intent1 = new Intent(getApplicationContext(), RequestCertificateActivity.class);
            intent1.putExtra("Title", model.getTitle());
            intent1.putExtra("Description", model.getDesc());
            startActivity(intent1);
        } else if (model.getId() == 8) {
            Intent intent1 = new Intent(getApplicationContext(), ChangeTeacherAndTimeActivity.class);
            intent1.putExtra("Title", model.getTitle());
            intent1.putExtra("Description", model.getDesc());
            startActivity(intent1);
        } else if (model.getId() == 10) {
            Intent intent1 = new Intent(getApplicationContext(), ChangeTeacherAndTimeActivity.class);
            intent1.putExtra("Title", model.getTitle());
            intent1.putExtra("Description", model.getDesc());
            startActivity(intent1);
        } else if (model.getId() == 7) {
            Intent intent1 = new Intent(getApplicationContext(), ChangeLessonContentActivity.class);
            intent1.putExtra("Title", model.getTitle());
            intent1.putExtra("Description", model.getDesc());
            startActivity(intent1);
        } else if (model.getId() == 12) {
            Intent intent1 = new Intent(getApplicationContext(), SupportMissedCallActivity.class);
            intent1.putExtra("Title", model.getTitle());
            intent1.putExtra("Description", model.getDesc());
            startActivity(intent1);
        } else if (model.getId() == 9) {
            Intent intent1 = new Intent(getApplicationContext(), TeacherChangedActivity.class);
            intent1.putExtra("Title", model.getTitle());
            intent1.putExtra("Description", model.getDesc());
            startActivity(intent1);
        }

    }

    @Override
    public void showSections(List<SupportSectionModel> sections) {
        this.sections = sections;
        // Removes matching entries in place from the list passed in. After a removal, i-- makes
        // the loop check the element that moved into index i: for [A, cert, cert, B], i=1 removes
        // one cert, drops back to 0, returns to 1, and removes the second.
        for (int i = 0; i < sections.size(); i++) {

            // The label is compared ignoring case, so only exact text matches are removed.
            if (sections.get(i).getText().equalsIgnoreCase("Eğitim sertifikamı istiyorum")) {
                sections.remove(i);
                i--;
            }

        }
        // The same filtered list object is kept in sections, so restoring it later reruns the
        // filter with nothing left to remove.
        sectionsAdapter.setSections(sections, false);

        mTitleBar.setText(getString(R.string.student_help_desk));
    }
    @Override
    protected int getLayoutId() {
        // Same connectivity choice as on the Skype screen; layoutId records it for initViews.
        connectionChecker=new ConnectionDetector(getActivityContext2());
        if (connectionChecker.isConnected()){
        layoutId=R.layout.activity_support_center;
        return R.layout.activity_support_center;
        }
        else {
            layoutId=R.layout.no_connection;
            return R.layout.no_connection;

        }
    }
    @Override
    protected Context getActivityContext2() {
        return this;
    }
    @Override
    public void hideLoading() {
        dismissLoading();
    }
    @Override
    protected void initViews() {
        // Reset before the layout check, so every start begins at the top level.
        showingSubSections = false;
        // Branches on the layout that was actually inflated.
        if (layoutId == R.layout.activity_support_center) {
            this.presenter = new SupportCenterPresenterImpl<>();
            // No other call in this class loads the list; it only arrives when the attached
            // presenter calls showSections.
            this.presenter.attachView(this);

            sectionsAdapter = new SupportSectionAdapter(this);
            sectionsAdapter.setOnSectionClickListener(this);
            mSupportSectionsList.setLayoutManager(new LinearLayoutManager(getActivityContext2()));
            mSupportSectionsList.setAdapter(sectionsAdapter);

            mBackBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        }else{
            registerConnectivityReceiver(layoutId);
        }
    }
    @Override
    public void showLoading() {
        showLoading2();
    }
    @Override
    public void onBackPressed() {
        // From a subsection, back re-shows the stored top-level list and resets the title, then
        // clears the flag so that the next back closes the screen.
        if (showingSubSections) {
            showSections(sections);
            showingSubSections = false;
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void openMainScreen(String msg) {
        // true is passed as isCloseScreen, and msg is handed to navigate.
        navigate(msg, true, MainActivity.class);
    }

    @Override
    public void showConnectionError() {
        super.showErrorDialog();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
