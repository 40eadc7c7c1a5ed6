// Stand-in for the agent's Configuration.
package com.dynatrace.android.agent.conf;

public class Configuration
{
}
