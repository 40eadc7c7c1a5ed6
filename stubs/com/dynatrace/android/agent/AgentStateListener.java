// Stand-in for the agent's AgentStateListener.
package com.dynatrace.android.agent;

import android.app.Application;
import com.dynatrace.android.agent.conf.*;
import com.dynatrace.android.agent.data.Session;

public interface AgentStateListener
{
	void onAgentStarted (Application p0, Configuration p1, ServerConfiguration p2, PrivacyRules p3);
	void onNewSessionStarted (Session p0, int p1);
	void onServerConfigurationChanged (ServerConfiguration p0);
	void onServerIdForceChanged (int p0);
	void onSessionStatusChanged (Session p0, ServerConfiguration p1);
}
