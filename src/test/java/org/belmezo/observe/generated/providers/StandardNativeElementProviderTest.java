/*
 * Checks that the first NativeElementProvider found by ServiceLoader registers the observe natives
 * with the expected parameter kinds, return kinds and implementing class. It also checks that a
 * name differing from a registered one in the function, module or package resolves to null. Each
 * test builds its own repository through populated().
 */
package org.belmezo.observe.generated.providers;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.ServiceLoader;

import org.belmezo.model.types.TypeKind;
import org.belmezo.natives.NativeElementRepository;
import org.belmezo.natives.NativeElementRepository.NativeFunctionDef;
import org.belmezo.spi.NativeElementProvider;
import org.junit.jupiter.api.Test;

/**
 * Resolves the "observe" natives as the runtime does: the provider found as a service fills one
 * repository, which is then asked by name.
 */
class StandardNativeElementProviderTest {
    private static NativeElementRepository populated() {
        NativeElementRepository repo = new NativeElementRepository();
        // Only the first provider found is used. When none is on the classpath, orElseThrow throws
        // NoSuchElementException and the test errors.
        ServiceLoader.load(NativeElementProvider.class).findFirst().orElseThrow().populateNatives(repo);
        return repo;
    }

    private static void assertDef(NativeFunctionDef def, TypeKind[] params, TypeKind[] returns, String className) {
        // Arrays are compared element by element, so an empty expected array matches a function
        // with no parameters. A null def throws NullPointerException here instead of failing an
        // assertion.
        assertArrayEquals(params, def.getParameterKinds());
        assertArrayEquals(returns, def.getReturnKinds());
        assertEquals(className, def.getClassName());
    }

    @Test
    void resolvesModuleAndTypeFunctions() {
        NativeElementRepository repo = populated();
        assertDef(repo.lookupNativeFunction("ballerina", "observe", "startSpan"),
                new TypeKind[] { TypeKind.STRING, TypeKind.MAP, TypeKind.INT }, new TypeKind[] { TypeKind.INT },
                "org.belmezo.observe.nativeimpl.StartSpan");
        // Type functions use the "Type.function" form as the function name, under the same package
        // and module as startSpan.
        assertDef(repo.lookupNativeFunction("ballerina", "observe", "Counter.increment"),
                new TypeKind[] { TypeKind.INT }, new TypeKind[] { },
                "org.belmezo.observe.nativeimpl.CounterIncrement");
        assertDef(repo.lookupNativeFunction("ballerina", "observe", "Gauge.getValue"),
                new TypeKind[] { }, new TypeKind[] { TypeKind.FLOAT },
                "org.belmezo.observe.nativeimpl.GaugeGetValue");
    }

    @Test
    void unregisteredNamesResolveToNull() {
        NativeElementRepository repo = populated();
        // A lookup matches only when all three names are equal, and each case changes just one of
        // them.
        assertNull(repo.lookupNativeFunction("ballerina", "observe", "Counter.decrement"));
        assertNull(repo.lookupNativeFunction("ballerina", "metrics", "startSpan"));
        assertNull(repo.lookupNativeFunction("other", "observe", "startSpan"));
    }
}
