// Stand-in for the agent's PrivacyRules.
package com.dynatrace.android.agent.conf;

public class PrivacyRules
{
}
