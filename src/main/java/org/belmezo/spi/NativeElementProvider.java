package org.belmezo.spi;

import org.belmezo.natives.NativeElementRepository;

/**
 * A service that registers native function definitions; the runtime finds each one with
 * {@link java.util.ServiceLoader} and hands it the repository to fill.
 */
public interface NativeElementProvider {
    /**
     * The repository passed in is shared, so registrations from every provider end up side by
     * side.
     */
    void populateNatives(NativeElementRepository repo);
}
