/*
 * Contract for loading a category's gifts into a view that is passed on each call.
 */
package gift.list.presenter;

import com.welmerix.m.konusarakogrenmobil.activity.giftshop.giftlist.view.GiftListView;

public interface GiftListPresenter {

    void loadGiftList(int categoryId, GiftListView view);

}
