/*
 * Reads traffic signs from a '|'-separated CSV asset into a static list shared through the
 * INSTANCE singleton. loadSigns fills the list only while it is empty and is synchronized, so two
 * callers cannot fill it at once; getSigns returns that same list, so callers must run loadSigns
 * first or they see an empty list.
 */
package app.dataimport;

import android.content.Context;

import app.listitems.TrafficSign;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.text.Charsets;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVParser;
import org.apache.commons.csv.CSVRecord;

public final class SignLoader {
    public static final SignLoader INSTANCE = new SignLoader();
    private static final ArrayList<TrafficSign> signs = new ArrayList<>();

    private SignLoader() {
    }

    public final ArrayList<TrafficSign> getSigns() {
        // Returns the live list, not a copy, and without the lock loadSigns holds.
        return signs;
    }

    public final synchronized void loadSigns(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // An asset with no data rows leaves the list empty, so each later call reads the file
        // again.
        if (!signs.isEmpty()) {
            return;
        }
        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open("data/signs.csv");
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, Charsets.UTF_8);
            // The first record is treated as the header and skipped; an empty field becomes null.
            CSVFormat format = CSVFormat.newFormat('|')
                    .withFirstRecordAsHeader()
                    .withNullString("");
            CSVParser parser = new CSVParser(inputStreamReader, format);
            for (CSVRecord record : parser) {
                String categoryText = record.get(0);
                Intrinsics.checkNotNullExpressionValue(categoryText, "get(...)");
                // Column 0 must be non-empty to pass the null check; a non-numeric category is
                // stored as 0.
                int category = StringsKt.toIntOrNull(categoryText) != null ? StringsKt.toIntOrNull(categoryText) : 0;
                String code = record.get(1) != null ? record.get(1) : "";
                String name = record.get(2) != null ? record.get(2) : "";
                String nameVi = record.get(3) != null ? record.get(3) : "";
                String description = record.get(4) != null ? record.get(4) : "";
                signs.add(new TrafficSign(category, code, name, nameVi, description));
            }
        } catch (IOException e) {
            throw rethrowUnchecked(e);
        } finally {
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
