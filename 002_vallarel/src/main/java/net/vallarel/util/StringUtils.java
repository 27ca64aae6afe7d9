package net.vallarel.util;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public class StringUtils
{
    /** The text that a URL-encoded text stands for */
    public static String decodeURL(String s) {
	// Plus signs become spaces.
	return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** The field of that index in s, fields being separated by sep; "" when there is none */
    public static String fieldIndex(String s, char sep, int index) {
	int start = 0;
	for (int i = 0; i < index; i++) {
	    // indexOf gives -1 when no separator is left, which makes start 0.
	    start = s.indexOf(sep, start) + 1;
	    if (start == 0)
		return "";
	}
	int end = s.indexOf(sep, start);
	// fieldIndex("a,b,c", ',', 1) gives "b", index 2 gives "c", and index 3 gives "".
	return end < 0 ? s.substring(start) : s.substring(start, end);
    }
}
