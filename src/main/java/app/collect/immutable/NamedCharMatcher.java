package app.collect.immutable;

import com.google.common.base.CharMatcher;

/**
 * Char matcher with a fixed name that also serves as its toString result.
 */
public abstract class NamedCharMatcher extends CharMatcher {

    public final String name;

    public NamedCharMatcher(String name) {
        this.name = name;
    }

    /**
     * Final, so every subclass keeps the constructor's name as its string form.
     */
    @Override
    public final String toString() {
        return this.name;
    }
}
