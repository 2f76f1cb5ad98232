package app.collect.immutable;

/**
 * Decides whether a char matches; the splitter uses it both to find delimiters and to trim
 * pieces.
 */
public abstract class CharMatcher {

    /**
     * Returns the index of the first matching char at or after start, or -1 when there is none.
     */
    public int indexIn(CharSequence sequence, int start) {
        int length = sequence.length();
        com.google.common.base.Preconditions.checkPositionIndex(start, length);
        for (int i = start; i < length; ++i) {
            if (matches(sequence.charAt(i))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns true when the char matches.
     */
    public abstract boolean matches(char c);
}
