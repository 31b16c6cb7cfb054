package app.ad.home.model.task;

/**
 * One app of the "installed in the last three days" list (GetThreeDayNoInstallList); the field
 * names are the server's keys.
 */
public class InstallApp {
    public String Name;
    public String Package;
    public String File_Address;
}
