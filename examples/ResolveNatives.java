/*
 * Fills one NativeElementRepository from every NativeElementProvider that ServiceLoader finds,
 * then resolves each command-line argument against it. For each argument it prints the
 * definition's parameter kinds, return kinds and class name, or a message when nothing is
 * registered under that name.
 */
import java.util.Arrays;
import java.util.ServiceLoader;

import org.belmezo.natives.NativeElementRepository;
import org.belmezo.natives.NativeElementRepository.NativeFunctionDef;
import org.belmezo.spi.NativeElementProvider;

/**
 * Does the runtime's part: every provider found as a service fills one repository, and each
 * argument written package/module:function is resolved by name.
 */
public class ResolveNatives {
    public static void main(String[] args) {
        NativeElementRepository repo = new NativeElementRepository();
        for (NativeElementProvider provider : ServiceLoader.load(NativeElementProvider.class)) {
            provider.populateNatives(repo);
        }
        for (String arg : args) {
            int slash = arg.indexOf('/');
            // The colon is searched only after the slash, so "ballerina/observe:Counter.increment"
            // gives slash 9 and colon 17, which splits into "ballerina", "observe" and
            // "Counter.increment".
            int colon = arg.indexOf(':', slash + 1);
            NativeFunctionDef def = repo.lookupNativeFunction(
                    arg.substring(0, slash), arg.substring(slash + 1, colon), arg.substring(colon + 1));
            if (def == null) {
                System.out.println(arg + ": no native function registered under this name");
            } else {
                System.out.println(arg + ": parameters " + Arrays.toString(def.getParameterKinds())
                        + ", returns " + Arrays.toString(def.getReturnKinds()) + ", class " + def.getClassName());
            }
        }
    }
}
