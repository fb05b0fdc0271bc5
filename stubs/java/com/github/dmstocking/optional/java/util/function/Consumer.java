// Stand-in for the "optional" library (com.github.dmstocking:optional, a java.util.function backport;
// JitPack-only, not served by the registry): only the members this app calls.
package com.github.dmstocking.optional.java.util.function;

/** An operation that takes one argument and returns nothing. */
public interface Consumer<T> {
    void accept(T t);
}
