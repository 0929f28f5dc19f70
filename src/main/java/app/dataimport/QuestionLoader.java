/*
 * Imports every question row of a '|'-separated CSV asset into Realm, one Question object per
 * record, written through the caller's MutableRealm as soon as the record is read. Text columns
 * fall back to empty text and most numeric columns to 0 when non-numeric. A failed read surfaces
 * as an unchecked rethrow of the same IOException, and the asset stream is closed on every path.
 */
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

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVParser;
import org.apache.commons.csv.CSVRecord;

public final class QuestionLoader {
    public static final QuestionLoader INSTANCE = new QuestionLoader();

    private QuestionLoader() {
    }

    public final void importQuestions(Context context, MutableRealm realm) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(realm, "realm");
        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open("data/questions.csv");
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, Charsets.UTF_8);
            // The header record is skipped and empty fields become null, which is why each text
            // column below falls back to empty text.
            CSVFormat format = CSVFormat.Builder.create()
                    .setDelimiter('|')
                    .setHeader().setSkipHeaderRecord(true)
                    .setNullString("")
                    .build();
            CSVParser parser = new CSVParser(inputStreamReader, format);
            for (CSVRecord record : parser) {
                Question question = new Question();
                String idText = record.get(0);
                // The id column must be present and numeric: an empty field is null here and fails
                // this check, and a non-numeric one makes parseInt throw NumberFormatException,
                // ending the import with earlier rows already written.
                Intrinsics.checkNotNullExpressionValue(idText, "get(...)");
                question.setId(Integer.parseInt(idText));
                question.setContent(record.get(1) != null ? record.get(1) : "");
                question.setAnswer1(record.get(2) != null ? record.get(2) : "");
                question.setAnswer2(record.get(3) != null ? record.get(3) : "");
                question.setAnswer3(record.get(4) != null ? record.get(4) : "");
                question.setAnswer4(record.get(5) != null ? record.get(5) : "");
                question.setImageFile(record.get(6) != null ? record.get(6) : "");
                String rightAnswerText = record.get(7);
                Intrinsics.checkNotNullExpressionValue(rightAnswerText, "get(...)");
                // Columns 7 to 15 must be non-empty, because null fails the check above, but a
                // non-numeric value is stored as 0, e.g. "two" gives 0.
                question.setRightAnswer(StringsKt.toIntOrNull(rightAnswerText) != null ? StringsKt.toIntOrNull(rightAnswerText) : 0);
                String typeText = record.get(8);
                Intrinsics.checkNotNullExpressionValue(typeText, "get(...)");
                question.setType(StringsKt.toIntOrNull(typeText) != null ? StringsKt.toIntOrNull(typeText) : 0);
                // The same non-null check and parse-or-0 rule applies to each of columns 9 through
                // 15.
                String a1NoText = record.get(9);
                Intrinsics.checkNotNullExpressionValue(a1NoText, "get(...)");
                question.setA1No(StringsKt.toIntOrNull(a1NoText) != null ? StringsKt.toIntOrNull(a1NoText) : 0);
                String a2NoText = record.get(10);
                Intrinsics.checkNotNullExpressionValue(a2NoText, "get(...)");
                question.setA2No(StringsKt.toIntOrNull(a2NoText) != null ? StringsKt.toIntOrNull(a2NoText) : 0);
                String a3NoText = record.get(11);
                Intrinsics.checkNotNullExpressionValue(a3NoText, "get(...)");
                question.setA3No(StringsKt.toIntOrNull(a3NoText) != null ? StringsKt.toIntOrNull(a3NoText) : 0);
                String b1NoText = record.get(12);
                Intrinsics.checkNotNullExpressionValue(b1NoText, "get(...)");
                question.setB1No(StringsKt.toIntOrNull(b1NoText) != null ? StringsKt.toIntOrNull(b1NoText) : 0);
                String b2NoText = record.get(13);
                Intrinsics.checkNotNullExpressionValue(b2NoText, "get(...)");
                question.setB2No(StringsKt.toIntOrNull(b2NoText) != null ? StringsKt.toIntOrNull(b2NoText) : 0);
                String cNoText = record.get(14);
                Intrinsics.checkNotNullExpressionValue(cNoText, "get(...)");
                question.setCNo(StringsKt.toIntOrNull(cNoText) != null ? StringsKt.toIntOrNull(cNoText) : 0);
                String defNoText = record.get(15);
                Intrinsics.checkNotNullExpressionValue(defNoText, "get(...)");
                question.setDefNo(StringsKt.toIntOrNull(defNoText) != null ? StringsKt.toIntOrNull(defNoText) : 0);
                // Only column 16 may be empty or non-numeric, and both cases give a rightRequired
                // of 0 (not a critical question).
                String rightRequiredText = record.get(16);
                // The null test comes first because this column skips the not-null check the
                // others use.
                question.setRightRequired(rightRequiredText != null && StringsKt.toIntOrNull(rightRequiredText) != null ? StringsKt.toIntOrNull(rightRequiredText) : 0);
                question.setHint(record.get(17) != null ? record.get(17) : "");
                // Written per record, so when a later row throws, the earlier questions stay in
                // the realm unless the enclosing transaction is rolled back; if Question defines a
                // primary key, UpdatePolicy.ALL overwrites a stored question with the same key
                // instead of failing.
                realm.copyToRealm(question, UpdatePolicy.ALL);
            }
        } catch (IOException e) {
            throw rethrowUnchecked(e);
        } finally {
            if (inputStream != null) {
                try {
                    // Close failures are swallowed so they cannot replace an exception thrown by
                    // the loop.
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Throws the given Throwable as is; T resolves to RuntimeException at the call site, so
        // the IOException needs no throws clause.
        throw (T) thrown;
    }
}
