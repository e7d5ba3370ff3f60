/*
 * Drives the support-center screen: attaching a view starts a section fetch through
 * SupportSectionsFetcherImpl. On success, the callback converts the server's category tree into
 * SupportSectionModel lists for the view. attachView sets the view field before starting the
 * fetch, so the callbacks always find a view to update. Each attachView call starts a new fetch.
 */
package app.support.presenter;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.supportcenter.SupportSectionModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.supportcenter.model.Category;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.supportcenter.model.SubCategory;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.supportcenter.model.SupportCenterResponse;
import com.welmerix.m.konusarakogrenmobil.activity.supportcenter.view.SupportCenterView;

import app.base.view.BasePresenter;
import app.base.view.PresenterHolder;
import app.session.UserPreferences;
import app.support.contract.SupportCenterCallback;
import app.support.contract.SupportSectionsFetcher;
import app.support.contract.SupportSectionsFetcherImpl;

import java.util.ArrayList;
import java.util.List;

public class SupportCenterPresenterImpl<V extends BasePresenter> extends PresenterHolder<V> implements SupportCenterPresenter {

    /**
     * Set by attachView and read by the callbacks when a result is delivered, so re-attaching a
     * new view before a result arrives routes that result to the newer view.
     */
    SupportCenterView view;

    /**
     * Each presenter instance creates its own fetcher, which holds no state.
     */
    SupportSectionsFetcher repository = new SupportSectionsFetcherImpl();

    /**
     * Binds the view and shows the loading dialog, then fetches sections with the stored user's
     * token. Every outcome hides the loading dialog before its own handling.
     */
    @Override
    public void attachView(SupportCenterView view) {
        this.view = view;

        this.view.showLoading();

        repository.fetchSupportSections(UserPreferences.getInstance().getUser().getToken(), new SupportCenterCallback() {
            @Override
            public void onSupportSections(SupportCenterResponse response) {
                // Categories are converted and shown first, and the loading dialog is hidden only
                // after showSections returns.
                SupportCenterPresenterImpl.this.view.showSections(toSupportSections(response.getCategories()));
                SupportCenterPresenterImpl.this.view.hideLoading();
            }

            @Override
            public void onSupportSectionsError(String message) {
                SupportCenterPresenterImpl.this.view.hideLoading();
                SupportCenterPresenterImpl.this.view.openMainScreen(message);
            }

            @Override
            public void onRequestFailed() {
                // A transport failure shows the connection error dialog, while a server refusal
                // opens the main screen with its message.
                SupportCenterPresenterImpl.this.view.hideLoading();
                SupportCenterPresenterImpl.this.view.showConnectionError();
            }
        });

    }

    /**
     * Builds one top-level section per category, in server order, copying id, title, main title
     * and description; each category's subcategories become a one-level child list. For example,
     * two categories where only the first has three subcategories yield two sections: the first
     * with three sub-sections and the second with none set. An empty category list gives an empty
     * result.
     */
    public List<SupportSectionModel> toSupportSections(List<Category> categories) {
        List<SupportSectionModel> sections = new ArrayList<>();
        for (Category category : categories) {
            SupportSectionModel section = new SupportSectionModel(category.getCategoryId(), category.getTitle(), category.getMainTitle(), category.getDescription());

            // The sub-section list is set only when subcategories exist and are non-empty, so
            // other sections keep whatever SupportSectionModel holds by default.
            if (category.getSubCategories() != null && category.getSubCategories().size() > 0) {
                List<SupportSectionModel> subSections = new ArrayList<>();
                for (SubCategory item : category.getSubCategories()) {
                    // Subcategories are copied with the same four fields and are not nested any
                    // deeper.
                    SupportSectionModel subSection = new SupportSectionModel(item.getCategoryId(), item.getTitle(), item.getMainTitle(), item.getDescription());
                    subSections.add(subSection);
                }
                section.setSubSections(subSections);
            }

            sections.add(section);
        }

        return sections;
    }


}
