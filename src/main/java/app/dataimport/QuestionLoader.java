package app.dataimport;

import android.content.Context;

import com.solraria.trafficlaws.models.Question;

import io.realm.kotlin.UpdatePolicy;
import io.realm.kotlin.MutableRealm;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.text.Charsets;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Iterator;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVParser;
import org.apache.commons.csv.CSVRecord;

public final class QuestionLoader {
    public static final QuestionLoader INSTANCE = new QuestionLoader();

    private QuestionLoader() {
    }

    /**
     * Reads questions.csv, which is '|'-separated with a header row. Each row is written as a
     * Question with UpdatePolicy.ALL as soon as it is parsed, so rows before a failing one have
     * already gone to the transaction.
     */
    public final void importQuestions(Context context, MutableRealm realm) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(realm, "realm");
        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open("data/questions.csv");
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, Charsets.UTF_8);
            CSVFormat format = CSVFormat.Builder.create()
                    .setDelimiter('|')
                    .setHeader().setSkipHeaderRecord(true)
                    .setNullString("")
                    .build();
            CSVParser parser = new CSVParser(inputStreamReader, format);
            Iterable iterable = parser;
            Iterator iterator = iterable.iterator();
            for (; iterator.hasNext(); ) {
                Object element = iterator.next();
                CSVRecord record = (CSVRecord) element;
                Question question = new Question();
                // Column 0 is required. An empty cell is null and fails the check, and a
                // non-integer makes parseInt throw NumberFormatException, which the IOException
                // handler does not catch.
                String it = record.get(0);
                Intrinsics.checkNotNullExpressionValue(it, "get(...)");
                question.setId(Integer.parseInt(it));
                // Text columns 1 to 6 and 17 default to an empty string when the cell is empty.
                question.setContent(record.get(1) != null ? record.get(1) : "");
                question.setAnswer1(record.get(2) != null ? record.get(2) : "");
                question.setAnswer2(record.get(3) != null ? record.get(3) : "");
                question.setAnswer3(record.get(4) != null ? record.get(4) : "");
                question.setAnswer4(record.get(5) != null ? record.get(5) : "");
                question.setImageFile(record.get(6) != null ? record.get(6) : "");
                // Columns 7 to 15 must be non-empty, since an empty cell fails the null check, but
                // non-numeric text is stored as 0.
                String it2 = record.get(7);
                Intrinsics.checkNotNullExpressionValue(it2, "get(...)");
                question.setRightAnswer(StringsKt.toIntOrNull(it2) != null ? StringsKt.toIntOrNull(it2) : 0);
                String it3 = record.get(8);
                Intrinsics.checkNotNullExpressionValue(it3, "get(...)");
                question.setType(StringsKt.toIntOrNull(it3) != null ? StringsKt.toIntOrNull(it3) : 0);
                String it4 = record.get(9);
                Intrinsics.checkNotNullExpressionValue(it4, "get(...)");
                question.setA1No(StringsKt.toIntOrNull(it4) != null ? StringsKt.toIntOrNull(it4) : 0);
                String it5 = record.get(10);
                Intrinsics.checkNotNullExpressionValue(it5, "get(...)");
                question.setA2No(StringsKt.toIntOrNull(it5) != null ? StringsKt.toIntOrNull(it5) : 0);
                String it6 = record.get(11);
                Intrinsics.checkNotNullExpressionValue(it6, "get(...)");
                question.setA3No(StringsKt.toIntOrNull(it6) != null ? StringsKt.toIntOrNull(it6) : 0);
                String it7 = record.get(12);
                Intrinsics.checkNotNullExpressionValue(it7, "get(...)");
                question.setB1No(StringsKt.toIntOrNull(it7) != null ? StringsKt.toIntOrNull(it7) : 0);
                String it8 = record.get(13);
                Intrinsics.checkNotNullExpressionValue(it8, "get(...)");
                question.setB2No(StringsKt.toIntOrNull(it8) != null ? StringsKt.toIntOrNull(it8) : 0);
                String it9 = record.get(14);
                Intrinsics.checkNotNullExpressionValue(it9, "get(...)");
                question.setCNo(StringsKt.toIntOrNull(it9) != null ? StringsKt.toIntOrNull(it9) : 0);
                String it10 = record.get(15);
                Intrinsics.checkNotNullExpressionValue(it10, "get(...)");
                question.setDefNo(StringsKt.toIntOrNull(it10) != null ? StringsKt.toIntOrNull(it10) : 0);
                // Only column 16 may be empty or non-numeric, and both cases give a rightRequired
                // of 0 (not a critical question).
                String it11 = record.get(16);
                question.setRightRequired(it11 != null && StringsKt.toIntOrNull(it11) != null ? StringsKt.toIntOrNull(it11) : 0);
                question.setHint(record.get(17) != null ? record.get(17) : "");
                realm.copyToRealm(question, UpdatePolicy.ALL);
            }
        } catch (IOException e) {
            throw rethrowUnchecked(e);
        } finally {
            // Close failures are ignored so they cannot replace an exception already thrown from
            // the loop.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
