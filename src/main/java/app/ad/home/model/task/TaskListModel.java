package app.ad.home.model.task;

import java.util.List;

/**
 * Model of GetThreeDayNoInstallList: the apps not installed yet and the check interval in
 * seconds (0 when the server sends none).
 */
public class TaskListModel {
    public List<InstallApp> list;
    public int awakenSeconds;
}
