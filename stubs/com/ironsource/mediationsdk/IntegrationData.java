// Stand-in for the ironSource mediation SDK's integration data (an ad service): what an adapter
// needs to be integrated.
package com.ironsource.mediationsdk;

public class IntegrationData {
    public String name;
    public String version;
    public String[] activities;

    public IntegrationData(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
