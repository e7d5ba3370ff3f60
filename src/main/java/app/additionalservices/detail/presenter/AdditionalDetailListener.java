/*
 * The two actions the category detail presenter handles: loading a category's products and
 * ordering one.
 */
package app.additionalservices.detail.presenter;

public interface AdditionalDetailListener {
    void selectCategory(int categoryId);

    void orderProduct(int categoryId, int productId);
}
