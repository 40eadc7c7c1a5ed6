// Stand-in for the agent's ServerConfiguration.
package com.dynatrace.android.agent.conf;

public class ServerConfiguration
{
}
