// Stand-in for the Mono Android runtime's TypeManager: records each activated peer's managed type.
package mono.android;

import java.util.*;

public class TypeManager
{
	static final Map<Object, String> peers = new IdentityHashMap<> ();

	public static void Activate (String typeName, String sig, Object instance, Object[] parameterList)
	{
		// Only records the name, unlike Xamarin's Activate, which constructs the managed instance.
		peers.put (instance, typeName);
	}
}
