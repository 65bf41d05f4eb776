// Stand-in for the host game, which can't be had here: only what the mod calls.
package necesse.engine.localization;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class Localization {
    private static Map<String, String> texts;

    /** Looks the key up in the mod's locale/en.lang, where "[category]" opens a section of "key=value" lines. */
    public static synchronized String translate(String category, String key) {
        if (texts == null) {
            texts = new HashMap<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    Localization.class.getClassLoader().getResourceAsStream("locale/en.lang"), StandardCharsets.UTF_8))) {
                String section = "", line;
                while ((line = reader.readLine()) != null) {
                    if (line.startsWith("[") && line.endsWith("]")) {
                        section = line.substring(1, line.length() - 1);
                    } else if (line.contains("=")) {
                        String[] parts = line.split("=", 2);
                        texts.put(section + "." + parts[0].trim(), parts[1].trim());
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return texts.getOrDefault(category + "." + key, key);
    }
}
