// Stand-in for the Mono Android runtime's Runtime: binds native methods and records the managed calls.
package mono.android;

import java.util.*;

public class Runtime
{
	// { managed type of the instance's peer, connector, arguments } a call
	public static final List<Object[]> calls = new ArrayList<> ();

	static {
		System.load (new java.io.File ("target/libmonodroid.so").getAbsolutePath ());
	}

	public static void register (String managedType, Class type, String methods)
	{
		for (String line : methods.split ("\n")) {
			String[] fields = line.split (":");
			bind (type, fields[0], fields[1], fields[2]);
		}
	}

	private static native void bind (Class type, String name, String signature, String connector);

	// Stands for the managed handler.
	static void invoke (String connector, Object instance, Object[] args)
	{
		calls.add (new Object[] { TypeManager.peers.get (instance), connector, args });
	}
}
