/*
 * Shows the driving tips page from the app's assets in a WebView and holds the search wiring for a
 * filterable list of tip strings. Search text from the query listener and from the action collapse
 * listener reaches search, which passes it to TipAdapter only when an adapter exists. The
 * adapter's TipFilter then narrows the item list on a worker thread and publishes the result back
 * on the UI thread.
 */
package com.solraria.trafficlaws.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.solraria.trafficlaws.R;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.Locale;

public class TipQuizListActivity extends BaseActivity {
    private WebView webView;
    /**
     * Last query handed to the adapter; applyQuery returns early when it receives the same query
     * again.
     */
    private String mQuery = null;
    private TipAdapter mTipAdapter;

    public static Intent createIntent(Context context) {
        return new Intent(context, TipQuizListActivity.class);
    }

    public void search(String newText) {
        if (mTipAdapter != null) {
            mTipAdapter.applyQuery(newText);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    private final SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextChange(String newText) {
            // Typed text only filters once it is submitted; clearing the field passes the empty
            // text through, so the full list comes back at once.
            if (newText.length() == 0) {
                search(newText);
            }
            return true;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            search(query);
            return true;
        }
    };
    private final MenuItemCompat.OnActionExpandListener actionExpandListener = new MenuItemCompat
            .OnActionExpandListener() {
        @Override
        public boolean onMenuItemActionCollapse(MenuItem item) {
            // Null counts as no filter, so collapsing the search action restores every item.
            search(null);
            return true;
        }

        @Override
        public boolean onMenuItemActionExpand(MenuItem item) {
            return true;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tip_quiz_list);
        initViews();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.title_tip_quiz_fragment);
        webView = findViewById(R.id.content_web_view);
        webView.loadUrl("file:///android_asset/data/tips.html");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is released once the activity is gone and must not be used after this.
        webView.destroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.action_search:
                onSearchRequested();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private final class TipAdapter extends ArrayAdapter implements Filterable {
        TipQuizListActivity owner;
        private int layoutId;

        private Filter filter;
        /**
         * Items currently shown; publishResults replaces the whole list.
         */
        private ArrayList<String> items;
        /**
         * Full unfiltered list, copied from items on the first filter run, so each later query
         * starts from every item and not from the previous result.
         */
        private ArrayList<String> originalItems;
        private Object lock;

        public String getItemText(int position) {
            return this.items.get(position);
        }

        public void applyQuery(String newQuery) {
            if (newQuery == owner.mQuery) {
                return;
            }

            owner.mQuery = newQuery;
            getFilter().filter(newQuery);
        }

        @Override
        public int getCount() {
            return this.items.size();
        }

        private final class TipFilter extends Filter {
            @Override
            protected FilterResults performFiltering(CharSequence prefix) {
                FilterResults results = new FilterResults();

                if (originalItems == null) {
                    synchronized (lock) {
                        originalItems = new ArrayList<String>(items);
                    }
                }

                if (prefix == null || prefix.length() == 0) {
                    synchronized (lock) {
                        ArrayList<String> list = new ArrayList<String>(originalItems);
                        results.values = list;
                        results.count = list.size();
                    }
                } else {
                    String prefixString = prefix.toString().toLowerCase(Locale.getDefault());

                    synchronized (lock) {
                        ArrayList<String> values = originalItems;
                        int count = values.size();

                        ArrayList<String> newValues = new ArrayList<String>(count);

                        for (int i = 0; i < count; i++) {
                            String item = values.get(i);
                            String text = item.toLowerCase(Locale.getDefault());

                            if (text.contains(prefixString)) {
                                newValues.add(item);
                            }
                        }

                        results.values = newValues;
                        results.count = newValues.size();
                    }
                }

                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Swaps in the filtered list; an empty result invalidates the view instead of only
                // refreshing it.
                items = (ArrayList<String>) results.values;

                if (results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        }

        @Override
        public Filter getFilter() {
            // Created on first use and reused, so every query goes through the same filter
            // instance.
            if (filter == null) {
                filter = new TipFilter();
            }
            return filter;
        }

        protected TipAdapter() {
            super(null, 0);
        }

        @Override
        public Object getItem(int position) {
            return getItemText(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            TextView view;
            // A row is inflated only when there is nothing to recycle, and its TextView is cached
            // in the tag so recycled rows skip findViewById.
            if (convertView == null) {
                convertView = ((Activity) getContext()).getLayoutInflater().inflate(layoutId, parent, false);
                view = convertView.findViewById(R.id.tip_quiz_text_view);
                convertView.setTag(view);
                convertView.setClickable(false);
            } else {
                view = (TextView) convertView.getTag();
            }
            // Items are HTML fragments and are shown with their markup rendered.
            view.setText(Html.fromHtml(items.get(position)));
            return convertView;
        }
    }
}
