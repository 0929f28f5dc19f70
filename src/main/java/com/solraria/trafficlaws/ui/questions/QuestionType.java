/*
 * Builds the list of question categories shown for one license type, each with a title, a detail
 * text, a question count and an inclusive range of question ids. getQuestionTypes reads the shared
 * title array and a license-specific detail array from Android resources. It then picks the
 * matching count, min-id and max-id tables below, all indexed by the same position. A category is
 * kept only when its detail text is non-blank, and each kept one starts with answered at 0, to be
 * filled in later through setAnswered. A3 and A4 share every table, and any type other than A1,
 * A2, A3, A4 and B1 uses the B2 tables.
 */
package com.solraria.trafficlaws.ui.questions;

import model.LicenseType;

import android.content.Context;

import com.solraria.trafficlaws.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class QuestionType {
    public static final Companion Companion = new Companion();

    /**
     * Position in the resource arrays and tables, not the position in the returned list.
     */
    private final int typeId;
    private final String title;
    private final String detail;
    /**
     * answered and questionCount are the non-final fields; answered changes through setAnswered,
     * and both feed equals and hashCode, so changing them alters the hash.
     */
    private int answered;
    private int questionCount;
    /**
     * minQId and maxQId are inclusive bounds on the category's question ids, copied from the
     * tables at the title's position.
     */
    private final int minQId;
    private final int maxQId;

    public QuestionType(int typeId, String title, String detail,
                        int answered, int questionCount, int minQId, int maxQId) {
        this.typeId = typeId;
        this.title = title;
        this.detail = detail;
        this.answered = answered;
        this.questionCount = questionCount;
        this.minQId = minQId;
        this.maxQId = maxQId;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    public int getAnswered() {
        return answered;
    }

    public void setAnswered(int answered) {
        this.answered = answered;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public int getMinQId() {
        return minQId;
    }

    public int getMaxQId() {
        return maxQId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof QuestionType)) return false;
        QuestionType that = (QuestionType) o;
        return typeId == that.typeId
                && answered == that.answered
                && questionCount == that.questionCount
                && minQId == that.minQId
                && maxQId == that.maxQId
                && Objects.equals(title, that.title)
                && Objects.equals(detail, that.detail);
    }

    @Override
    public int hashCode() {
        // title and detail must be non-null here because their hashCode is called directly,
        // whereas equals compares them with Objects.equals.
        return (((((typeId * 31 + title.hashCode()) * 31 + detail.hashCode()) * 31 + answered) * 31
                + questionCount) * 31 + minQId) * 31 + maxQId;
    }

    @Override
    public String toString() {
        return "QuestionType(id=" + typeId +
                ", title=" + title +
                ", detail=" + detail +
                ", answered=" + answered +
                ", questionCount=" + questionCount +
                ", minQId=" + minQId +
                ", maxQId=" + maxQId + ")";
    }

    public static final class Companion {

        private Companion() {}

        /**
         * A3 and A4 share a3_detail; B2 and any unlisted type share b2_detail.
         */
        public static QuestionType[] getQuestionTypes(Context context, LicenseType licenseType) {
            int resId;
            switch (licenseType) {
                case A1:
                    resId = R.array.a1_detail;
                    break;
                case A2:
                    resId = R.array.a2_detail;
                    break;
                case A3:
                case A4:
                    resId = R.array.a3_detail;
                    break;
                case B1:
                    resId = R.array.b1_detail;
                    break;
                default:
                    resId = R.array.b2_detail;
                    break;
            }

            // details is read at the titles' positions below, so it must have at least as many
            // entries as question_type_titles.
            String[] details = context.getResources().getStringArray(resId);
            String[] titles = context.getResources().getStringArray(R.array.question_type_titles);

            int[] questionCounts;
            switch (licenseType) {
                case A1:
                    questionCounts = questionCountsA1;
                    break;
                case A2:
                    questionCounts = questionCountsA2;
                    break;
                case A3:
                case A4:
                    questionCounts = questionCountsA3;
                    break;
                case B1:
                    questionCounts = questionCountsB1;
                    break;
                default:
                    questionCounts = questionCountsB2;
                    break;
            }

            int[] minQIds;
            switch (licenseType) {
                case A1:
                    minQIds = minQIdsA1;
                    break;
                case A2:
                    minQIds = minQIdsA2;
                    break;
                case A3:
                case A4:
                    minQIds = minQIdsA3;
                    break;
                case B1:
                    minQIds = minQIdsB1;
                    break;
                default:
                    minQIds = minQIdsB2;
                    break;
            }

            int[] maxQIds;
            switch (licenseType) {
                case A1:
                    maxQIds = maxQIdsA1;
                    break;
                case A2:
                    maxQIds = maxQIdsA2;
                    break;
                case A3:
                case A4:
                    maxQIds = maxQIdsA3;
                    break;
                case B1:
                    maxQIds = maxQIdsB1;
                    break;
                default:
                    maxQIds = maxQIdsB2;
                    break;
            }

            List<QuestionType> list = new ArrayList<>();
            // The loop runs over titles, so titles must not outnumber details or the nine-entry
            // tables, or the indexing throws ArrayIndexOutOfBoundsException.
            for (int i = 0; i < titles.length; i++) {
                String title = titles[i];
                String detail = details[i];
                // Types without a detail text for this license are skipped
                if (!kotlin.text.StringsKt.isBlank(detail)) {
                    int count = questionCounts[i];
                    int minQid = minQIds[i];
                    int maxQid = maxQIds[i];
                    // Skipped entries leave gaps in typeId: if only position 2 is blank, list
                    // positions 0, 1 and 2 hold typeIds 0, 1 and 3.
                    list.add(new QuestionType(i, title, detail, 0, count, minQid, maxQid));
                }
            }

            // If every detail is blank, an empty array is returned.
            return list.toArray(new QuestionType[0]);
        }
    }

    // Question count arrays
    private static final int[] questionCountsA1 = {200, 83, 0, 5, 12, 0, 65, 35, 20};
    /**
     * Each table has nine entries, one per title position; the license's detail array decides
     * which positions are actually used.
     */
    private static final int[] questionCountsA2 = {450, 139, 0, 21, 18, 7, 182, 83, 50};
    private static final int[] questionCountsA3 = {500, 166, 0, 21, 17, 0, 182, 114, 54};
    private static final int[] questionCountsB1 = {574, 166, 0, 21, 56, 35, 182, 114, 60};
    private static final int[] questionCountsB2 = {600, 166, 26, 21, 56, 35, 182, 114, 60};

    // MinQuestionId arrays
    private static final int[] minQIdsA1 = {1, 1, 0, 197, 214, 0, 309, 487, 1};
    /**
     * Ids are inclusive bounds: for B2, position 2 spans 167 to 192, which is 26 ids and matches
     * its count of 26.
     */
    private static final int[] minQIdsA2 = {1, 1, 0, 193, 214, 270, 305, 487, 1};
    private static final int[] minQIdsA3 = {1, 1, 0, 193, 214, 0, 305, 487, 1};
    private static final int[] minQIdsB1 = {1, 1, 0, 193, 214, 270, 305, 487, 1};
    private static final int[] minQIdsB2 = {1, 1, 167, 193, 214, 270, 305, 487, 1};

    // MaxQuestionId arrays
    private static final int[] maxQIdsA1 = {600, 166, 0, 213, 269, 0, 486, 600, 600};
    /**
     * Counts are not derived from the ranges: A1 position 4 spans 214 to 269, which is 56 ids, but
     * its count is 12.
     */
    private static final int[] maxQIdsA2 = {600, 166, 0, 213, 269, 304, 486, 600, 600};
    private static final int[] maxQIdsA3 = {600, 166, 0, 213, 269, 0, 486, 600, 600};
    private static final int[] maxQIdsB1 = {600, 166, 0, 213, 269, 304, 486, 600, 600};
    private static final int[] maxQIdsB2 = {600, 166, 192, 213, 269, 304, 486, 600, 600};
}
