package app.collect.immutable;

/**
 * Matches whitespace, so the splitter trims it from both ends of each piece.
 */
public final class TrimMatcher extends NamedCharMatcher {

    public static final TrimMatcher INSTANCE = new TrimMatcher();

    private TrimMatcher() {
        super("CharMatcher.whitespace()");
    }

    @Override
    public final boolean matches(char c) {
        // isSpaceChar also catches Unicode spaces, such as the no-break space, that isWhitespace
        // rejects.
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }
}
