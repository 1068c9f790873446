/*
 * Holds one string, readable through two getters, and a maintenance flag.
 */
package app.client.model;

public class SupervisorProfile{

    private String Supervisor_Android;

    /**
     * No setter exists, so it stays false unless set by reflection, for example by a JSON reader.
     */
    private boolean IsSupAppMaintenance =false;

    public String getSupervisor_Android() {
        return Supervisor_Android;
    }

    /** Returns the same value as getSupervisor_Android(). */
    public String getTempStaffVer_Android() {
        return Supervisor_Android;
    }

    public boolean isSupAppMaintenance() {
        return IsSupAppMaintenance;
    }

    public void setSupervisor_Android(String supervisor_Android) {
        Supervisor_Android = supervisor_Android;
    }
}
