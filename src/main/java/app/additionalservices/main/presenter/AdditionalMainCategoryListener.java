/*
 * Callback for picking a category by id, which AdditionalMainPresenter implements.
 */
package app.additionalservices.main.presenter;

public interface AdditionalMainCategoryListener {
    void onCategorySelected(int categoryId);
}
