package com.solraria.trafficlaws.views;

public interface OnValueChangedListener {
  void onValueChanged(int tryId, int questionId);
}
