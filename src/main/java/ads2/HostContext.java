/*
 * Gives callers the host Activity and Fragment, and a message display that takes an int type.
 */
package ads2;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public interface HostContext {

  Activity getActivity2();

  Fragment getFragment();

  void showMessage(String text,int type);
}
