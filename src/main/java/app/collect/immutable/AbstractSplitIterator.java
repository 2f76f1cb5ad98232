/*
 * Lazily splits a character sequence into trimmed string pieces, computing each piece only when
 * hasNext or next needs it. The delimiter matcher comes from the DelimiterSplitIterator subclass,
 * while the trimmer and piece limit come from SplitOptions. searchPos marks where the next piece
 * begins and becomes -1 once the input is consumed. hasNext and next share the state field and run
 * the same search, so a piece found by hasNext is handed out by the following next rather than
 * searched for again.
 */
package app.collect.immutable;

import com.google.common.base.CharMatcher;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class AbstractSplitIterator implements Iterator {
    public final boolean omitEmpty;
    /**
     * Holds the piece found ahead of time between hasNext and next; next clears it after handing
     * it out.
     */
    public Object nextValue;
    public final CharMatcher matcher;
    // 1 = value ready, 2 = not computed yet, 3 = exhausted, 4 = computing or failed
    public int state = 2;
    public int searchPos = 0;
    /**
     * Counts down once per piece, and when it reaches 1 the current piece takes the rest of the
     * input.
     */
    public int limit;
    public final CharSequence sequence;

    public AbstractSplitIterator(SplitOptions options, CharSequence input) {
        this.matcher = options.trimmer;
        this.omitEmpty = false;
        this.limit = options.limit;
        this.sequence = input;
    }

    @Override
    public final boolean hasNext() {
        // State 4 is set before each search and replaced only when the search finishes. Meeting it
        // here means an earlier call threw midway, so the iterator refuses further use.
        if (this.state == 4) {
            throw new IllegalStateException();
        }
        switch (StateSwitchMap.CASES[this.state - 1]) {
            case 1:
                return false;
            case 2:
                return true;
            default:
                // Marks the search as in progress, so an exception from a matcher leaves the
                // iterator in state 4.
                this.state = 4;
                computeLoop:
                while (true) {
                    int start = this.searchPos;
                    String value;
                    while (true) {
                        // A searchPos of -1 means the last piece was already produced, so the
                        // iterator becomes exhausted and yields null.
                        if (this.searchPos == -1) {
                            this.state = 3;
                            value = null;
                            break;
                        }
                        // Only a DelimiterSplitIterator can run this search, since it supplies the
                        // delimiter matcher.
                        DelimiterSplitIterator self = (DelimiterSplitIterator) this;
                        int end = self.config.strategy.indexIn(self.sequence, this.searchPos);
                        // With no further delimiter, this piece runs to the end of the input, and
                        // searchPos becomes -1 so the next search ends the iteration.
                        if (end == -1) {
                            end = this.sequence.length();
                            this.searchPos = -1;
                        } else {
                            this.searchPos = end + 1;
                        }
                        if (this.searchPos == start) {
                            ++this.searchPos;
                            if (this.searchPos > this.sequence.length()) {
                                this.searchPos = -1;
                            }
                            continue;
                        }
                        // Trims matching characters from both ends of the piece. The bounds checks
                        // keep start no greater than end, so a piece made entirely of trimmable
                        // characters becomes the empty string.
                        while (start < end && this.matcher.matches(this.sequence.charAt(start))) {
                            ++start;
                        }
                        while (end > start && this.matcher.matches(this.sequence.charAt(end - 1))) {
                            --end;
                        }
                        if (this.omitEmpty && start == end) {
                            continue computeLoop;
                        }
                        // On the last allowed piece, the piece is extended to the end of the
                        // input, ignoring any later delimiters, and only its trailing end is
                        // trimmed again because its start was already trimmed.
                        if (this.limit == 1) {
                            end = this.sequence.length();
                            this.searchPos = -1;
                            while (end > start && this.matcher.matches(this.sequence.charAt(end - 1))) {
                                --end;
                            }
                        } else {
                            --this.limit;
                        }
                        // Take input a,,b with a comma delimiter and a trimmer that matches none
                        // of these characters. Successive searches yield a with searchPos 2, then
                        // an empty string with searchPos 3, then b with searchPos -1. The fourth
                        // search sees -1 and reports exhaustion.
                        value = this.sequence.subSequence(start, end).toString();
                        break;
                    }
                    this.nextValue = value;
                    // When a piece was found, state 1 keeps it ready for next; otherwise the state
                    // stays at 3.
                    if (this.state != 3) {
                        this.state = 1;
                        return true;
                    }
                    return false;
                }
        }
    }

    @Override
    public final Object next() {
        if (this.state == 4) {
            throw new IllegalStateException();
        }
        boolean ready = false;
        readyCheck:
        {
            // The CASES outcome that makes hasNext return false exits without setting ready, so
            // next throws NoSuchElementException. The outcome that makes hasNext return true falls
            // through and hands out the stored piece.
            switch (StateSwitchMap.CASES[this.state - 1]) {
                case 1:
                    break readyCheck;
                case 2:
                    break;
                default:
                    // Runs the same search as hasNext, for when next is called without a prior
                    // hasNext.
                    this.state = 4;
                    computeLoop:
                    while (true) {
                        int start = this.searchPos;
                        String value;
                        while (true) {
                            if (this.searchPos == -1) {
                                this.state = 3;
                                value = null;
                                break;
                            }
                            DelimiterSplitIterator self = (DelimiterSplitIterator) this;
                            int end = self.config.strategy.indexIn(self.sequence, this.searchPos);
                            if (end == -1) {
                                end = this.sequence.length();
                                this.searchPos = -1;
                            } else {
                                this.searchPos = end + 1;
                            }
                            if (this.searchPos == start) {
                                ++this.searchPos;
                                if (this.searchPos > this.sequence.length()) {
                                    this.searchPos = -1;
                                }
                                continue;
                            }
                            while (start < end && this.matcher.matches(this.sequence.charAt(start))) {
                                ++start;
                            }
                            while (end > start && this.matcher.matches(this.sequence.charAt(end - 1))) {
                                --end;
                            }
                            if (this.omitEmpty && start == end) {
                                continue computeLoop;
                            }
                            if (this.limit == 1) {
                                end = this.sequence.length();
                                this.searchPos = -1;
                                while (end > start && this.matcher.matches(this.sequence.charAt(end - 1))) {
                                    --end;
                                }
                            } else {
                                --this.limit;
                            }
                            value = this.sequence.subSequence(start, end).toString();
                            break;
                        }
                        this.nextValue = value;
                        if (this.state != 3) {
                            this.state = 1;
                            break computeLoop;
                        }
                        // The search reached the end of the input, so ready stays false and next
                        // throws.
                        break readyCheck;
                    }
                    break;
            }
            ready = true;
        }
        if (!ready) {
            throw new NoSuchElementException();
        }
        // Returns to state 2 so the following call searches for a new piece, and clears nextValue
        // so the returned string is no longer held here.
        this.state = 2;
        Object result = this.nextValue;
        this.nextValue = null;
        return result;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
