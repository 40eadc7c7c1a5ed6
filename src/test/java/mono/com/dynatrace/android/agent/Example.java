/*
 * Makes each of the five listener callbacks once on a new listener, then prints the connector and
 * arguments recorded for every call, in order.
 */
package mono.com.dynatrace.android.agent;

import android.app.Application;
import com.dynatrace.android.agent.conf.*;
import com.dynatrace.android.agent.data.Session;

// The hosts' part: the runtime creates the peer, the agent makes its five calls.
public class Example
{
	public static void main (String[] args)
	{
		AgentStateListenerImplementor listener = new AgentStateListenerImplementor ();
		ServerConfiguration server = new ServerConfiguration ();
		Session session = new Session ();
		listener.onAgentStarted (new Application (), new Configuration (), server, new PrivacyRules ());
		listener.onNewSessionStarted (session, 1);
		listener.onServerConfigurationChanged (server);
		listener.onServerIdForceChanged (2);
		listener.onSessionStatusChanged (session, server);
		// Each recorded call is {peer type, connector, argument array}; Arrays.toString prints the
		// arguments' values rather than the array's identity.
		for (Object[] call : mono.android.Runtime.calls)
			System.out.println (call[1] + " " + java.util.Arrays.toString ((Object[]) call[2]));
	}
}
