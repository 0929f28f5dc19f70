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

    /**
     * Loads tips once and returns the same cached list on every later call, so changes made by one
     * caller are seen by all. It is synchronized so two callers cannot both build the list.
     */
    public final synchronized List<TipItem> loadTips(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (cachedTips != null) {
            List list = cachedTips;
            Intrinsics.checkNotNull(list);
            return list;
        }
        ArrayList<TipItem> tips = new ArrayList<>();
        cachedTips = tips;
        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open("data/tips.json");
            Gson gson = new Gson();
            Reader reader = new InputStreamReader(inputStream, Charsets.UTF_8);
            Object parsed = gson.fromJson(reader, TipJson[].class);
            Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
            TipJson[] tipsJson = (TipJson[]) parsed;
            String[] chapterNames = context.getResources().getStringArray(R.array.chapter_names);
            Intrinsics.checkNotNullExpressionValue(chapterNames, "getStringArray(...)");
            TipJson[] tipJsonArr = tipsJson;
            int i = 0;
            int length = tipJsonArr.length;
            int lastChapter = 0;
            for (; i < length; ) {
                TipJson tipJson = tipJsonArr[i];
                int chapter = tipJson.getChapter();
                // A chapter heading is inserted whenever the chapter changes
                if (lastChapter != chapter && chapter < chapterNames.length) {
                    lastChapter = chapter;
                    List list2 = cachedTips;
                    Intrinsics.checkNotNull(list2);
                    String chapterName = chapterNames[chapter];
                    Intrinsics.checkNotNullExpressionValue(chapterName, "get(...)");
                    // Headings carry 0 in the first field, while tips carry their chapter.
                    list2.add(new TipItem(0, chapterName));
                }
                List list3 = cachedTips;
                Intrinsics.checkNotNull(list3);
                list3.add(new TipItem(chapter, tipJson.getContent()));
                i++;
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
        List list4 = cachedTips;
        Intrinsics.checkNotNull(list4);
        return list4;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
