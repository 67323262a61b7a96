// Stand-in for the Mono runtime of the larger program, which is not rebuilt here. It creates no
// managed peer; it keeps each activated instance with its managed type name.
package mono.android;

import java.util.IdentityHashMap;
import java.util.Map;

public class TypeManager {

	public static final Map<Object, String> activated = new IdentityHashMap<Object, String>();

	public static void Activate(String typeName, String signature, Object instance, Object[] parameters) {
		activated.put(instance, typeName);
	}
}
