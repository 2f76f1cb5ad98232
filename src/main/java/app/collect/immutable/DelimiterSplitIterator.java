/*
 * Supplies the delimiter matcher, through config, that AbstractSplitIterator's search casts to and
 * reads.
 */
package app.collect.immutable;

public final class DelimiterSplitIterator extends AbstractSplitIterator {
    public final StrategyHolder config;

    public DelimiterSplitIterator(StrategyHolder config, SplitOptions options, CharSequence input) {
        super(options, input);
        this.config = config;
    }
}
