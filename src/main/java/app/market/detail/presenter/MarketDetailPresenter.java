/*
 * Operations the market detail screen calls: load detail, filter products, order, release.
 */
package app.market.detail.presenter;

public interface MarketDetailPresenter {
    void loadDetail(int categoryId);
    void createOrder(int categoryId, int productId);
    void selectProductForMonth(int packageDuration, int month);
    void dispose();
}
