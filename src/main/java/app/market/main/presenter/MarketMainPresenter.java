/*
 * Actions the market main screen delegates: fetch categories and handle a tapped one.
 */
package app.market.main.presenter;

public interface MarketMainPresenter {

    void onCategoryClicked(int position);

    void loadCategories();
}
