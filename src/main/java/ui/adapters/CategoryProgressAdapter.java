/*
 * Lists QuestionType categories as rows that show a title, a detail line, a progress bar and an
 * "answered / total" text. The array given to the constructor is kept for the adapter's life, and
 * bindCategory reads it directly by position. Each CategoryViewHolder looks up its four child
 * views once when it is created, so binding only assigns values.
 */
package ui.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solraria.trafficlaws.R;
import com.solraria.trafficlaws.ui.questions.QuestionType;

public final class CategoryProgressAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, not copied; the item count follows its fixed length.
     */
    private final QuestionType[] categories;

    public CategoryProgressAdapter(QuestionType[] data) {
        super();
        Intrinsics.checkNotNullParameter(data, "data");

        this.categories = data;
    }

    public final QuestionType[] getCategories() {
        return this.categories;
    }

    public final QuestionType getCategory(int position) {
        // No bounds check; a position outside the array throws ArrayIndexOutOfBoundsException.
        return this.categories[position];
    }


    public void bindCategory(CategoryViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        QuestionType category = this.categories[position];
        holder.getTitleView().setText(category.getTitle());
        holder.getSubtitleView().setText(category.getDetail());
        // Max is set before progress because ProgressBar clamps progress to the current max; for
        // example, 12 answered out of 30 gives a bar with max 30 and progress 12.
        holder.getProgressBar().setMax(category.getQuestionCount());
        holder.getProgressBar().setProgress(category.getAnswered());
        // With the same numbers the text reads "12 / 30".
        holder.getProgressText().setText(category.getAnswered() + " / " + category.getQuestionCount());
    }

    @Override
    public int getItemCount() {
        return this.categories.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast assumes the holder came from onCreateViewHolder, which always builds a
        // CategoryViewHolder.
        bindCategory((CategoryViewHolder) holder, position);
    }


    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_progress, parent, false);
        Intrinsics.checkNotNull(view);
        return new CategoryViewHolder(view);
    }


    /**
     * Caches the row's child views so bindCategory needs no lookups.
     */
    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {

        private final View itemView;
        private final TextView titleView;
        private final TextView subtitleView;
        private final ProgressBar progressBar;
        private final TextView progressText;

        public CategoryViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");

            this.itemView = view;

            // checkNotNullExpressionValue throws if the layout lacks this id, so a missing view
            // fails when the holder is created rather than at bind.
            View titleView = view.findViewById(R.id.category_title);
            Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(...)");
            this.titleView = (TextView)titleView;

            View subtitleView = view.findViewById(R.id.category_detail);
            Intrinsics.checkNotNullExpressionValue(subtitleView, "findViewById(...)");
            this.subtitleView = (TextView)subtitleView;

            View progressBar = view.findViewById(R.id.category_progress_bar);
            Intrinsics.checkNotNullExpressionValue(progressBar, "findViewById(...)");
            this.progressBar = (ProgressBar)progressBar;

            View progressText = view.findViewById(R.id.category_progress_text);
            Intrinsics.checkNotNullExpressionValue(progressText, "findViewById(...)");
            this.progressText = (TextView)progressText;
        }

        public final TextView getTitleView() {
            return this.titleView;
        }

        public final TextView getSubtitleView() {
            return this.subtitleView;
        }

        public final ProgressBar getProgressBar() {
            return this.progressBar;
        }

        public final TextView getProgressText() {
            return this.progressText;
        }
    }
}
