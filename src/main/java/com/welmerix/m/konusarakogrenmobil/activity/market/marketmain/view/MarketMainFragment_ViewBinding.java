/*
 * Wires the fragment's two view fields to views found by id in the inflated layout.
 */
package com.welmerix.m.konusarakogrenmobil.activity.market.marketmain.view;

import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import static butterknife.internal.Utils.findRequiredViewAsType;

import com.welmerix.m.konusarakogrenmobil.R;

public class MarketMainFragment_ViewBinding implements Unbinder {
  public MarketMainFragment_ViewBinding(MarketMainFragment target, View source) {
    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must hold both ids.
    target.listViewMarketBottom = findRequiredViewAsType(source, R.id.listViewMarketBottom, "field 'listViewMarketBottom'", ListView.class);
    target.recyclerViewMarketTopSix = findRequiredViewAsType(source, R.id.recylerViewTopSix, "field 'recyclerViewMarketTopSix'", RecyclerView.class);
  }

  /**
   * Unbinding leaves both fields set.
   */
  @Override
  public void unbind() {
    // Nothing to release.
  }
}
