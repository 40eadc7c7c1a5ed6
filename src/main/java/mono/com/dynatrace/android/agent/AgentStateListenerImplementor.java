/*
 * Forwards the agent's Java state callbacks into managed Mono code. Class initialization registers
 * this type with the Mono runtime using a table of native method bindings. The constructor
 * activates the managed peer. Each public listener method then passes its arguments unchanged to a
 * native method that the managed side implements. A lazily created list holds objects the runtime
 * asks this peer to keep reachable.
 */
package mono.com.dynatrace.android.agent;


public class AgentStateListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.dynatrace.android.agent.AgentStateListener
{
	/**
	 * Each newline-terminated entry has four colon-separated parts: the native method name, its
	 * JNI signature, the handler getter, and the managed type that supplies the handler.
	 */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onAgentStarted:(Landroid/app/Application;Lcom/dynatrace/android/agent/conf/Configuration;Lcom/dynatrace/android/agent/conf/ServerConfiguration;Lcom/dynatrace/android/agent/conf/PrivacyRules;)V:GetOnAgentStarted_Landroid_app_Application_Lcom_dynatrace_android_agent_conf_Configuration_Lcom_dynatrace_android_agent_conf_ServerConfiguration_Lcom_dynatrace_android_agent_conf_PrivacyRules_Handler:Dynatrace.Xamarin.Binding.Android.IAgentStateListenerInvoker, Dynatrace.Xamarin.Binding.Android\n" +
			"n_onNewSessionStarted:(Lcom/dynatrace/android/agent/data/Session;I)V:GetOnNewSessionStarted_Lcom_dynatrace_android_agent_data_Session_IHandler:Dynatrace.Xamarin.Binding.Android.IAgentStateListenerInvoker, Dynatrace.Xamarin.Binding.Android\n" +
			"n_onServerConfigurationChanged:(Lcom/dynatrace/android/agent/conf/ServerConfiguration;)V:GetOnServerConfigurationChanged_Lcom_dynatrace_android_agent_conf_ServerConfiguration_Handler:Dynatrace.Xamarin.Binding.Android.IAgentStateListenerInvoker, Dynatrace.Xamarin.Binding.Android\n" +
			"n_onServerIdForceChanged:(I)V:GetOnServerIdForceChanged_IHandler:Dynatrace.Xamarin.Binding.Android.IAgentStateListenerInvoker, Dynatrace.Xamarin.Binding.Android\n" +
			"n_onSessionStatusChanged:(Lcom/dynatrace/android/agent/data/Session;Lcom/dynatrace/android/agent/conf/ServerConfiguration;)V:GetOnSessionStatusChanged_Lcom_dynatrace_android_agent_data_Session_Lcom_dynatrace_android_agent_conf_ServerConfiguration_Handler:Dynatrace.Xamarin.Binding.Android.IAgentStateListenerInvoker, Dynatrace.Xamarin.Binding.Android\n" +
			"";
		// This runs once, when the class is initialized and before any instance exists, so the
		// native n_ methods are bound before any callback can reach them.
		mono.android.Runtime.register ("Dynatrace.Xamarin.Binding.Android.IAgentStateListenerImplementor, Dynatrace.Xamarin.Binding.Android", AgentStateListenerImplementor.class, __md_methods);
	}
	
	
	public AgentStateListenerImplementor ()
	{
		super ();
		// Activation is limited to instances whose runtime class is exactly this one, so a
		// subclass instance skips it here. The empty signature and empty argument array select a
		// parameterless managed constructor.
		if (getClass () == AgentStateListenerImplementor.class)
			mono.android.TypeManager.Activate ("Dynatrace.Xamarin.Binding.Android.IAgentStateListenerImplementor, Dynatrace.Xamarin.Binding.Android", "", this, new java.lang.Object[] {  });
	}
	
	/**
	 * Every listener method follows this pattern: no Java-side logic, just a direct call into the
	 * managed handler registered for it in the method table.
	 */
	public void onAgentStarted (android.app.Application p0, com.dynatrace.android.agent.conf.Configuration p1, com.dynatrace.android.agent.conf.ServerConfiguration p2, com.dynatrace.android.agent.conf.PrivacyRules p3)
	{
		n_onAgentStarted (p0, p1, p2, p3);
	}
	
	private native void n_onAgentStarted (android.app.Application p0, com.dynatrace.android.agent.conf.Configuration p1, com.dynatrace.android.agent.conf.ServerConfiguration p2, com.dynatrace.android.agent.conf.PrivacyRules p3);
	
	
	public void onNewSessionStarted (com.dynatrace.android.agent.data.Session p0, int p1)
	{
		n_onNewSessionStarted (p0, p1);
	}
	
	private native void n_onNewSessionStarted (com.dynatrace.android.agent.data.Session p0, int p1);
	
	
	public void onServerConfigurationChanged (com.dynatrace.android.agent.conf.ServerConfiguration p0)
	{
		n_onServerConfigurationChanged (p0);
	}
	
	private native void n_onServerConfigurationChanged (com.dynatrace.android.agent.conf.ServerConfiguration p0);
	
	
	public void onServerIdForceChanged (int p0)
	{
		n_onServerIdForceChanged (p0);
	}
	
	private native void n_onServerIdForceChanged (int p0);
	
	
	public void onSessionStatusChanged (com.dynatrace.android.agent.data.Session p0, com.dynatrace.android.agent.conf.ServerConfiguration p1)
	{
		n_onSessionStatusChanged (p0, p1);
	}
	
	private native void n_onSessionStatusChanged (com.dynatrace.android.agent.data.Session p0, com.dynatrace.android.agent.conf.ServerConfiguration p1);
	
	/**
	 * The list is null until the first added reference. Holding objects here keeps them reachable
	 * from the Java side for as long as this peer holds them.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}
	
	/**
	 * Clearing empties the list but keeps it allocated. Calling this before any reference was
	 * added does nothing.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
