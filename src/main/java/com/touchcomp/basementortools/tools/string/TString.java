/*
 * Splits text into trimmed, non-empty parts at any of the given characters, and forwards two
 * helpers to ToolString. splitString collects characters into a buffer, and addPart flushes and
 * clears that buffer at each separator and at the end.
 */
package com.touchcomp.basementortools.tools.string;

import java.util.ArrayList;
import java.util.List;

/**
 * Short text helpers (see ToolString).
 */
public class TString {

    /**
     * The non-empty parts of the text split at the separators given; with no separator given the
     * text is split at ';'.
     */
    public static String[] splitString(String text, char[] separators) {
        if (text == null) {
            return new String[0];
        }
        // Each character acts as its own separator. For example, {',', '|'} splits "a,b|c"; with
        // none, ";" is used.
        String seps = (separators == null || separators.length == 0) ? ";" : new String(separators);
        List<String> parts = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            // Example: "a; b;;c" with no separators gives ["a", "b", "c"]: the blank part between
            // ";;" is dropped and " b" is trimmed.
            if (seps.indexOf(c) >= 0) {
                addPart(parts, sb);
            } else {
                sb.append(c);
            }
        }
        addPart(parts, sb);
        return parts.toArray(new String[0]);
    }

    private static void addPart(List<String> parts, StringBuilder sb) {
        String s = sb.toString().trim();
        if (!s.isEmpty()) {
            parts.add(s);
        }
        // The buffer is cleared even when the part is dropped, so blanks never carry over into the
        // next part.
        sb.setLength(0);
    }

    public static String clearInvalidUTF8Char(String text) {
        return ToolString.clearInvalidUTF8Char(text);
    }

    public static String trim(String text) {
        return ToolString.trim(text);
    }
}
