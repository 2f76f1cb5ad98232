/*
 * Split settings in which the trimmer is TrimMatcher.INSTANCE and the limit is Integer.MAX_VALUE,
 * which counts down to 1 only after that many pieces minus one.
 */
package app.collect.immutable;

import com.google.common.base.CharMatcher;

public final class SplitOptions {

    public final StrategyHolder config;
    public final CharMatcher trimmer;
    public final int limit;

    public SplitOptions(StrategyHolder config) {
        this.trimmer = TrimMatcher.INSTANCE;
        this.config = config;
        this.limit = Integer.MAX_VALUE;
    }
}
