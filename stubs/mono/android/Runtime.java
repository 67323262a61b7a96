// Stand-in for the Mono runtime of the larger program, which is not rebuilt here. It binds no
// native methods; it keeps each registration so that it can be read back.
package mono.android;

import java.util.HashMap;
import java.util.Map;

public class Runtime {

	/** The managed type name registered for each Java class. */
	public static final Map<Class<?>, String> managedTypes = new HashMap<Class<?>, String>();
	/** The method table registered for each Java class. */
	public static final Map<Class<?>, String> methods = new HashMap<Class<?>, String>();

	public static void register(String managedType, Class<?> type, String methodTable) {
		managedTypes.put(type, managedType);
		methods.put(type, methodTable);
	}
}
