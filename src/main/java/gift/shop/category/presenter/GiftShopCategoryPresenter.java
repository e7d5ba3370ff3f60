/*
 * Contract for loading gift shop categories and reading back the last loaded list.
 */
package gift.shop.category.presenter;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.giftshop.model.CategoryList;

import java.util.List;

public interface GiftShopCategoryPresenter {
    void loadCategories(int categoryId);

    List<CategoryList> getCategories();
}
