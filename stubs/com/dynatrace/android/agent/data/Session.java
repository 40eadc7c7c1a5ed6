// Stand-in for the agent's Session.
package com.dynatrace.android.agent.data;

public class Session
{
}
