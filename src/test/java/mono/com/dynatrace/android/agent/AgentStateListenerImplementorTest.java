/*
 * Checks that each listener callback reaches the runtime's managed handler in call order with its
 * own arguments, and that a peer keeps added objects reachable until its references are cleared.
 */
package mono.com.dynatrace.android.agent;

import static org.junit.Assert.*;

import android.app.Application;
import com.dynatrace.android.agent.conf.*;
import com.dynatrace.android.agent.data.Session;
import java.lang.ref.WeakReference;
import mono.android.Runtime;
import org.junit.Test;

public class AgentStateListenerImplementorTest
{
	@Test
	public void callbacksReachTheActivatedPeerWithTheirArguments ()
	{
		// The call log is static and shared by every test in the JVM, so clearing it keeps indexes
		// 0 to 4 for this test's calls.
		Runtime.calls.clear ();
		AgentStateListenerImplementor listener = new AgentStateListenerImplementor ();
		Application application = new Application ();
		Configuration configuration = new Configuration ();
		ServerConfiguration server = new ServerConfiguration ();
		PrivacyRules rules = new PrivacyRules ();
		Session session = new Session ();
		listener.onAgentStarted (application, configuration, server, rules);
		listener.onNewSessionStarted (session, 7);
		listener.onServerConfigurationChanged (server);
		listener.onServerIdForceChanged (9);
		listener.onSessionStatusChanged (session, server);
		Object[][] arguments = { { application, configuration, server, rules }, { session, 7 }, { server }, { 9 }, { session, server } };
		for (int i = 0; i < 5; i++) {
			Object[] call = Runtime.calls.get (i);
			assertEquals ("Dynatrace.Xamarin.Binding.Android.IAgentStateListenerImplementor, Dynatrace.Xamarin.Binding.Android", call[0]);
			// Each __md_methods line reads name:signature:connector, so line i's third field is
			// its connector; this expects those lines in the same order as the five calls above.
			assertEquals (AgentStateListenerImplementor.__md_methods.split ("\n")[i].split (":")[2], call[1]);
			assertArrayEquals (arguments[i], (Object[]) call[2]);
		}
		// Only an exact instance activates a peer.
		new AgentStateListenerImplementor () {}.onServerIdForceChanged (3);
		// The subclass call is the sixth entry; its instance has no recorded peer type, so null is
		// logged.
		assertNull (Runtime.calls.get (5)[0]);
	}

	@Test
	public void referencesAreHeldUntilCleared ()
	{
		AgentStateListenerImplementor peer = new AgentStateListenerImplementor ();
		peer.monodroidClearReferences ();
		Object held = new Object ();
		WeakReference<Object> reference = new WeakReference<> (held);
		peer.monodroidAddReference (held);
		// With the local cleared, only the peer still holds the object.
		held = null;
		System.gc ();
		assertNotNull (reference.get ());
		peer.monodroidClearReferences ();
		System.gc ();
		assertNull (reference.get ());
	}
}
