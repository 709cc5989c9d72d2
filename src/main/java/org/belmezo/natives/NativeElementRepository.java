package org.belmezo.natives;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.belmezo.model.types.TypeKind;

/**
 * Holds the native function definitions that providers register, keyed by package, module and
 * function name, so the runtime can resolve a call to its definition.
 */
public class NativeElementRepository {
    /**
     * The key is an immutable list of package, module and function name, compared element by
     * element. Equal strings therefore find the entry, and two definitions differing in any one
     * name stay apart.
     */
    private final Map<List<String>, NativeFunctionDef> functions = new HashMap<>();

    public void registerNativeFunction(NativeFunctionDef def) {
        // A second definition with the same three names replaces the first. List.of throws
        // NullPointerException if any name is null.
        functions.put(List.of(def.packageName, def.moduleName, def.functionName), def);
    }

    /**
     * Returns the definition registered under the three names, or null when there is none.
     */
    public NativeFunctionDef lookupNativeFunction(String packageName, String moduleName, String functionName) {
        // A null name throws NullPointerException instead of returning null.
        return functions.get(List.of(packageName, moduleName, functionName));
    }

    /**
     * One native function: where it is called from, the kinds it takes and returns, and the
     * fully qualified name of the class that implements it.
     */
    public static class NativeFunctionDef {
        private final String packageName;
        private final String moduleName;
        private final String functionName;
        private final TypeKind[] parameterKinds;
        private final TypeKind[] returnKinds;
        private final String className;

        public NativeFunctionDef(String packageName, String moduleName, String functionName,
                TypeKind[] parameterKinds, TypeKind[] returnKinds, String className) {
            this.packageName = packageName;
            this.moduleName = moduleName;
            this.functionName = functionName;
            // The arrays are kept as given and returned as they are, so changing one changes this
            // definition.
            this.parameterKinds = parameterKinds;
            this.returnKinds = returnKinds;
            this.className = className;
        }

        public TypeKind[] getParameterKinds() {
            return parameterKinds;
        }

        public TypeKind[] getReturnKinds() {
            return returnKinds;
        }

        public String getClassName() {
            return className;
        }
    }
}
