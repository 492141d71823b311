/*
 * Stub server part: the hadith search API (GET /v1/narrations?q=&page=&per_page=), searching the
 * English text of stubs/data/narrations.json for every word of the query and cutting the page
 * asked for.
 */
package stubserver;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Reads the narrations file on every call, keeps those whose English text holds every query word,
 * ignoring case, and returns the requested page and the total.
 */
public class Narrations {
    @SuppressWarnings("unchecked")
    static Map<String, Object> search(Map<String, String> params) throws Exception {
        List<Map<String, Object>> all = new ObjectMapper().readValue(new File(StubServer.DATA, "narrations.json"), List.class);
        String[] words = params.getOrDefault("q", "").toLowerCase(Locale.ROOT).trim().split("\\s+");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> narration : all) {
            String english = String.valueOf(narration.get("english")).toLowerCase(Locale.ROOT);
            boolean allWords = !words[0].isEmpty();
            for (String word : words) allWords &= english.contains(word);
            if (allWords) found.add(narration);
        }
        int page = Integer.parseInt(params.getOrDefault("page", "1"));
        int perPage = Integer.parseInt(params.getOrDefault("per_page", "10"));
        int from = Math.min(found.size(), Math.max(0, (page - 1) * perPage));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("totalResultSetSize", found.size());
        result.put("collection", found.subList(from, Math.min(found.size(), from + perPage)));
        return result;
    }
}
