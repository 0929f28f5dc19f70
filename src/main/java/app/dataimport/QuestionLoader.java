package app.dataimport;

import android.content.Context;

import com.solraria.trafficlaws.models.Question;

import app.database.UpdatePolicy;
import app.database.WriteTransaction;
import app.runtime.Checks;
import app.text.NumberParsing;
import app.text.TextCharsets;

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
    public final void importQuestions(Context context, WriteTransaction realm) {
        Checks.checkParameterNotNull(context, "context");
        Checks.checkParameterNotNull(realm, "realm");
        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open("data/questions.csv");
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, TextCharsets.DEFAULT);
            CSVFormat format = CSVFormat.Builder.create()
                    .setDelimiter('|')
                    .setSkipHeaderRecord(true)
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
                Checks.checkExpressionNotNull(it, "get(...)");
                question.setId(Integer.parseInt(it));
                // Text columns 1 to 6 and 17 default to an empty string when the cell is empty.
                question.setContent(record.get(1) != null ? record.get(1) : "");
                question.setAnswer1(record.get(2) != null ? record.get(2) : "");
                question.setAnswer2(record.get(3) != null ? record.get(3) : "");
                question.setAnswer3(record.get(4) != null ? record.get(4) : "");
                question.setAnswer4(record.get(5) != null ? record.get(5) : "");
                question.setImage(record.get(6) != null ? record.get(6) : "");
                // Columns 7 to 15 must be non-empty, since an empty cell fails the null check, but
                // non-numeric text is stored as 0.
                String it2 = record.get(7);
                Checks.checkExpressionNotNull(it2, "get(...)");
                question.setRightAnswer(NumberParsing.toIntOrNull(it2) != null ? NumberParsing.toIntOrNull(it2) : 0);
                String it3 = record.get(8);
                Checks.checkExpressionNotNull(it3, "get(...)");
                question.setTopic(NumberParsing.toIntOrNull(it3) != null ? NumberParsing.toIntOrNull(it3) : 0);
                String it4 = record.get(9);
                Checks.checkExpressionNotNull(it4, "get(...)");
                question.setA1(NumberParsing.toIntOrNull(it4) != null ? NumberParsing.toIntOrNull(it4) : 0);
                String it5 = record.get(10);
                Checks.checkExpressionNotNull(it5, "get(...)");
                question.setA2(NumberParsing.toIntOrNull(it5) != null ? NumberParsing.toIntOrNull(it5) : 0);
                String it6 = record.get(11);
                Checks.checkExpressionNotNull(it6, "get(...)");
                question.setA3(NumberParsing.toIntOrNull(it6) != null ? NumberParsing.toIntOrNull(it6) : 0);
                String it7 = record.get(12);
                Checks.checkExpressionNotNull(it7, "get(...)");
                question.setB1(NumberParsing.toIntOrNull(it7) != null ? NumberParsing.toIntOrNull(it7) : 0);
                String it8 = record.get(13);
                Checks.checkExpressionNotNull(it8, "get(...)");
                question.setB2(NumberParsing.toIntOrNull(it8) != null ? NumberParsing.toIntOrNull(it8) : 0);
                String it9 = record.get(14);
                Checks.checkExpressionNotNull(it9, "get(...)");
                question.setC(NumberParsing.toIntOrNull(it9) != null ? NumberParsing.toIntOrNull(it9) : 0);
                String it10 = record.get(15);
                Checks.checkExpressionNotNull(it10, "get(...)");
                question.setD(NumberParsing.toIntOrNull(it10) != null ? NumberParsing.toIntOrNull(it10) : 0);
                // Only column 16 may be empty or non-numeric, and both cases give a sort order of
                // 0.
                String it11 = record.get(16);
                question.setSortOrder(it11 != null && NumberParsing.toIntOrNull(it11) != null ? NumberParsing.toIntOrNull(it11) : 0);
                question.setExplanation(record.get(17) != null ? record.get(17) : "");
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
