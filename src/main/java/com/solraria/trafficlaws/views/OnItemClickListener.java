/*
 * Callback receiving the adapter position of a clicked item, boxed as Integer.
 */
package com.solraria.trafficlaws.views;

public interface OnItemClickListener {
  void onItemClick(Integer position);
}
