/*
 * Stub server part: the hadith books API (api/books with each book's chapter and hadith counts,
 * api/{book}/chapters, api/hadiths by book, chapter and page or by hadithEnglish), over
 * stubs/data/books.json: real filtering, and pages of 25 hadiths carrying their book and chapter as
 * the API nests them.
 */
package stubserver;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Books {
    static final int PER_PAGE = 25;

    /** The answer for a path under /api/, or null where the API has nothing (a 404). */
    @SuppressWarnings("unchecked")
    static Map<String, Object> answer(String path, Map<String, String> params) throws Exception {
        Map<String, List<Map<String, Object>>> data = new ObjectMapper().readValue(new File(StubServer.DATA, "books.json"), Map.class);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("status", 200);
        if (path.equals("/api/books")) {
            result.put("message", "Books has been found.");
            List<Map<String, Object>> books = new ArrayList<>();
            for (Map<String, Object> b : data.get("books")) {
                Map<String, Object> book = new LinkedHashMap<>(b);
                book.put("chapters_count", String.valueOf(where(data.get("chapters"), "bookSlug", b.get("bookSlug")).size()));
                book.put("hadiths_count", String.valueOf(where(data.get("hadiths"), "bookSlug", b.get("bookSlug")).size()));
                books.add(book);
            }
            result.put("books", books);
            return result;
        }
        if (path.matches("/api/[^/]+/chapters")) {
            String slug = path.split("/")[2];
            List<Map<String, Object>> chapters = where(data.get("chapters"), "bookSlug", slug);
            if (chapters.isEmpty()) return null;
            result.put("message", "Chapters has been found.");
            result.put("chapters", chapters);
            return result;
        }
        if (!path.equals("/api/hadiths")) return null;
        List<Map<String, Object>> found = data.get("hadiths");
        if (params.containsKey("book")) found = where(found, "bookSlug", params.get("book"));
        if (params.containsKey("chapter")) found = where(found, "chapterNumber", params.get("chapter"));
        if (params.containsKey("hadithEnglish")) {
            String words = params.get("hadithEnglish").toLowerCase(Locale.ROOT);
            List<Map<String, Object>> matching = new ArrayList<>();
            for (Map<String, Object> h : found) {
                if (String.valueOf(h.get("hadithEnglish")).toLowerCase(Locale.ROOT).contains(words)) matching.add(h);
            }
            found = matching;
        }
        if (found.isEmpty()) return null;
        int page = Integer.parseInt(params.getOrDefault("page", "1"));
        int from = Math.min(found.size(), (page - 1) * PER_PAGE);
        int to = Math.min(found.size(), from + PER_PAGE);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> h : found.subList(from, to)) {
            Map<String, Object> row = new LinkedHashMap<>(h);
            row.put("book", where(data.get("books"), "bookSlug", h.get("bookSlug")).get(0));
            Map<String, Object> chapter = where(where(data.get("chapters"), "bookSlug", h.get("bookSlug")), "chapterNumber", h.get("chapterNumber")).get(0);
            row.put("chapter", chapter);
            rows.add(row);
        }
        Map<String, Object> hadiths = new LinkedHashMap<>();
        hadiths.put("current_page", page);
        hadiths.put("data", rows);
        hadiths.put("per_page", PER_PAGE);
        hadiths.put("to", to);
        hadiths.put("total", found.size());
        result.put("message", "Hadiths has been found.");
        result.put("hadiths", hadiths);
        return result;
    }

    private static List<Map<String, Object>> where(List<Map<String, Object>> rows, String key, Object value) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : rows) if (String.valueOf(row.get(key)).equals(String.valueOf(value))) out.add(row);
        return out;
    }
}
