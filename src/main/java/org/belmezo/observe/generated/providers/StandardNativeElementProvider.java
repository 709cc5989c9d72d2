/*
 * Registers the native functions of the "ballerina" "observe" package with a
 * NativeElementRepository: twenty entries, six top-level functions plus six under "Counter." and
 * eight under "Gauge.". Each entry pairs a function name with two TypeKind arrays and the fully
 * qualified name of the Java class that implements it. The repository is handed in by the caller,
 * and populateNatives only adds to it; it reads nothing back and keeps no state of its own.
 */
package org.belmezo.observe.generated.providers;

import org.belmezo.model.types.TypeKind;
import org.belmezo.natives.NativeElementRepository;
import org.belmezo.spi.NativeElementProvider;

/**
 * As an implementation of NativeElementProvider, this class can be handed to any code that
 * collects natives through that interface. Adding a native means appending one more
 * registerNativeFunction call here.
 */
public class StandardNativeElementProvider implements NativeElementProvider {
    /**
     * Makes exactly one registerNativeFunction call per native, with no checks or branches. Each
     * of the twenty names appears once, so no name is registered twice. Any ordering rule or
     * duplicate handling rests with the repository, not with this method.
     */
    @Override
    public void populateNatives(NativeElementRepository repo) {
        // Each NativeFunctionDef takes the package pair, then the function name, then two TypeKind
        // arrays, then the class name. The class name is a plain string, so the compiler does not
        // check that the class exists or matches the name.
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef(
                "ballerina",
                "observe",
                "getAllMetrics",
                new TypeKind[] { },
                new TypeKind[] { TypeKind.ARRAY },
                "org.belmezo.observe.nativeimpl.GetAllMetrics"));
        // A dotted name such as "Counter.getValue" keeps the "Counter." prefix inside the single
        // name string. No separate type argument is passed. Getters like this one list a kind only
        // in the second array, while mutators such as Counter.increment list one only in the
        // first.
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef(
                "ballerina",
                "observe",
                "Counter.getValue",
                new TypeKind[] { },
                new TypeKind[] { TypeKind.INT },
                "org.belmezo.observe.nativeimpl.CounterGetValue"));
        // This entry mirrors Counter.getValue, with FLOAT in place of INT. Every Gauge entry that
        // carries a value uses FLOAT, and every Counter entry that does uses INT.
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef(
                "ballerina",
                "observe",
                "Gauge.getValue",
                new TypeKind[] { },
                new TypeKind[] { TypeKind.FLOAT },
                "org.belmezo.observe.nativeimpl.GaugeGetValue"));
        // Both arrays are empty here. Counter.initialize, Counter.register, Counter.unregister,
        // Counter.reset and their Gauge counterparts carry no kinds at all in either array.
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef(
                "ballerina",
                "observe",
                "Counter.initialize",
                new TypeKind[] { },
                new TypeKind[] { },
                "org.belmezo.observe.nativeimpl.CounterInitialize"));
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef(
                "ballerina",
                "observe",
                "Gauge.decrement",
                new TypeKind[] { TypeKind.FLOAT },
                new TypeKind[] { },
                "org.belmezo.observe.nativeimpl.GaugeDecrement"));
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef(
                "ballerina",
                "observe",
                "Gauge.register",
                new TypeKind[] { },
                new TypeKind[] { },
                "org.belmezo.observe.nativeimpl.GaugeRegister"));
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef(
                "ballerina",
                "observe",
                "Gauge.initialize",
                new TypeKind[] { },
                new TypeKind[] { },
                "org.belmezo.observe.nativeimpl.GaugeInitialize"));
        // The INT in the second array of startRootSpan and startSpan has the same kind as the INT
        // taken by finishSpan, by addTagToSpan and as startSpan's third element. That is the only
        // kind linking the span entries to each other.
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef(
                "ballerina",
                "observe",
                "startRootSpan",
                new TypeKind[] { TypeKind.STRING, TypeKind.MAP },
                new TypeKind[] { TypeKind.INT },
                "org.belmezo.observe.nativeimpl.StartRootSpan"));
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef(
                "ballerina",
                "observe",
                "Gauge.increment",
                new TypeKind[] { TypeKind.FLOAT },
                new TypeKind[] { },
                "org.belmezo.observe.nativeimpl.GaugeIncrement"));
        // This entry has the same first two kinds as startRootSpan, plus a trailing INT.
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef(
                "ballerina",
                "observe",
                "startSpan",
                new TypeKind[] { TypeKind.STRING, TypeKind.MAP, TypeKind.INT },
                new TypeKind[] { TypeKind.INT },
                "org.belmezo.observe.nativeimpl.StartSpan"));
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef(
                "ballerina",
                "observe",
                "Counter.unregister",
                new TypeKind[] { },
                new TypeKind[] { },
                "org.belmezo.observe.nativeimpl.CounterUnregister"));
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef(
                "ballerina",
                "observe",
                "Gauge.unregister",
                new TypeKind[] { },
                new TypeKind[] { },
                "org.belmezo.observe.nativeimpl.GaugeUnregister"));
        // finishSpan and addTagToSpan are the only entries with BOOLEAN in the second array.
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef(
                "ballerina",
                "observe",
                "finishSpan",
                new TypeKind[] { TypeKind.INT },
                new TypeKind[] { TypeKind.BOOLEAN },
                "org.belmezo.observe.nativeimpl.FinishSpan"));
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef(
                "ballerina",
                "observe",
                "Counter.register",
                new TypeKind[] { },
                new TypeKind[] { },
                "org.belmezo.observe.nativeimpl.CounterRegister"));
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef(
                "ballerina",
                "observe",
                "Counter.reset",
                new TypeKind[] { },
                new TypeKind[] { },
                "org.belmezo.observe.nativeimpl.CounterReset"));
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef(
                "ballerina",
                "observe",
                "Gauge.getSnapshot",
                new TypeKind[] { },
                new TypeKind[] { TypeKind.ARRAY },
                "org.belmezo.observe.nativeimpl.GaugeGetSnapshot"));
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef(
                "ballerina",
                "observe",
                "Counter.increment",
                new TypeKind[] { TypeKind.INT },
                new TypeKind[] { },
                "org.belmezo.observe.nativeimpl.CounterIncrement"));
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef(
                "ballerina",
                "observe",
                "lookupMetric",
                new TypeKind[] { },
                new TypeKind[] { TypeKind.ARRAY },
                "org.belmezo.observe.nativeimpl.LookupMetric"));
        // The first array here is ordered INT, STRING, STRING. Reordering it changes the
        // registered signature.
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef(
                "ballerina",
                "observe",
                "addTagToSpan",
                new TypeKind[] { TypeKind.INT, TypeKind.STRING, TypeKind.STRING },
                new TypeKind[] { TypeKind.BOOLEAN },
                "org.belmezo.observe.nativeimpl.AddTagToSpan"));
        // Gauge.setValue completes the FLOAT mutators that take one FLOAT in the first array:
        // setValue, increment and decrement.
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef(
                "ballerina",
                "observe",
                "Gauge.setValue",
                new TypeKind[] { TypeKind.FLOAT },
                new TypeKind[] { },
                "org.belmezo.observe.nativeimpl.GaugeSetValue"));
    }
}
