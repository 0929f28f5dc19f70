/*
 * Builds the list of tips shown to the user from a JSON asset, inserting a chapter heading item
 * before each run of tips from a new chapter. The result is cached in a static field for later
 * calls; loadTips is synchronized, so one caller fills the cache at a time and later callers get
 * the same list.
 */
package app.dataimport;

import android.content.Context;

import com.google.gson.Gson;
import com.solraria.trafficlaws.R;
import com.solraria.trafficlaws.importer.TipJson;

import app.listitems.TipItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

public final class TipLoader {
    public static final TipLoader INSTANCE = new TipLoader();
    private static ArrayList<TipItem> cachedTips;

    private TipLoader() {
    }

    public final synchronized List<TipItem> loadTips(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (cachedTips != null) {
            return cachedTips;
        }
        ArrayList<TipItem> tips = new ArrayList<>();
        // Published before filling; the lock keeps other callers from seeing it half built, and
        // the catch below clears it again on failure.
        cachedTips = tips;
        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open("data/tips.json");
            Gson gson = new Gson();
            Reader reader = new InputStreamReader(inputStream, Charsets.UTF_8);
            TipJson[] tipsJson = gson.fromJson(reader, TipJson[].class);
            Intrinsics.checkNotNullExpressionValue(tipsJson, "fromJson(...)");
            String[] chapterNames = context.getResources().getStringArray(R.array.chapter_names);
            Intrinsics.checkNotNullExpressionValue(chapterNames, "getStringArray(...)");
            int lastChapter = 0;
            for (TipJson tipJson : tipsJson) {
                int chapter = tipJson.getChapter();
                // A chapter heading is inserted whenever the chapter changes
                if (lastChapter != chapter && chapter < chapterNames.length) {
                    lastChapter = chapter;
                    String chapterName = chapterNames[chapter];
                    Intrinsics.checkNotNullExpressionValue(chapterName, "get(...)");
                    tips.add(new TipItem(0, chapterName));
                }
                tips.add(new TipItem(chapter, tipJson.getContent()));
            }
        } catch (IOException | RuntimeException e) {
            // A failed load is not cached, so the next call reads the asset again.
            cachedTips = null;
            throw rethrowUnchecked(e);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        return tips;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
