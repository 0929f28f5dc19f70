package app.dataimport;

import android.content.Context;

import com.google.gson.Gson;
import com.solraria.trafficlaws.R;
import com.solraria.trafficlaws.importer.TipJson;

import app.listitems.TipItem;
import app.runtime.Checks;
import app.text.TextCharsets;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

public final class TipLoader {
    public static final TipLoader INSTANCE = new TipLoader();
    private static ArrayList cachedTips;

    private TipLoader() {
    }

    /**
     * Loads tips once and returns the same cached list on every later call, so changes made by one
     * caller are seen by all. It is synchronized so two callers cannot both build the list.
     */
    public final synchronized List loadTips(Context context) {
        Checks.checkParameterNotNull(context, "context");
        if (cachedTips != null) {
            List list = cachedTips;
            Checks.checkNotNull(list);
            return list;
        }
        ArrayList tips = new ArrayList();
        cachedTips = tips;
        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open("data/tips.json");
            Gson gson = new Gson();
            Reader reader = new InputStreamReader(inputStream, TextCharsets.DEFAULT);
            Object parsed = gson.fromJson(reader, TipJson[].class);
            Checks.checkExpressionNotNull(parsed, "fromJson(...)");
            TipJson[] tipsJson = (TipJson[]) parsed;
            String[] chapterNames = context.getResources().getStringArray(R.array.chapter_names);
            Checks.checkExpressionNotNull(chapterNames, "getStringArray(...)");
            TipJson[] tipJsonArr = tipsJson;
            int i = 0;
            int length = tipJsonArr.length;
            int lastTipOrder = 0;
            for (; i < length; ) {
                TipJson tipJson = tipJsonArr[i];
                int it = tipJson.getChapter();
                // A chapter heading is inserted whenever the chapter changes
                if (lastTipOrder != it && it < chapterNames.length) {
                    lastTipOrder = it;
                    List list2 = cachedTips;
                    Checks.checkNotNull(list2);
                    String str = chapterNames[it];
                    Checks.checkExpressionNotNull(str, "get(...)");
                    // Headings carry 0 in the first field, while tips carry their chapter.
                    list2.add(new TipItem(0, str));
                }
                List list3 = cachedTips;
                Checks.checkNotNull(list3);
                list3.add(new TipItem(it, tipJson.getContent()));
                i++;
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
        List list4 = cachedTips;
        Checks.checkNotNull(list4);
        return list4;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
