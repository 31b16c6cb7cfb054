package sdk.service;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import state.ConfigData;
import state.LiveState;

/**
 * Found by ServiceManager.getLifecycleService under this interface's class name; null when nothing
 * is registered.
 */
public interface LifecycleService extends Service2 {

    void observe(LifecycleOwner owner, Observer<? super LiveState> observer);

    void removeObserver(LifecycleOwner owner);

    LiveState getLiveState();

    void setLiveState(LiveState state);

    int getCount();

    ConfigData getConfigData();

    boolean isReady();

    boolean isEnabled();


    void report(String label, String key, String count);

    @Override
    String getName();

    double getRatio();
}
