/*
 * Callback taking a question id and an integer answer value for it.
 */
package com.solraria.trafficlaws.views;

public interface OnValueChangedListener {
  void onValueChanged(int questionId, int answer);
}
